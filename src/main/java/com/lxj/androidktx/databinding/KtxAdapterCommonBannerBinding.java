/*
 * Binds the common banner adapter layout, a single ShapeImageView root with no other views
 * exposed. Both inflate overloads end in bind, which rejects null and casts the view to
 * ShapeImageView.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeImageView;

import androidx.viewbinding.ViewBinding;

public final class KtxAdapterCommonBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  private KtxAdapterCommonBannerBinding(@NonNull ShapeImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxAdapterCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxAdapterCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._ktx_adapter_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxAdapterCommonBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot is the only way to reach the image view. A root that is not a ShapeImageView throws
    // ClassCastException here.
    return new KtxAdapterCommonBannerBinding((ShapeImageView) rootView);
  }
}
