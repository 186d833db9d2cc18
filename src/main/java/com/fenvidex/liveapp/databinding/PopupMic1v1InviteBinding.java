/*
 * Binds the popup_mic_1v1_invite layout: a SealUserAvatarView, a name TextView, and confirm and
 * reject ShapeTextViews under a ShapeLinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves the four children in order and constructs the binding only when none is
 * missing.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupMic1v1InviteBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvReject;

  private PopupMic1v1InviteBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvName, @NonNull ShapeTextView tvReject) {
    this.rootView = rootView;
    this.sealAvatar = sealAvatar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMic1v1InviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMic1v1InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the addView below is the single attach step. attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_mic_1v1_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMic1v1InviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      // This id constant comes from the com.lxj.androidktx R class instead of the app's R, so the
      // confirm view must carry that id. The other three lookups use the app's ids.
      id = com.lxj.androidktx.R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      ShapeTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // All four lookups succeeded here. The ShapeLinearLayout cast fails with ClassCastException
      // if the layout root is another type.
      return new PopupMic1v1InviteBinding((ShapeLinearLayout) rootView, sealAvatar, tvConfirm,
          tvName, tvReject);
    }
    // If tv_name and tv_reject are both missing, id holds tv_name's constant at the break, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
