/*
 * Binds the fragment_anchor_room_ticket layout. Its root is a StateLayout, which also fills the
 * public stateLayout field, holding back and gift images, a gift price label, a save label and a
 * WheelView. The inflate overloads inflate detached, attach on request and delegate to bind. bind
 * looks up the five children by ID, takes the root as stateLayout without a lookup, and throws
 * naming the first ID that returns null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.zyyoona7.wheel.WheelView;

import common.AppStorage;

@SuppressWarnings("unused")
public final class FragmentAnchorRoomTicketBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  /**
   * Same object as rootView and the result of getRoot; bind fills it by casting the root, not by
   * an ID lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelView;

  private FragmentAnchorRoomTicketBinding(@NonNull StateLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGift, @NonNull StateLayout stateLayout,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvSave, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.stateLayout = stateLayout;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSave = tvSave;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorRoomTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root while the inflater leaves it
   * unattached; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAnchorRoomTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_room_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorRoomTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // No ID is set for this step, so it cannot cause a break; a root that is not a StateLayout
      // throws ClassCastException here instead.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = (WheelView) AppStorage.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentAnchorRoomTicketBinding((StateLayout) rootView, ivBack, ivGift,
          stateLayout, tvGiftPrice, tvSave, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
