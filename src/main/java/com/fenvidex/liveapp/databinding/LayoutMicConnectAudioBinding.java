/*
 * Binds the audio mic-connect layout, which has a LinearLayout root, to nine typed child views
 * held in final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each id in turn and constructs the binding only when all are present; at the first missing id it
 * throws with that view's resource name. Because every field is checked before the private
 * constructor runs, code holding an instance can use any field without a null check.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.fenvidex.liveapp.widget.audiomic.AudioSvgaView;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicConnectAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmptyMic;

  /**
   * Typed as AudioSvgaView, so the view carrying iv_audio_anim in the layout must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AudioSvgaView ivAudioAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GifImageView ivEmoji;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private LayoutMicConnectAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEmptyMic, @NonNull AudioSvgaView ivAudioAnim,
      @NonNull ImageView ivClose, @NonNull GifImageView ivEmoji, @NonNull ImageView ivHost,
      @NonNull SealUserAvatarView sealAvatar, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.iconEmptyMic = iconEmptyMic;
    this.ivAudioAnim = ivAudioAnim;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivHost = ivHost;
    this.sealAvatar = sealAvatar;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicConnectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicConnectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mic_connect_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicConnectAudioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name the view that was missing.
    int id;
    // Each null check breaks out of this block, skipping the constructor call and landing on the
    // throw.
    missingId: {
      id = R.id.icon_empty_mic;
      ImageView iconEmptyMic = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyMic == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      AudioSvgaView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      // The cast assumes the inflated root is a LinearLayout; binding a different root type throws
      // ClassCastException.
      return new LayoutMicConnectAudioBinding((LinearLayout) rootView, iconEmptyMic, ivAudioAnim,
          ivClose, ivEmoji, ivHost, sealAvatar, tvCoin, tvName, tvPosition);
    }
    // Example: with tv_coin absent, six lookups succeed, id is then R.id.tv_coin, and the thrown
    // NullPointerException names it, leaving tv_name and tv_position unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
