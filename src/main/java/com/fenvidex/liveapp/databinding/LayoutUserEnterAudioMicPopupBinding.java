/*
 * Binds the audio mic entry popup: a LinearLayout root with an accept row, an avatar view, a
 * cancel text view and a content text view. inflate loads the root detached, attaches it on
 * request, and calls bind. bind resolves the four children in a fixed order and throws at the
 * first one missing, naming it by resource name.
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

public final class LayoutUserEnterAudioMicPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llAccept;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private LayoutUserEnterAudioMicPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llAccept, @NonNull SealUserAvatarView sealAvatar,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llAccept = llAccept;
    this.sealAvatar = sealAvatar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEnterAudioMicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; a non-null parent is needed when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutUserEnterAudioMicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_enter_audio_mic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEnterAudioMicPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // The lookup order is ll_accept, seal_avatar, tv_cancel, then tv_content. For example, if
      // both tv_cancel and tv_content are missing, the message names tv_cancel.
      id = R.id.ll_accept;
      ShapeLinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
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

      // Unlike the other three ids, tv_content is read from a library's R class rather than the
      // app's own.
      id = com.lxj.androidktx.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four children have been found at this point; the cast requires a LinearLayout root.
      return new LayoutUserEnterAudioMicPopupBinding((LinearLayout) rootView, llAccept, sealAvatar,
          tvCancel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
