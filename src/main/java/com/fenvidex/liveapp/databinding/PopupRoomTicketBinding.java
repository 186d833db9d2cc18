/*
 * Gives typed access to the views of the popup_room_ticket layout: the close and gift icons, the
 * cancel and confirm buttons, and texts for gift count, total price and report. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up all seven children in a
 * fixed order and builds the binding only when each lookup returns a view, so an instance never
 * holds a null field.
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

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomTicketBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ShapeLinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftTotalPrice;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so bind is the only way in, and it calls this only after all seven lookups succeeded.
   */
  private PopupRoomTicketBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftTotalPrice, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftTotalPrice = tvGiftTotalPrice;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below, so the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.popup_room_ticket, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomTicketBinding bind(@NonNull View rootView) {
    // Each id is remembered before its lookup so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the return and landing on the throw with
    // id still set to the missing view; e.g. a null tv_confirm leaves id at R.id.tv_confirm.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.tv_gift_count;
      TextView tvGiftCount = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_total_price;
      TextView tvGiftTotalPrice = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGiftTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ShapeLinearLayout fails here
      // with a ClassCastException.
      return new PopupRoomTicketBinding((ShapeLinearLayout) rootView, ivClose, ivGift, tvCancel,
          tvConfirm, tvGiftCount, tvGiftTotalPrice, tvReport);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
