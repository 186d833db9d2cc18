/*
 * Binds the mic entry popup: a LinearLayout root holding audio and video apply rows, an avatar
 * view, a cancel text view, and content and price text views. inflate loads the root detached,
 * optionally adds it to a parent, and delegates to bind. bind looks up the six children in
 * declaration order and throws at the first one absent. It shares the seal_avatar, tv_cancel and
 * tv_content ids with the audio-only popup binding, but each binding searches under its own root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

public final class LayoutUserEnterMicPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llApplyAudio;

  @NonNull
  public final ShapeLinearLayout llApplyVideo;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutUserEnterMicPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llApplyAudio, @NonNull ShapeLinearLayout llApplyVideo,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llApplyAudio = llApplyAudio;
    this.llApplyVideo = llApplyVideo;
    this.sealAvatar = sealAvatar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEnterMicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is attached by addView after
   * inflation.
   */
  @NonNull
  public static LayoutUserEnterMicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_enter_mic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEnterMicPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // Children are checked in the order ll_apply_audio, ll_apply_video, seal_avatar, tv_cancel,
      // tv_content, tv_price. For example, a layout lacking both ll_apply_video and tv_price
      // reports ll_apply_video.
      id = R.id.ll_apply_audio;
      ShapeLinearLayout llApplyAudio = ViewBindings.findChildViewById(rootView, id);
      if (llApplyAudio == null) {
        break missingId;
      }

      id = R.id.ll_apply_video;
      ShapeLinearLayout llApplyVideo = ViewBindings.findChildViewById(rootView, id);
      if (llApplyVideo == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_content is the one id taken from a library's R class; the other five come from the
      // app's R.
      id = com.lxj.androidktx.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_price is checked last, so it is reported only when every earlier child was found.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root throws
      // ClassCastException after all six lookups succeed.
      return new LayoutUserEnterMicPopupBinding((LinearLayout) rootView, llApplyAudio, llApplyVideo,
          sealAvatar, tvCancel, tvContent, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
