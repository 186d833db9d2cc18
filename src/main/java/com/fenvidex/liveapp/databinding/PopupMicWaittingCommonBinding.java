/*
 * Binds the popup_mic_waitting_common layout: a LinearLayout root with two ShapeTextView buttons,
 * a SealUserAvatarView, a StateLayout and two text views for name and status. Both inflate
 * overloads funnel into bind, which resolves the six children in a fixed order. The binding is
 * constructed only when every child is present. The first missing child ends the lookup with a
 * NullPointerException whose message carries that child's resource name, so a constructed instance
 * has all six fields set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class PopupMicWaittingCommonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeTextView btnLeft;

  public final ShapeTextView btnRight;

  public final SealUserAvatarView sealAvatar;

  public final StateLayout slLeft;

  public final TextView tvName;

  public final TextView tvStatus;

  private PopupMicWaittingCommonBinding(LinearLayout rootView,
      ShapeTextView btnLeft, ShapeTextView btnRight,
      SealUserAvatarView sealAvatar, StateLayout slLeft,
      TextView tvName, TextView tvStatus) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.sealAvatar = sealAvatar;
    this.slLeft = slLeft;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupMicWaittingCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMicWaittingCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root itself comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_mic_waitting_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMicWaittingCommonBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      ShapeTextView btnLeft = (ShapeTextView) AppStorage.findViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ShapeTextView btnRight = (ShapeTextView) AppStorage.findViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      // A view of a class other than SealUserAvatarView under seal_avatar fails here with
      // ClassCastException, not with the missing-view error.
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sl_left;
      StateLayout slLeft = (StateLayout) AppStorage.findViewById(rootView, id);
      if (slLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AppStorage.findViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) AppStorage.findViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupMicWaittingCommonBinding((LinearLayout) rootView, btnLeft, btnRight,
          sealAvatar, slLeft, tvName, tvStatus);
    }
    // If btn_left through sl_left resolve but tv_name is absent, id still holds R.id.tv_name and
    // the message names it; tv_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
