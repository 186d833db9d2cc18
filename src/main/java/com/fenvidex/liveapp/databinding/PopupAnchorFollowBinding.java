/*
 * Binds the popup_anchor_follow layout, whose root is a FrameLayout, to typed fields for btn_ok,
 * the avatar view and tv_nickname. Instances come only from bind, which both inflate overloads
 * call after inflating the layout. bind checks each id and throws if any of the three views is
 * absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAnchorFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvNickname;

  /**
   * All three child references must be non-null; bind ensures this by calling the constructor only
   * after every lookup has succeeded.
   */
  private PopupAnchorFollowBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnOk,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ShapeTextView tvNickname) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.sealAvatar = sealAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anchor_follow, parent, false);
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ShapeTextView btnOk = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      ShapeTextView tvNickname = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException, and bind does not
      // turn that into the missing-view message.
      return new PopupAnchorFollowBinding((FrameLayout) rootView, btnOk, sealAvatar, tvNickname);
    }
    // id is the last value assigned before the break. For example, it is R.id.tv_nickname when
    // only the nickname view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
