/*
 * Gives typed access to the views of the popup_room_type_bottom_tips layout, a RelativeLayout
 * holding a close icon, cancel and confirm buttons, and content and title texts. Inflating creates
 * the layout and delegates to bind, which resolves the five children one after another and returns
 * a binding only when none is null. The first missing one ends the search and is reported by
 * resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomTypeBottomTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the same type bind casts the passed root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every field's lookup returned a non-null view.
   */
  private PopupRoomTypeBottomTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomTypeBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomTypeBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.popup_room_type_bottom_tips, parent, false);
    // Callers must give a parent whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomTypeBottomTipsBinding bind(@NonNull View rootView) {
    // Each id is remembered before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in the order the fields are declared, and a break from any of them jumps
    // straight to the error below; if both tv_content and tv_title were absent, only tv_content
    // would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException even when all children
      // were found.
      return new PopupRoomTypeBottomTipsBinding((RelativeLayout) rootView, ivClose, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
