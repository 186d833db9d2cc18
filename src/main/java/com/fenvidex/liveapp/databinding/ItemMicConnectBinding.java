/*
 * Holds typed references to the nine child views of the item_mic_connect layout under a
 * ConstraintLayout root, including the app's SealUserAvatarView and LevelTextView widgets and an
 * androidktx ShapeImageView. Both inflate overloads create the tree and pass its root to bind,
 * which looks up each child in a fixed order and aborts at the first missing one. Because the
 * constructor is private and every field is final, an instance exists only once every view was
 * found, so callers can use the fields without null checks.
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

import com.lxj.androidktx.widget.ShapeImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemMicConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivAudio;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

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
   * Argument order matches the field order and the order of lookups in bind; adding a view means
   * keeping all three aligned.
   */
  private ItemMicConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivAudio, @NonNull ImageView ivBadge, @NonNull ImageView ivClose,
      @NonNull ImageView role, @NonNull SealUserAvatarView sealAvatar, @NonNull ImageView sex,
      @NonNull LevelTextView tvLevel, @NonNull TextView tvNickName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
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
  public static ItemMicConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from XML are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false;
    // attaching happens afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mic_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Nine lookups run from iv_audio to tv_position, with id reassigned before each, so after a
    // break it names the view that was null; for example, if seal_avatar is absent the message
    // names seal_avatar, and sex, tv_level and the later views are never checked.
    missingId: {
      id = R.id.iv_audio;
      ShapeImageView ivAudio = AppStorage.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = AppStorage.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = AppStorage.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelTextView tvLevel = AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = AppStorage.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = AppStorage.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemMicConnectBinding((ConstraintLayout) rootView, ivAudio, ivBadge, ivClose, role,
          sealAvatar, sex, tvLevel, tvNickName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
