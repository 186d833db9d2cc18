/*
 * Wraps one inflated mic-connect layout whose root is a FrameLayout and exposes nineteen of its
 * descendant views as final fields, so callers skip repeated lookups. Either inflate overload
 * inflates the layout resource and hands the root to bind. bind can also be called directly on a
 * view that is already inflated. It finds every required child by id and only then calls the
 * private constructor. An instance therefore never holds a null view, and a layout lacking any
 * listed id fails at bind time instead of later during use.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicConnect469Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final SVGAImageView ivAudioAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final GifImageView ivDice;

  @NonNull
  public final GifImageView ivEmoji;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llControlAll;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way in; it stores the views without checking them and relies on
   * bind having already rejected nulls.
   */
  private LayoutMicConnect469Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flControl,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivAudio, @NonNull SVGAImageView ivAudioAnim,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivControl,
      @NonNull GifImageView ivDice, @NonNull GifImageView ivEmoji, @NonNull ImageView ivHost,
      @NonNull ImageView ivNoble, @NonNull ImageView ivStroke, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llControlAll, @NonNull SealUserAvatarView sealAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvPosition2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flVideo = flVideo;
    this.ivAudio = ivAudio;
    this.ivAudioAnim = ivAudioAnim;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivControl = ivControl;
    this.ivDice = ivDice;
    this.ivEmoji = ivEmoji;
    this.ivHost = ivHost;
    this.ivNoble = ivNoble;
    this.ivStroke = ivStroke;
    this.ivVideo = ivVideo;
    this.llControlAll = llControlAll;
    this.sealAvatar = sealAvatar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPosition2 = tvPosition2;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root attributes that need a container to build layout params are
   * dropped and the view comes back detached.
   */
  @NonNull
  public static LayoutMicConnect469Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicConnect469Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; false stops
    // the inflater from attaching it, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.layout_mic_connect_469, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicConnect469Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    // Lookups run in a fixed order and break out of this labelled block at the first null, so no
    // later id is searched once one fails.
    missingId: {
      id = R.id.fl_control;
      // The result is assigned to a typed local; if the view with this id is of another class, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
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

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_control_all;
      LinearLayout llControlAll = ViewBindings.findChildViewById(rootView, id);
      if (llControlAll == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a FrameLayout, otherwise ClassCastException is thrown.
      return new LayoutMicConnect469Binding((FrameLayout) rootView, flControl, flVideo, ivAudio,
          ivAudioAnim, ivBg, ivClose, ivControl, ivDice, ivEmoji, ivHost, ivNoble, ivStroke,
          ivVideo, llControlAll, sealAvatar, tvName, tvPosition, tvPosition2, viewBg);
    }
    // Example: if iv_dice is absent, the seven lookups before it pass, id still holds
    // R.id.iv_dice, and the message ends with its full resource name in package:id/iv_dice form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
