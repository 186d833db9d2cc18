/*
 * Binds the fragment wrapper layout, a single FrameLayout that is both the root and the flWrapper
 * field. Both inflate overloads lead into bind, so a change to the root type must be matched in
 * the cast there.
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

public final class KtxActivityFragWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWrapper;

  private KtxActivityFragWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWrapper) {
    this.rootView = rootView;
    this.flWrapper = flWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxActivityFragWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxActivityFragWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._ktx_activity_frag_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxActivityFragWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException. No child views are
    // looked up, so no missing-id error can occur.
    FrameLayout flWrapper = (FrameLayout) rootView;

    return new KtxActivityFragWrapperBinding((FrameLayout) rootView, flWrapper);
  }
}
