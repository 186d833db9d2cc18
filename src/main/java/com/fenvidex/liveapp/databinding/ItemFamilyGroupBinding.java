/*
 * Gives typed access to the item_family_group layout: a ConstraintLayout root with iv_avatar and
 * iv_stroke ImageViews. bind is the only path to an instance, reached either directly with an
 * existing root or through inflate; it requires both children and throws otherwise.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemFamilyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivStroke;

  private ItemFamilyGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivStroke) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivStroke = ivStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null; layout params from it are applied only when it is given.
    // Attaching is done separately through addView, so the returned view is always the inflated
    // root.
    View root = inflater.inflate(R.layout.item_family_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // iv_avatar is checked before iv_stroke, so if both are absent the message reports
      // iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = AppStorage.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemFamilyGroupBinding((ConstraintLayout) rootView, ivAvatar, ivStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
