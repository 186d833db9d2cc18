/*
 * Holds typed references to a mic-connect layout with a FrameLayout root and two parallel sets of
 * seventeen child views, told apart by the suffixes 1 and 2. Callers get an instance from inflate,
 * which inflates the layout and delegates to bind, or from bind on an existing root. bind resolves
 * all thirty-four ids in a fixed order and only then calls the private constructor. The first id
 * that does not resolve aborts the whole binding with a NullPointerException naming that resource,
 * so a partly bound instance never exists.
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
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicConnectBinding implements ViewBinding {
  /**
   * The root view, exposed only through getRoot and never replaced, since every field is final and
   * set once.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field ending in 1 belongs to the first set, and its twin ending in 2 is bound from the
   * matching id with suffix 2.
   */
  @NonNull
  public final FrameLayout flNormal1;

  @NonNull
  public final FrameLayout flNormal2;

  @NonNull
  public final ImageView ivAudio1;

  @NonNull
  public final ImageView ivAudio2;

  /**
   * The anchor images are bound from their own ids, separate from iv_audio and iv_close, so each
   * set holds two distinct audio images and two distinct close images.
   */
  @NonNull
  public final ImageView ivAudioAnchor1;

  @NonNull
  public final ImageView ivAudioAnchor2;

  /**
   * Declared as SVGAImageView; bind throws ClassCastException if the layout puts another class
   * under iv_audio_anim1 or iv_audio_anim2.
   */
  @NonNull
  public final SVGAImageView ivAudioAnim1;

  @NonNull
  public final SVGAImageView ivAudioAnim2;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCloseAnchor1;

  @NonNull
  public final ImageView ivCloseAnchor2;

  @NonNull
  public final ImageView ivControl1;

  @NonNull
  public final ImageView ivControl2;

  @NonNull
  public final GifImageView ivEmoji1;

  @NonNull
  public final GifImageView ivEmoji2;

  @NonNull
  public final ImageView ivNoble1;

  @NonNull
  public final ImageView ivNoble2;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final RelativeLayout rlAnchor1;

  @NonNull
  public final RelativeLayout rlAnchor2;

  /**
   * Despite the rl prefix, rlControl1 and rlControl2 are typed FrameLayout, while rlAnchor and
   * rlControlAll are RelativeLayout; the layout must match each declared type.
   */
  @NonNull
  public final FrameLayout rlControl1;

  @NonNull
  public final FrameLayout rlControl2;

  @NonNull
  public final RelativeLayout rlControlAll1;

  @NonNull
  public final RelativeLayout rlControlAll2;

  @NonNull
  public final SealUserAvatarView sealAvatar1;

  @NonNull
  public final SealUserAvatarView sealAvatar2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Takes the root plus thirty-four views in the same order as the fields, and bind passes them by
   * position. Reordering a parameter here needs the same change at the call in bind. Because
   * neighbours such as ivBg1 and ivBg2 share a type, a mismatch between the two would still
   * compile and swap the views silently.
   */
  private LayoutMicConnectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNormal1,
      @NonNull FrameLayout flNormal2, @NonNull ImageView ivAudio1, @NonNull ImageView ivAudio2,
      @NonNull ImageView ivAudioAnchor1, @NonNull ImageView ivAudioAnchor2,
      @NonNull SVGAImageView ivAudioAnim1, @NonNull SVGAImageView ivAudioAnim2,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull ImageView ivCloseAnchor1,
      @NonNull ImageView ivCloseAnchor2, @NonNull ImageView ivControl1,
      @NonNull ImageView ivControl2, @NonNull GifImageView ivEmoji1,
      @NonNull GifImageView ivEmoji2, @NonNull ImageView ivNoble1, @NonNull ImageView ivNoble2,
      @NonNull ImageView ivVideo1, @NonNull ImageView ivVideo2,
      @NonNull RelativeLayout rlAnchor1, @NonNull RelativeLayout rlAnchor2,
      @NonNull FrameLayout rlControl1, @NonNull FrameLayout rlControl2,
      @NonNull RelativeLayout rlControlAll1, @NonNull RelativeLayout rlControlAll2,
      @NonNull SealUserAvatarView sealAvatar1, @NonNull SealUserAvatarView sealAvatar2,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull View viewBg1,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.flNormal1 = flNormal1;
    this.flNormal2 = flNormal2;
    this.ivAudio1 = ivAudio1;
    this.ivAudio2 = ivAudio2;
    this.ivAudioAnchor1 = ivAudioAnchor1;
    this.ivAudioAnchor2 = ivAudioAnchor2;
    this.ivAudioAnim1 = ivAudioAnim1;
    this.ivAudioAnim2 = ivAudioAnim2;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivCloseAnchor1 = ivCloseAnchor1;
    this.ivCloseAnchor2 = ivCloseAnchor2;
    this.ivControl1 = ivControl1;
    this.ivControl2 = ivControl2;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivNoble1 = ivNoble1;
    this.ivNoble2 = ivNoble2;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.rlAnchor1 = rlAnchor1;
    this.rlAnchor2 = rlAnchor2;
    this.rlControl1 = rlControl1;
    this.rlControl2 = rlControl2;
    this.rlControlAll1 = rlControlAll1;
    this.rlControlAll2 = rlControlAll2;
    this.sealAvatar1 = sealAvatar1;
    this.sealAvatar2 = sealAvatar2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  /**
   * Overrides the ViewBinding method with the narrower FrameLayout return type, matching the cast
   * bind applies.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root attributes that need a container are not turned into layout
   * params, and the result is detached.
   */
  @NonNull
  public static LayoutMicConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; parent only supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_mic_connect, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicConnectBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id that came back null.
    int id;
    // Lookups go kind by kind, each 1 id just before its 2 twin, and the block is left at the
    // first miss, so later ids stay unchecked.
    missingId: {
      id = R.id.fl_normal1;
      FrameLayout flNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (flNormal1 == null) {
        break missingId;
      }

      id = R.id.fl_normal2;
      FrameLayout flNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (flNormal2 == null) {
        break missingId;
      }

      id = R.id.iv_audio1;
      ImageView ivAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio1 == null) {
        break missingId;
      }

      id = R.id.iv_audio2;
      ImageView ivAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio2 == null) {
        break missingId;
      }

      id = R.id.iv_audio_anchor1;
      ImageView ivAudioAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnchor1 == null) {
        break missingId;
      }

      id = R.id.iv_audio_anchor2;
      ImageView ivAudioAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnchor2 == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim1;
      SVGAImageView ivAudioAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim2;
      SVGAImageView ivAudioAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim2 == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_close_anchor1;
      ImageView ivCloseAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnchor1 == null) {
        break missingId;
      }

      id = R.id.iv_close_anchor2;
      ImageView ivCloseAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnchor2 == null) {
        break missingId;
      }

      id = R.id.iv_control1;
      ImageView ivControl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivControl1 == null) {
        break missingId;
      }

      id = R.id.iv_control2;
      ImageView ivControl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivControl2 == null) {
        break missingId;
      }

      id = R.id.iv_emoji1;
      GifImageView ivEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_emoji2;
      GifImageView ivEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_noble1;
      ImageView ivNoble1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoble1 == null) {
        break missingId;
      }

      id = R.id.iv_noble2;
      ImageView ivNoble2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoble2 == null) {
        break missingId;
      }

      id = R.id.iv_video1;
      ImageView ivVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_video2;
      ImageView ivVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo2 == null) {
        break missingId;
      }

      id = R.id.rl_anchor1;
      RelativeLayout rlAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor1 == null) {
        break missingId;
      }

      id = R.id.rl_anchor2;
      RelativeLayout rlAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor2 == null) {
        break missingId;
      }

      // The rl_control ids are read as FrameLayout; a view of another class there throws
      // ClassCastException on assignment rather than returning null, so it never produces the
      // missing-view message.
      id = R.id.rl_control1;
      FrameLayout rlControl1 = ViewBindings.findChildViewById(rootView, id);
      if (rlControl1 == null) {
        break missingId;
      }

      id = R.id.rl_control2;
      FrameLayout rlControl2 = ViewBindings.findChildViewById(rootView, id);
      if (rlControl2 == null) {
        break missingId;
      }

      id = R.id.rl_control_all1;
      RelativeLayout rlControlAll1 = ViewBindings.findChildViewById(rootView, id);
      if (rlControlAll1 == null) {
        break missingId;
      }

      id = R.id.rl_control_all2;
      RelativeLayout rlControlAll2 = ViewBindings.findChildViewById(rootView, id);
      if (rlControlAll2 == null) {
        break missingId;
      }

      id = R.id.seal_avatar1;
      SealUserAvatarView sealAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar1 == null) {
        break missingId;
      }

      id = R.id.seal_avatar2;
      SealUserAvatarView sealAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups returned non-null; the root is cast to
      // FrameLayout, which throws ClassCastException for any other root class.
      return new LayoutMicConnectBinding((FrameLayout) rootView, flNormal1, flNormal2, ivAudio1,
          ivAudio2, ivAudioAnchor1, ivAudioAnchor2, ivAudioAnim1, ivAudioAnim2, ivBg1, ivBg2,
          ivClose1, ivClose2, ivCloseAnchor1, ivCloseAnchor2, ivControl1, ivControl2, ivEmoji1,
          ivEmoji2, ivNoble1, ivNoble2, ivVideo1, ivVideo2, rlAnchor1, rlAnchor2, rlControl1,
          rlControl2, rlControlAll1, rlControlAll2, sealAvatar1, sealAvatar2, tvName1, tvName2,
          viewBg1, viewBg2);
    }
    // Example: if only iv_close_anchor2 is missing, the thirteen lookups before it succeed, id is
    // R.id.iv_close_anchor2, and the message reads "Missing required view with ID: " followed by
    // its package:id/iv_close_anchor2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
