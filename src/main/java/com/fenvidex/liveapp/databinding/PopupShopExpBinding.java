/*
 * Maps the popup_shop_exp layout onto typed final fields. It exposes two avatar views, paired
 * before and after experience and level texts, a count label, a list and several action controls.
 * The inflate overloads inflate the layout and then delegate to bind. bind looks up sixteen
 * required children by id and constructs the binding only when every lookup is non-null. If any
 * lookup is null, it raises an error carrying that id's resource name. Fields are set once and
 * never reassigned.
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
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopExpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ShapeRelativeLayout, so the
   * layout must use that class at its top.
   */
  private final ShapeRelativeLayout rootView;

  public final LinearLayout flBottom;

  public final ImageView ivPlay;

  public final ImageView ivUse;

  public final LinearLayout llUse;

  public final RecyclerView recyclerView;

  /**
   * sealAvatar1 and sealAvatar2 share a type, so the constructor argument order alone decides
   * which view each field receives.
   */
  public final SealUserAvatarView sealAvatar1;

  public final SealUserAvatarView sealAvatar2;

  /**
   * Typed as a FrameLayout; bind casts stv_give to it, so the layout element and this declaration
   * must change together.
   */
  public final FrameLayout stvGive;

  public final ShapeTextView stvUse;

  public final TextView tvAutoUse;

  /**
   * tvExpAfter/tvExpBefore and tvLevelAfter/tvLevelBefore are same-typed pairs; swapping one
   * pair's arguments in the constructor call compiles but binds each field to the other's view.
   */
  public final TextView tvExpAfter;

  public final TextView tvExpBefore;

  public final ShapeTextView tvLevelAfter;

  public final ShapeTextView tvLevelBefore;

  public final ShapeTextView tvNum;

  public final TextView tvPackName;

  /**
   * Only bind calls this constructor, and by then every argument has been checked against null.
   */
  private PopupShopExpBinding(ShapeRelativeLayout rootView,
      LinearLayout flBottom, ImageView ivPlay, ImageView ivUse,
      LinearLayout llUse, RecyclerView recyclerView,
      SealUserAvatarView sealAvatar1, SealUserAvatarView sealAvatar2,
      FrameLayout stvGive, ShapeTextView stvUse, TextView tvAutoUse,
      TextView tvExpAfter, TextView tvExpBefore,
      ShapeTextView tvLevelAfter, ShapeTextView tvLevelBefore,
      ShapeTextView tvNum, TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivPlay = ivPlay;
    this.ivUse = ivUse;
    this.llUse = llUse;
    this.recyclerView = recyclerView;
    this.sealAvatar1 = sealAvatar1;
    this.sealAvatar2 = sealAvatar2;
    this.stvGive = stvGive;
    this.stvUse = stvUse;
    this.tvAutoUse = tvAutoUse;
    this.tvExpAfter = tvExpAfter;
    this.tvExpBefore = tvExpBefore;
    this.tvLevelAfter = tvLevelAfter;
    this.tvLevelBefore = tvLevelBefore;
    this.tvNum = tvNum;
    this.tvPackName = tvPackName;
  }

  /**
   * Overrides the interface method with the concrete root type, so callers need no cast.
   */
  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment; placing the root is the caller's
   * job.
   */
  public static PopupShopExpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  public static PopupShopExpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false still lets it create matching layout
    // params; adding the view is left to the check below.
    View root = inflater.inflate(R.layout.popup_shop_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen lookups run in order and stop at the first null. That null sends control to the
   * throw, so the message names only the earliest absent view.
   */
  public static PopupShopExpBinding bind(View rootView) {
    int id;
    // A break here skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.fl_bottom;
      // Each cast fails with ClassCastException, not the missing-view error, when the id maps to a
      // view of another class.
      LinearLayout flBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      id = R.id.seal_avatar_1;
      SealUserAvatarView sealAvatar1 = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar1 == null) {
        break missingId;
      }

      id = R.id.seal_avatar_2;
      SealUserAvatarView sealAvatar2 = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar2 == null) {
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

      id = R.id.tv_exp_after;
      TextView tvExpAfter = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvExpAfter == null) {
        break missingId;
      }

      id = R.id.tv_exp_before;
      TextView tvExpBefore = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvExpBefore == null) {
        break missingId;
      }

      id = R.id.tv_level_after;
      ShapeTextView tvLevelAfter = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevelAfter == null) {
        break missingId;
      }

      id = R.id.tv_level_before;
      ShapeTextView tvLevelBefore = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevelBefore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view of any class other than
      // ShapeRelativeLayout throws ClassCastException here.
      return new PopupShopExpBinding((ShapeRelativeLayout) rootView, flBottom, ivPlay, ivUse, llUse,
          recyclerView, sealAvatar1, sealAvatar2, stvGive, stvUse, tvAutoUse, tvExpAfter,
          tvExpBefore, tvLevelAfter, tvLevelBefore, tvNum, tvPackName);
    }
    // id keeps its last assigned value. For example, if tv_exp_after is absent while the ten ids
    // checked before it resolve, the message reports R.id.tv_exp_after by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
