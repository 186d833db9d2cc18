/*
 * Binds the popup_shop_voice layout: a ShapeRelativeLayout root with twelve required children,
 * including an SVGAImageView, a RecyclerView and two LinearLayouts. inflate creates the view tree
 * and optionally adds it to a parent, then hands it to bind. bind resolves each child in field
 * order and stops at the first one that is missing, turning its id into a resource name for the
 * exception. The binding only holds references, and every field is non-null once bind returns.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopVoiceBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final SVGAImageView ivVoice;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout stvGive;

  @NonNull
  public final ShapeTextView stvUse;

  @NonNull
  public final TextView tvAutoUse;

  @NonNull
  public final TextView tvPackName;

  private PopupShopVoiceBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull FrameLayout flTop, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPlay, @NonNull ImageView ivUse, @NonNull SVGAImageView ivVoice,
      @NonNull LinearLayout llUse, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout stvGive, @NonNull ShapeTextView stvUse, @NonNull TextView tvAutoUse,
      @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivUse = ivUse;
    this.ivVoice = ivVoice;
    this.llUse = llUse;
    this.recyclerView = recyclerView;
    this.stvGive = stvGive;
    this.stvUse = stvUse;
    this.tvAutoUse = tvAutoUse;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached so that layout params still come from parent; the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_shop_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopVoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // Each failed lookup jumps past the return statement with id still set to the view that
    // failed, so exactly one id reaches getResourceName.
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = AppStorage.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // This lookup passes a raw integer instead of an R field; if the view is absent,
      // getResourceName resolves that same number for the exception message.
      id = 2131296818;
      ImageView ivAvatar = AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id and the recyclerView id further down are read from the library's R class instead
      // of the app's; the lookup and the error path treat them like the other ids.
      id = com.lxj.androidktx.R.id.iv_play;
      ImageView ivPlay = AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = AppStorage.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SVGAImageView ivVoice = AppStorage.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = AppStorage.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_give;
      FrameLayout stvGive = AppStorage.findChildViewById(rootView, id);
      if (stvGive == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tv_auto_use;
      TextView tvAutoUse = AppStorage.findChildViewById(rootView, id);
      if (tvAutoUse == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // All twelve children have been found by this point; the root cast still throws a
      // ClassCastException if the layout's top view is not a ShapeRelativeLayout.
      return new PopupShopVoiceBinding((ShapeRelativeLayout) rootView, flBottom, flTop, ivAvatar,
          ivPlay, ivUse, ivVoice, llUse, recyclerView, stvGive, stvUse, tvAutoUse, tvPackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
