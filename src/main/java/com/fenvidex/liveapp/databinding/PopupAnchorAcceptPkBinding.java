/*
 * Binds the popup_anchor_accept_pk layout, giving typed access to its avatar view, the tv_ok and
 * tv_reject text views and a tv_text view. inflate creates the tree detached from any parent and
 * hands it to bind. bind resolves the four children by id and either returns a complete binding or
 * throws, naming the first view it could not find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAnchorAcceptPkBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvReject;

  @NonNull
  public final TextView tvText;

  private PopupAnchorAcceptPkBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ShapeTextView tvOk,
      @NonNull ShapeTextView tvReject, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.sealAvatar = sealAvatar;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root narrowed to ShapeLinearLayout, the type the root is cast to in bind.
    return rootView;
  }

  @NonNull
  public static PopupAnchorAcceptPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorAcceptPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anchor_accept_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorAcceptPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Order matters only for error reporting. If sealAvatar and tv_reject are both missing, id
    // holds R.id.sealAvatar when the break happens, and that is the name thrown.
    missingId: {
      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      ShapeTextView tvReject = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PopupAnchorAcceptPkBinding((ShapeLinearLayout) rootView, sealAvatar, tvOk,
          tvReject, tvText);
    }
    // Thrown only when some lookup returned null; a successful pass returns from inside the block
    // and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
