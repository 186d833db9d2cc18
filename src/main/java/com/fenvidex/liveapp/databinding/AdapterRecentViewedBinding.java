/*
 * Binds the adapter_recent_viewed layout: a RelativeLayout root with a description text, a name
 * text, a follow ImageView and a SealUserAvatarView. inflate passes the tree to bind. bind checks
 * four ids in a fixed order and constructs the binding only when all resolve; otherwise it throws
 * a NullPointerException naming the first miss.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterRecentViewedBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView name;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  private AdapterRecentViewedBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivFollow, @NonNull TextView name,
      @NonNull SealUserAvatarView sealAvatar) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivFollow = ivFollow;
    this.name = name;
    this.sealAvatar = sealAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView. A true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.adapter_recent_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentViewedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is desc, iv_follow, name, sealAvatar. If desc is found but iv_follow is not, id
    // still equals R.id.iv_follow when the block is left, and that is the id the message names.
    missingId: {
      id = R.id.desc;
      TextView desc = AppStorage.findView(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = AppStorage.findView(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = AppStorage.findView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findView(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      return new AdapterRecentViewedBinding((RelativeLayout) rootView, desc, ivFollow, name,
          sealAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
