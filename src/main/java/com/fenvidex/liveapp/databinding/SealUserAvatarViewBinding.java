/*
 * Binds a FrameLayout root, which is also exposed as flRoot, and six children found by id: five
 * ImageViews and one SVGAImageView. The inflate overloads build the tree and pass it to bind. bind
 * casts the root, then resolves the children in declaration order, and builds the binding only
 * when every child exists. A missing child ends binding with a NullPointerException that carries
 * that child's resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SealUserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SVGAImageView ivCrown;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivRoomInfo;

  private SealUserAvatarViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivAgent, @NonNull ImageView ivAvatar, @NonNull SVGAImageView ivCrown,
      @NonNull ImageView ivGold, @NonNull ImageView ivHide, @NonNull ImageView ivRoomInfo) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAgent = ivAgent;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivGold = ivGold;
    this.ivHide = ivHide;
    this.ivRoomInfo = ivRoomInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand, so the return value is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.seal_user_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealUserAvatarViewBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing view is reported.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivAgent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      // findChildViewById is generic, so its result is cast to SVGAImageView on assignment. A view
      // of another class with this id throws ClassCastException instead of falling through to the
      // missing-id branch.
      SVGAImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivHide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ivRoomInfo;
      ImageView ivRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomInfo == null) {
        break missingId;
      }

      return new SealUserAvatarViewBinding((FrameLayout) rootView, flRoot, ivAgent, ivAvatar,
          ivCrown, ivGold, ivHide, ivRoomInfo);
    }
    // Only reached through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
