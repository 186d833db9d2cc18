/*
 * Binds the popup_back_pack_card layout, which has the same five children as PopupBackPackBinding
 * (fl_bottom, iv_pack_img, iv_play, stv_use and tv_pack_name) under a ShapeRelativeLayout root.
 * The inflate methods build the tree and call bind. bind fills the public fields only once every
 * child is found and otherwise throws naming the first missing id.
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

public final class PopupBackPackCardBinding implements ViewBinding {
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

  /**
   * Called only by bind. Each argument has already been checked for null and is stored in its
   * matching public field.
   */
  private PopupBackPackCardBinding(@NonNull ShapeRelativeLayout rootView,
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
  public static PopupBackPackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackPackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, and the root is added to parent afterwards when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_back_pack_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackPackCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_pack_img;
      ImageView ivPackImg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPackImg == null) {
        break missingId;
      }

      // iv_play is looked up through the androidktx library's R class, while the other four ids
      // come from the app's own R.
      id = com.lxj.androidktx.R.id.iv_play;
      ImageView ivPlay = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // A root of any type other than ShapeRelativeLayout fails here with ClassCastException, not
      // the missing-view exception.
      return new PopupBackPackCardBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg,
          ivPlay, stvUse, tvPackName);
    }
    // For example, if tv_pack_name is the only missing view, all earlier lookups pass, id ends as
    // R.id.tv_pack_name, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
