/*
 * Holds typed references to the views of the layout_user_mic_connect layout, rooted at a
 * FrameLayout, so callers reach each child through a final field instead of looking it up again.
 * The inflate overloads build the view tree and hand its root to bind. bind resolves every
 * required child by id, stops at the first one it cannot find and throws, or else passes all of
 * them to the private constructor. Most children come in matching pairs of the same type, one
 * field ending in 1 and one in 2, with viewBg standing alone. Once bind returns, every field is
 * set and none of them changes again.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import pl.droidsonroids.gif.GifImageView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserMicConnectBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivAudioAnim1;

  @NonNull
  public final SVGAImageView ivAudioAnim2;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final GifImageView ivEmoji1;

  @NonNull
  public final GifImageView ivEmoji2;

  @NonNull
  public final ImageView ivMute1;

  @NonNull
  public final ImageView ivMute2;

  @NonNull
  public final ImageView ivNoble1;

  @NonNull
  public final ImageView ivNoble2;

  @NonNull
  public final FrameLayout rlControl1;

  @NonNull
  public final FrameLayout rlControl2;

  @NonNull
  public final SealUserAvatarView sealAvatar1;

  @NonNull
  public final SealUserAvatarView sealAvatar2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null;
   * the constructor stores them without any further checks.
   */
  private LayoutUserMicConnectBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView ivAudioAnim1, @NonNull SVGAImageView ivAudioAnim2,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull GifImageView ivEmoji1,
      @NonNull GifImageView ivEmoji2, @NonNull ImageView ivMute1, @NonNull ImageView ivMute2,
      @NonNull ImageView ivNoble1, @NonNull ImageView ivNoble2, @NonNull FrameLayout rlControl1,
      @NonNull FrameLayout rlControl2, @NonNull SealUserAvatarView sealAvatar1,
      @NonNull SealUserAvatarView sealAvatar2, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull View viewBg, @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.ivAudioAnim1 = ivAudioAnim1;
    this.ivAudioAnim2 = ivAudioAnim2;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivMute1 = ivMute1;
    this.ivMute2 = ivMute2;
    this.ivNoble1 = ivNoble1;
    this.ivNoble2 = ivNoble2;
    this.rlControl1 = rlControl1;
    this.rlControl2 = rlControl2;
    this.sealAvatar1 = sealAvatar1;
    this.sealAvatar2 = sealAvatar2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes have no parent
   * to resolve against; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutUserMicConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and always with attach set to false,
   * then adds the view by hand when attachToParent is true; that path calls parent.addView, so
   * attachToParent true with a null parent fails with NullPointerException.
   */
  @NonNull
  public static LayoutUserMicConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_mic_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout; the final cast throws
   * ClassCastException otherwise, and each child cast throws if the view found under that id has a
   * different class.
   */
  @NonNull
  public static LayoutUserMicConnectBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id just tried. For example, if iv_mute_2 is absent, the first seven lookups
    // succeed, id is set to R.id.iv_mute_2, the break happens, and the exception names that
    // resource.
    missingId: {
      id = R.id.iv_audio_anim_1;
      SVGAImageView ivAudioAnim1 = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAudioAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim_2;
      SVGAImageView ivAudioAnim2 = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAudioAnim2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_emoji1;
      GifImageView ivEmoji1 = (GifImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_emoji2;
      GifImageView ivEmoji2 = (GifImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_mute_1;
      ImageView ivMute1 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMute1 == null) {
        break missingId;
      }

      id = R.id.iv_mute_2;
      ImageView ivMute2 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMute2 == null) {
        break missingId;
      }

      id = R.id.iv_noble_1;
      ImageView ivNoble1 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivNoble1 == null) {
        break missingId;
      }

      id = R.id.iv_noble_2;
      ImageView ivNoble2 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivNoble2 == null) {
        break missingId;
      }

      id = R.id.rl_control1;
      FrameLayout rlControl1 = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (rlControl1 == null) {
        break missingId;
      }

      id = R.id.rl_control2;
      FrameLayout rlControl2 = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (rlControl2 == null) {
        break missingId;
      }

      id = R.id.seal_avatar1;
      SealUserAvatarView sealAvatar1 =
          (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar1 == null) {
        break missingId;
      }

      id = R.id.seal_avatar2;
      SealUserAvatarView sealAvatar2 =
          (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = AppStorage.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = AppStorage.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = AppStorage.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every public field of the new
      // binding is set.
      return new LayoutUserMicConnectBinding((FrameLayout) rootView, ivAudioAnim1, ivAudioAnim2,
          ivBg1, ivBg2, ivEmoji1, ivEmoji2, ivMute1, ivMute2, ivNoble1, ivNoble2, rlControl1,
          rlControl2, sealAvatar1, sealAvatar2, tvName1, tvName2, viewBg, viewBg1, viewBg2);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // one exact layout child. It throws Resources.NotFoundException itself if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A throw here means the layout and this class disagree about which ids exist; no binding
    // object exists yet, so nothing is left partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
