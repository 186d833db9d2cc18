/*
 * Binds popup_pk_start_anim: a RelativeLayout root with a blue side and a red side, each made of a
 * LinearLayout, a SealUserAvatarView and a TextView. inflate creates the layout and passes its
 * root to bind. bind resolves the six children in order: both containers, then both avatars, then
 * both labels. The binding is built only if all six exist; otherwise the first missing one raises
 * a NullPointerException naming its resource.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class PopupPkStartAnimBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llBlue;

  public final LinearLayout llRed;

  public final SealUserAvatarView sealAvatarBlue;

  public final SealUserAvatarView sealAvatarRed;

  public final TextView tvBlue;

  public final TextView tvRed;

  private PopupPkStartAnimBinding(RelativeLayout rootView, LinearLayout llBlue,
      LinearLayout llRed, SealUserAvatarView sealAvatarBlue,
      SealUserAvatarView sealAvatarRed, TextView tvBlue, TextView tvRed) {
    this.rootView = rootView;
    this.llBlue = llBlue;
    this.llRed = llRed;
    this.sealAvatarBlue = sealAvatarBlue;
    this.sealAvatarRed = sealAvatarRed;
    this.tvBlue = tvBlue;
    this.tvRed = tvRed;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupPkStartAnimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPkStartAnimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the RelativeLayout root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_pk_start_anim, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPkStartAnimBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The lookup order decides only which view the error reports: the first absent one in this
    // order.
    missingId: {
      id = R.id.ll_blue;
      LinearLayout llBlue = (LinearLayout) AppStorage.findViewById(rootView, id);
      if (llBlue == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = (LinearLayout) AppStorage.findViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.seal_avatar_blue;
      SealUserAvatarView sealAvatarBlue = (SealUserAvatarView) AppStorage.findViewById(rootView, id);
      if (sealAvatarBlue == null) {
        break missingId;
      }

      id = R.id.seal_avatar_red;
      SealUserAvatarView sealAvatarRed = (SealUserAvatarView) AppStorage.findViewById(rootView, id);
      if (sealAvatarRed == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = (TextView) AppStorage.findViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = (TextView) AppStorage.findViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupPkStartAnimBinding((RelativeLayout) rootView, llBlue, llRed, sealAvatarBlue,
          sealAvatarRed, tvBlue, tvRed);
    }
    // If ll_blue, ll_red and seal_avatar_blue resolve but seal_avatar_red does not, id holds
    // R.id.seal_avatar_red and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
