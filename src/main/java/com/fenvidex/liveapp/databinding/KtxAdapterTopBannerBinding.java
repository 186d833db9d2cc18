/*
 * Binds the ktx_adapter_top_banner layout, whose root is a SuperLayout that is also exposed as
 * slTop. No children are looked up, so bind never fails on a missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

public final class KtxAdapterTopBannerBinding implements ViewBinding {
  @NonNull
  private final SuperLayout rootView;

  @NonNull
  public final SuperLayout slTop;

  private KtxAdapterTopBannerBinding(@NonNull SuperLayout rootView, @NonNull SuperLayout slTop) {
    this.rootView = rootView;
    this.slTop = slTop;
  }

  @Override
  @NonNull
  public SuperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxAdapterTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxAdapterTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktx_adapter_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxAdapterTopBannerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path, since there is no child lookup
    // that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // slTop is the root itself, so getRoot() and slTop return the same SuperLayout. A root of
    // another type throws ClassCastException here.
    SuperLayout slTop = (SuperLayout) rootView;

    return new KtxAdapterTopBannerBinding((SuperLayout) rootView, slTop);
  }
}
