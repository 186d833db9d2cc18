/*
 * Binds the popup_back_pack_avatar layout, a ShapeRelativeLayout root holding fl_bottom, the
 * avatar view and stv_use. The two inflate overloads create the tree and pass it to bind. bind
 * resolves the three children by id, returns a binding when all exist, and otherwise throws naming
 * the absent one.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackAvatarBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView stvUse;

  private PopupBackPackAvatarBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull SealUserAvatarView sealAvatar,
      @NonNull ShapeTextView stvUse) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.sealAvatar = sealAvatar;
    this.stvUse = stvUse;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    // The return type is narrowed to ShapeRelativeLayout, so callers can use its own methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static PopupBackPackAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackPackAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the inflater always returns the new
    // root itself for bind.
    View root = inflater.inflate(R.layout.popup_back_pack_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackPackAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If fl_bottom and stv_use are both absent, the break at fl_bottom fires first, and only
    // R.id.fl_bottom appears in the message.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout; any other root type throws ClassCastException on
      // this cast.
      return new PopupBackPackAvatarBinding((ShapeRelativeLayout) rootView, flBottom, sealAvatar,
          stvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
