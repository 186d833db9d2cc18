/*
 * Binds the popup_back_pack layout to a ShapeRelativeLayout root and five children: fl_bottom, two
 * image views, stv_use and tv_pack_name. inflate builds the tree, unattached unless asked, and
 * hands it to bind. bind looks up the children in order and throws with the resource name of the
 * first one it cannot find.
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

public final class PopupBackPackBinding implements ViewBinding {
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
   * The two ImageView parameters fill separate fields, in the same order bind finds them:
   * ivPackImg before ivPlay.
   */
  private PopupBackPackBinding(@NonNull ShapeRelativeLayout rootView,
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
  public static PopupBackPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_back_pack, parent, false);
    // parent is used only when attachToParent is true, so a null parent is allowed only when
    // attaching is not requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackPackBinding bind(@NonNull View rootView) {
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

      // Unlike the other four ids, iv_play is read from the androidktx library's R class. The
      // layout's image view must carry that id or bind throws here.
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

      // Reached only after all five lookups returned non-null. The root cast fails with
      // ClassCastException if the root is not a ShapeRelativeLayout.
      return new PopupBackPackBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg, ivPlay,
          stvUse, tvPackName);
    }
    // id still holds the value assigned just before the failing lookup, for example
    // R.id.iv_pack_img when fl_bottom was found but the pack image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
