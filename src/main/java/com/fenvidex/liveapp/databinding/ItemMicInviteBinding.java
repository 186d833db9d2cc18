/*
 * Binds the item_mic_invite layout: a ConstraintLayout root with seven children, among them
 * iv_invite, a SealUserAvatarView and a LevelTextView. inflate creates the tree and hands the root
 * to bind, which resolves each child by ID and builds the binding only after all seven lookups
 * return non-null. The fields are final and set once in the private constructor, so a returned
 * binding's references stay fixed to that one view tree.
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

public final class ItemMicInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivInvite;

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

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations.
   */
  private ItemMicInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivInvite, @NonNull ImageView role, @NonNull SealUserAvatarView sealAvatar,
      @NonNull ImageView sex, @NonNull LevelTextView tvLevel, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivInvite = ivInvite;
    this.role = role;
    this.sealAvatar = sealAvatar;
    this.sex = sex;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: XML layout params on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_mic_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run from iv_badge to tv_nick_name and the first null stops the rest; for example, a
    // missing role view means seal_avatar onward is never searched and the message names role.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = AppStorage.findChildViewById(rootView, id);
      if (ivInvite == null) {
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

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemMicInviteBinding((ConstraintLayout) rootView, ivBadge, ivInvite, role,
          sealAvatar, sex, tvLevel, tvNickName);
    }
    // id holds the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
