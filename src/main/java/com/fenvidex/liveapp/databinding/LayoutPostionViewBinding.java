/*
 * Holds typed references to the views of the layout_postion_view layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or from bind on a tree that already exists.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent, so a returned instance has every field filled. The root FrameLayout is also stored as
 * flRoot, so that field and getRoot return the same object.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveLoadingView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.fenvidex.liveapp.widget.UserLeftView;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutPostionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAudioAnchor;

  @NonNull
  public final SVGAImageView ivAudioAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseAnchor;

  @NonNull
  public final GifImageView ivDice;

  @NonNull
  public final GifImageView ivEmoji;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final LiveLoadingView liveLoading;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final UserLeftView userLeft;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Many parameters share a type (four FrameLayout, eight ImageView, three TextView), so the
   * compiler cannot catch a swap; the argument order in bind alone pairs each view with its field.
   */
  private LayoutPostionViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flControl,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flVideo, @NonNull ImageView ivAudioAnchor,
      @NonNull SVGAImageView ivAudioAnim, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseAnchor, @NonNull GifImageView ivDice, @NonNull GifImageView ivEmoji,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivHost, @NonNull ImageView ivNoble,
      @NonNull ImageView ivStroke, @NonNull LiveLoadingView liveLoading,
      @NonNull RelativeLayout rlAnchor, @NonNull SealUserAvatarView sealAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvPosition2,
      @NonNull UserLeftView userLeft, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flRoot = flRoot;
    this.flVideo = flVideo;
    this.ivAudioAnchor = ivAudioAnchor;
    this.ivAudioAnim = ivAudioAnim;
    this.ivBg = ivBg;
    this.ivCloseAnchor = ivCloseAnchor;
    this.ivDice = ivDice;
    this.ivEmoji = ivEmoji;
    this.ivEmpty = ivEmpty;
    this.ivHost = ivHost;
    this.ivNoble = ivNoble;
    this.ivStroke = ivStroke;
    this.liveLoading = liveLoading;
    this.rlAnchor = rlAnchor;
    this.sealAvatar = sealAvatar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPosition2 = tvPosition2;
    this.userLeft = userLeft;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching stays off
    // because, with it on, LayoutInflater.inflate returns the parent instead of the new root, and
    // bind would then cast and search the wrong view; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.layout_postion_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostionViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each failed lookup leaves this labelled block with break. Because id is set just before each
    // lookup, after a break it still holds the id of the view that was not found. Only a full pass
    // reaches the return inside the block.
    missingId: {
      id = R.id.fl_control;
      // A null result here ends the block. The lookup result is assigned straight to a typed
      // local, so a view that exists under this id but has another type throws ClassCastException
      // instead of breaking out.
      FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
        break missingId;
      }

      // The root is stored as flRoot by a cast, not by a lookup, so no missing-view check applies
      // to it; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing, only the earliest in
      // this order is named in the exception.
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_audio_anchor;
      ImageView ivAudioAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnchor == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      SVGAImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_anchor;
      ImageView ivCloseAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnchor == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      GifImageView ivDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      GifImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.iv_noble;
      ImageView ivNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivNoble == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.live_loading;
      LiveLoadingView liveLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.id.rl_anchor;
      RelativeLayout rlAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position2;
      TextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.user_left;
      UserLeftView userLeft = ViewBindings.findChildViewById(rootView, id);
      if (userLeft == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all 20 lookups have returned views. rootView is passed twice, as the
      // private root and as flRoot.
      return new LayoutPostionViewBinding((FrameLayout) rootView, flControl, flRoot, flVideo,
          ivAudioAnchor, ivAudioAnim, ivBg, ivCloseAnchor, ivDice, ivEmoji, ivEmpty, ivHost,
          ivNoble, ivStroke, liveLoading, rlAnchor, sealAvatar, tvName, tvPosition, tvPosition2,
          userLeft, viewBg);
    }
    // Example: if fl_control and fl_video are found but iv_audio_anchor is not, the break leaves
    // id at R.id.iv_audio_anchor, and getResourceName turns it into the full name, in the form
    // package:id/iv_audio_anchor, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
