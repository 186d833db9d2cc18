/*
 * Wraps the popup_anchor_accept_mic layout in a binding object that holds typed references to its
 * root and five child views. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and builds the binding only when all five are found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAnchorAcceptMicBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvAccept;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once here.
   */
  private PopupAnchorAcceptMicBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SealUserAvatarView sealAvatar,
      @NonNull ShapeTextView tvAccept, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sealAvatar = sealAvatar;
    this.tvAccept = tvAccept;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorAcceptMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorAcceptMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and attaching
    // is done separately below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_anchor_accept_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorAcceptMicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so when several views are missing only the
    // earliest in this order is reported, starting with iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      ShapeTextView tvAccept = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so a layout with a different root type fails here
      // with ClassCastException instead of the missing-view error.
      return new PopupAnchorAcceptMicBinding((ShapeLinearLayout) rootView, ivClose, sealAvatar,
          tvAccept, tvText, tvTime);
    }
    // Reached only through a break, with id still holding the absent view's identifier;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
