/*
 * Binds fragment_third_recharge, whose root FrameLayout is itself the webViewContainer. bind does
 * no child lookups and can never report a missing view id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

public final class FragmentThirdRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentThirdRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdRechargeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding with null
    // fields despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, so getRoot and webViewContainer return the same FrameLayout.
    FrameLayout webViewContainer = (FrameLayout) rootView;

    return new FragmentThirdRechargeBinding((FrameLayout) rootView, webViewContainer);
  }
}
