/*
 * Inflates the popup_shop_preview layout, or wraps a view that is already inflated, and exposes
 * its root and five required child views as typed fields. Both inflate overloads end in bind,
 * which looks up each child in a fixed order and then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Nothing is cached, so each call
 * returns a new binding over the tree it was given.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopPreviewBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivPackImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeTextView stvUse;

  @NonNull
  public final TextView tvPackName;

  private PopupShopPreviewBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivPackImg, @NonNull ImageView ivPlay,
      @NonNull ShapeTextView stvUse, @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivPackImg = ivPackImg;
    this.ivPlay = ivPlay;
    this.stvUse = stvUse;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from parent, while the check below does the attaching; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // The lookups run in field order, so if both fl_bottom and iv_pack_img are absent, the error
    // names fl_bottom.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_pack_img;
      ImageView ivPackImg = AppStorage.findChildViewById(rootView, id);
      if (ivPackImg == null) {
        break missingId;
      }

      id = com.lxj.androidktx.R.id.iv_play;
      ImageView ivPlay = AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ShapeRelativeLayout fails here with a ClassCastException rather than the missing-view
      // error.
      return new PopupShopPreviewBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg,
          ivPlay, stvUse, tvPackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
