/*
 * Binds the popup_mic_1v1_bottom_tips layout under a ConstraintLayout root. Its views are two
 * SealUserAvatarView avatars, background and heart images, a ShapeLinearLayout named llStart and
 * two ShapeTextView labels. inflate creates the tree, adds it to a parent when asked, and hands it
 * to bind. bind fetches the seven children in a fixed order and calls the private constructor only
 * if all are found, so each field of an instance is non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupMic1v1BottomTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SealUserAvatarView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final SealUserAvatarView ivUserAvatar;

  @NonNull
  public final ShapeLinearLayout llStart;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final ShapeTextView tvTips;

  private PopupMic1v1BottomTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SealUserAvatarView ivAnchorAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivHeart, @NonNull SealUserAvatarView ivUserAvatar,
      @NonNull ShapeLinearLayout llStart, @NonNull ShapeTextView tvPrice,
      @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBg = ivBg;
    this.ivHeart = ivHeart;
    this.ivUserAvatar = ivUserAvatar;
    this.llStart = llStart;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMic1v1BottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMic1v1BottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the view is added exactly once, by
    // addView below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_mic_1v1_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMic1v1BottomTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These ids use camelCase names such as ivAnchorAvatar, and the check order is the field
      // order. The first missing view in that order is the one reported.
      id = R.id.ivAnchorAvatar;
      SealUserAvatarView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      SealUserAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llStart;
      ShapeLinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. The seven found views are passed in the same order as
      // the constructor parameters.
      return new PopupMic1v1BottomTipsBinding((ConstraintLayout) rootView, ivAnchorAvatar, ivBg,
          ivHeart, ivUserAvatar, llStart, tvPrice, tvTips);
    }
    // For example, a layout lacking ivHeart and tvTips breaks at ivHeart, so only ivHeart's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
