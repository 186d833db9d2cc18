/*
 * Binds the popup_mic_1v1_call layout: a RelativeLayout holding a RoundImageView avatar,
 * background and hang-up images, and a ShapeTextView for the anchor name. inflate builds the tree
 * and passes it to bind. bind resolves the four children in order and throws on the first one
 * missing, so a returned binding has every field set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.RoundImageView;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupMic1v1CallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ShapeTextView tvAnchorName;

  private PopupMic1v1CallBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAnchorAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivHangUp,
      @NonNull ShapeTextView tvAnchorName) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBg = ivBg;
    this.ivHangUp = ivHangUp;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMic1v1CallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMic1v1CallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_mic_1v1_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMic1v1CallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // ivAnchorAvatar is typed as RoundImageView here, while the bottom tips binding types the same
    // id as SealUserAvatarView. The generic lookup result is cast on assignment, so the view in
    // this layout must be a RoundImageView or the assignment throws.
    missingId: {
      id = R.id.ivAnchorAvatar;
      RoundImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      ShapeTextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new PopupMic1v1CallBinding((RelativeLayout) rootView, ivAnchorAvatar, ivBg, ivHangUp,
          tvAnchorName);
    }
    // id holds the last constant assigned, which belongs to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
