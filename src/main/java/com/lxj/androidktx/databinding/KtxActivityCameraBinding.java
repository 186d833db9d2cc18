/*
 * Binds the camera activity layout, whose root is itself a JCameraView, so the root and the
 * jCameraView field hold the same object. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an already inflated view to bind. Both paths end in bind, which casts
 * the view.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.JCameraView;
import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBinding;

public final class KtxActivityCameraBinding implements ViewBinding {
  @NonNull
  private final JCameraView rootView;

  @NonNull
  public final JCameraView jCameraView;

  private KtxActivityCameraBinding(@NonNull JCameraView rootView,
      @NonNull JCameraView jCameraView) {
    this.rootView = rootView;
    this.jCameraView = jCameraView;
  }

  @Override
  @NonNull
  public JCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._ktx_activity_camera, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it. The inflate
    // call above passes parent only for layout params and does not attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxActivityCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    JCameraView jCameraView = (JCameraView) rootView;

    return new KtxActivityCameraBinding((JCameraView) rootView, jCameraView);
  }
}
