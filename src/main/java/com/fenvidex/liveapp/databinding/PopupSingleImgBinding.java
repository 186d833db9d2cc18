/*
 * Binds the popup_single_img layout, a FrameLayout root holding two required ImageViews. inflate
 * creates the tree, optionally attaches it, and calls bind. bind looks up iv_activity and then
 * iv_close, and throws a NullPointerException with the resource name of the first one it cannot
 * find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupSingleImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivClose;

  private PopupSingleImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivActivity,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // When both images are absent, the exception names iv_activity, because that lookup runs first
    // and breaks out immediately.
    missingId: {
      id = R.id.iv_activity;
      ImageView ivActivity = AppStorage.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws a ClassCastException even though
      // both children were found.
      return new PopupSingleImgBinding((FrameLayout) rootView, ivActivity, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
