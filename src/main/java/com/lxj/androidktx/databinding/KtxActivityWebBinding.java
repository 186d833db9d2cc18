/*
 * Binds the web activity layout, whose root FrameLayout also serves as the webViewParent field.
 * inflate passes the inflated root to bind, which checks it for null and casts it; no child views
 * are looked up.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBinding;

public final class KtxActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webViewParent;

  private KtxActivityWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._ktx_activity_web, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxActivityWebBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not enforce anything at runtime, so a null root is stopped here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout webViewParent = (FrameLayout) rootView;

    return new KtxActivityWebBinding((FrameLayout) rootView, webViewParent);
  }
}
