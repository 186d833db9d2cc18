/*
 * Maps the popup_shop_item layout onto typed final fields for its pack image, play and use
 * controls, list, give control and labels. Both inflate overloads end in bind, which can also wrap
 * a view the caller already inflated. bind looks up ten required ids in a fixed order and
 * constructs the binding only when none is null. Otherwise it throws with the first absent id's
 * resource name. Beyond these view references the object holds no state.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopItemBinding implements ViewBinding {
  /**
   * The layout's top element must be a ShapeRelativeLayout, because bind casts the root to that
   * class.
   */
  private final ShapeRelativeLayout rootView;

  public final LinearLayout flBottom;

  public final ImageView ivPackImg;

  public final ImageView ivPlay;

  public final ImageView ivUse;

  public final LinearLayout llUse;

  public final RecyclerView recyclerView;

  /**
   * A FrameLayout here; the layout's stv_give element must stay compatible with the cast in bind.
   */
  public final FrameLayout stvGive;

  public final ShapeTextView stvUse;

  public final TextView tvAutoUse;

  public final TextView tvPackName;

  /**
   * Called only from bind, so every argument is already known to be non-null.
   */
  private PopupShopItemBinding(ShapeRelativeLayout rootView,
      LinearLayout flBottom, ImageView ivPackImg, ImageView ivPlay,
      ImageView ivUse, LinearLayout llUse, RecyclerView recyclerView,
      FrameLayout stvGive, ShapeTextView stvUse, TextView tvAutoUse,
      TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivPackImg = ivPackImg;
    this.ivPlay = ivPlay;
    this.ivUse = ivUse;
    this.llUse = llUse;
    this.recyclerView = recyclerView;
    this.stvGive = stvGive;
    this.stvUse = stvUse;
    this.tvAutoUse = tvAutoUse;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params, so the caller must place it.
   */
  public static PopupShopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView runs only when attachToParent is true, and it throws a NullPointerException if
   * parent is null.
   */
  public static PopupShopItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // while adding the view stays under the flag below.
    View root = inflater.inflate(R.layout.popup_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten ids are required. The first null lookup ends the search and leads to the throw, so at
   * most one absent view is named.
   */
  public static PopupShopItemBinding bind(View rootView) {
    int id;
    // Each break jumps past the constructor call straight to the throw below.
    missingId: {
      id = R.id.fl_bottom;
      // A view of another class under this id fails the cast with ClassCastException before any
      // null check.
      LinearLayout flBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_pack_img;
      ImageView ivPackImg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPackImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_give;
      FrameLayout stvGive = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (stvGive == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tv_auto_use;
      TextView tvAutoUse = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvAutoUse == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // A root view that is not a ShapeRelativeLayout fails this unchecked cast with
      // ClassCastException.
      return new PopupShopItemBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg, ivPlay,
          ivUse, llUse, recyclerView, stvGive, stvUse, tvAutoUse, tvPackName);
    }
    // Example: if tv_auto_use is absent after the eight ids before it resolve, id equals
    // R.id.tv_auto_use and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
