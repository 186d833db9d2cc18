/*
 * Binds the layout_float_view_land layout and exposes the same fields as LayoutFloatViewBinding: a
 * ShapeFrameLayout root, a child ShapeFrameLayout flVideoContainer and an ImageView ivClose, with
 * floatContainer aliasing the root. inflate builds the tree and optionally attaches it. bind then
 * resolves the two children in order and throws on the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class LayoutFloatViewLandBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flVideoContainer;

  @NonNull
  public final ShapeFrameLayout floatContainer;

  @NonNull
  public final ImageView ivClose;

  private LayoutFloatViewLandBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout flVideoContainer, @NonNull ShapeFrameLayout floatContainer,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.floatContainer = floatContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from LayoutFloatViewBinding. A root of any class other than
    // ShapeFrameLayout makes bind's casts fail.
    View root = inflater.inflate(R.layout.layout_float_view_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewLandBinding bind(@NonNull View rootView) {
    int id;
    // If flVideoContainer is missing, the block is left at once, so ivClose is not looked up and
    // the exception names flVideoContainer.
    missingId: {
      id = R.id.flVideoContainer;
      ShapeFrameLayout flVideoContainer = (ShapeFrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // Same object as rootView; storing it twice lets callers use either name.
      ShapeFrameLayout floatContainer = (ShapeFrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutFloatViewLandBinding((ShapeFrameLayout) rootView, flVideoContainer,
          floatContainer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
