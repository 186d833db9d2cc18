/*
 * Gives typed access to the views of the popup_shop_enter_room layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind can also be called directly on a view that
 * is already inflated. It resolves twelve required children by id and builds the binding only when
 * all of them exist. Each field is assigned once in the private constructor, and the object keeps
 * no other state.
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

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopEnterRoomBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a
   * ShapeRelativeLayout.
   */
  private final ShapeRelativeLayout rootView;

  public final LinearLayout flBottom;

  public final ImageView ivEffectBg;

  public final ImageView ivPlay;

  public final ImageView ivUse;

  public final LinearLayout llUse;

  public final RecyclerView recyclerView;

  /**
   * Declared as a FrameLayout, and bind casts the found view to it, so the layout element and this
   * declaration must change together.
   */
  public final FrameLayout stvGive;

  public final ShapeTextView stvUse;

  public final TextView tvAutoUse;

  public final LevelTextView tvLevelView;

  public final MarqueeTextView tvName;

  public final TextView tvPackName;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked
   * against null.
   */
  private PopupShopEnterRoomBinding(ShapeRelativeLayout rootView,
      LinearLayout flBottom, ImageView ivEffectBg, ImageView ivPlay,
      ImageView ivUse, LinearLayout llUse, RecyclerView recyclerView,
      FrameLayout stvGive, ShapeTextView stvUse, TextView tvAutoUse,
      LevelTextView tvLevelView, MarqueeTextView tvName,
      TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivEffectBg = ivEffectBg;
    this.ivPlay = ivPlay;
    this.ivUse = ivUse;
    this.llUse = llUse;
    this.recyclerView = recyclerView;
    this.stvGive = stvGive;
    this.stvUse = stvUse;
    this.tvAutoUse = tvAutoUse;
    this.tvLevelView = tvLevelView;
    this.tvName = tvName;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached; the caller must
   * add it to a parent.
   */
  public static PopupShopEnterRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  public static PopupShopEnterRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view; the explicit add below happens only on request.
    View root = inflater.inflate(R.layout.popup_shop_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all twelve lookups succeed; otherwise it throws, naming the first
   * absent id in the order checked below.
   */
  public static PopupShopEnterRoomBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block and skips the return, landing on the throw after it.
    missingId: {
      id = R.id.fl_bottom;
      // If this id holds a view of a different class, the cast throws ClassCastException rather
      // than the missing-view error.
      LinearLayout flBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_effect_bg;
      ImageView ivEffectBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEffectBg == null) {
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

      id = R.id.tv_levelView;
      LevelTextView tvLevelView = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevelView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // This unchecked cast throws ClassCastException when the root is not a ShapeRelativeLayout,
      // even after every child was found.
      return new PopupShopEnterRoomBinding((ShapeRelativeLayout) rootView, flBottom, ivEffectBg,
          ivPlay, ivUse, llUse, recyclerView, stvGive, stvUse, tvAutoUse, tvLevelView, tvName,
          tvPackName);
    }
    // Reached only through a break. Example: fl_bottom and iv_effect_bg resolve but iv_play does
    // not, so id still equals R.id.iv_play and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
