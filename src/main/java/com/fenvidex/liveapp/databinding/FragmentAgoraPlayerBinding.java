/*
 * Binds the fragment_agora_player layout: a FrameLayout root holding game, info and video
 * containers, full and small image views, a loading view, a game-name label and a user-left view.
 * Inflation always happens detached, with attaching done by hand. bind resolves eight children by
 * ID in the order the fields are declared, then builds the binding. The root fills two fields: the
 * private rootView returned by getRoot and the public flRoot. One missing ID aborts binding with
 * an exception naming it, so a layout change that drops or renames any of these IDs fails at bind
 * time.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveLoadingView;
import com.fenvidex.liveapp.widget.UserLeftView;

import common.AppStorage;

@SuppressWarnings("unused")
public final class FragmentAgoraPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final FrameLayout flInfo;

  /**
   * Same object that getRoot returns, since the root view itself fills this role rather than a
   * child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LiveLoadingView liveLoading;

  @NonNull
  public final ShapeTextView tvGameName;

  @NonNull
  public final UserLeftView userLeft;

  private FragmentAgoraPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGame,
      @NonNull FrameLayout flInfo, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivFull, @NonNull ImageView ivSmall,
      @NonNull LiveLoadingView liveLoading, @NonNull ShapeTextView tvGameName,
      @NonNull UserLeftView userLeft) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.flInfo = flInfo;
    this.flRoot = flRoot;
    this.flVideoContainer = flVideoContainer;
    this.ivFull = ivFull;
    this.ivSmall = ivSmall;
    this.liveLoading = liveLoading;
    this.tvGameName = tvGameName;
    this.userLeft = userLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agora_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgoraPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.fl_game;
      FrameLayout flGame = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.fl_info;
      FrameLayout flInfo = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      // The root is taken as flRoot without a lookup, so id still holds fl_info here and a later
      // miss reports only the ID that step set itself. If the root is not a FrameLayout, this cast
      // throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.live_loading;
      LiveLoadingView liveLoading = (LiveLoadingView) AppStorage.findChildViewById(rootView, id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      ShapeTextView tvGameName = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.user_left;
      UserLeftView userLeft = (UserLeftView) AppStorage.findChildViewById(rootView, id);
      if (userLeft == null) {
        break missingId;
      }

      return new FragmentAgoraPlayerBinding((FrameLayout) rootView, flGame, flInfo, flRoot,
          flVideoContainer, ivFull, ivSmall, liveLoading, tvGameName, userLeft);
    }
    // Reached only through a break, when id holds the first lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
