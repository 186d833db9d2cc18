/*
 * Wraps one inflated item_mic_waiting_user layout and exposes its nine required child views as
 * final fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id through AppStorage.findChildView and builds the binding only if every lookup
 * returns non-null. Otherwise it throws a NullPointerException naming the missing view's resource,
 * so a caller gets either a complete binding or none.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemMicWaitingUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView role;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private ItemMicWaitingUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivClose, @NonNull ImageView ivConfirm, @NonNull ImageView role,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ImageView sex,
      @NonNull LevelTextView tvLevel, @NonNull TextView tvNickName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.role = role;
    this.sealAvatar = sealAvatar;
    this.sex = sex;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicWaitingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicWaitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching happens separately below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_mic_waiting_user, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicWaitingUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = AppStorage.findChildView(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = AppStorage.findChildView(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = AppStorage.findChildView(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = AppStorage.findChildView(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findChildView(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = AppStorage.findChildView(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      LevelTextView tvLevel = AppStorage.findChildView(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = AppStorage.findChildView(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = AppStorage.findChildView(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemMicWaitingUserBinding((ConstraintLayout) rootView, ivBadge, ivClose, ivConfirm,
          role, sealAvatar, sex, tvLevel, tvNickName, tvPosition);
    }
    // For example, if ivConfirm is the first lookup to return null, id is R.id.ivConfirm here, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
