/*
 * Binds the fragment_anchor_room_attr_main layout. Its RelativeLayout root holds three shape frame
 * layouts, eight image views, three shape linear layouts, a shadow layout and nine text views, one
 * of them a ShapeTextView. The inflate overloads inflate without attaching, add the root to a
 * parent when asked, and delegate to bind. bind resolves all twenty-four children by ID, in
 * alphabetical order of the IDs, and returns a binding only when every one is found. The first
 * null result ends the search and raises an exception with that ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import common.AppStorage;

@SuppressWarnings("unused")
public final class FragmentAnchorRoomAttrMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * flKey, flPublic and flTicket are ShapeFrameLayout instances, so the layout must declare these
   * IDs on that type or the casts in bind throw.
   */
  @NonNull
  public final ShapeFrameLayout flKey;

  @NonNull
  public final ShapeFrameLayout flPublic;

  @NonNull
  public final ShapeFrameLayout flTicket;

  /**
   * ivClose through ivSelectTicket are all plain ImageView fields; the cast in bind also accepts
   * any ImageView subclass.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final ImageView ivSelectKey;

  @NonNull
  public final ImageView ivSelectPublic;

  @NonNull
  public final ImageView ivSelectTicket;

  /**
   * llCopy, llKey and llTicketInfo share the ShapeLinearLayout type, so each ID must be declared
   * on that class in the layout.
   */
  @NonNull
  public final ShapeLinearLayout llCopy;

  @NonNull
  public final ShapeLinearLayout llKey;

  @NonNull
  public final ShapeLinearLayout llTicketInfo;

  /**
   * The only ShadowLayout in the binding; its cast in bind needs the sl_ticket view to be that
   * type.
   */
  @NonNull
  public final ShadowLayout slTicket;

  /**
   * The text fields from tvEveryone to tvTicket, except tvSave, are plain TextView; any TextView
   * subclass under these IDs also passes the casts.
   */
  @NonNull
  public final TextView tvEveryone;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyInfo;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPublic;

  /**
   * Typed as ShapeTextView, unlike the other labels, so the tv_save view must be that subclass; a
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTicket;

  /**
   * Takes views that are already resolved; being private, it is reached only from bind, which
   * passes no null view.
   */
  private FragmentAnchorRoomAttrMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout flKey, @NonNull ShapeFrameLayout flPublic,
      @NonNull ShapeFrameLayout flTicket, @NonNull ImageView ivClose, @NonNull ImageView ivCopy,
      @NonNull ImageView ivIcon, @NonNull ImageView ivKey, @NonNull ImageView ivPublic,
      @NonNull ImageView ivSelectKey, @NonNull ImageView ivSelectPublic,
      @NonNull ImageView ivSelectTicket, @NonNull ShapeLinearLayout llCopy,
      @NonNull ShapeLinearLayout llKey, @NonNull ShapeLinearLayout llTicketInfo,
      @NonNull ShadowLayout slTicket, @NonNull TextView tvEveryone, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftInfo, @NonNull TextView tvKey, @NonNull TextView tvKeyInfo,
      @NonNull TextView tvPassword, @NonNull TextView tvPublic, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.flKey = flKey;
    this.flPublic = flPublic;
    this.flTicket = flTicket;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.ivKey = ivKey;
    this.ivPublic = ivPublic;
    this.ivSelectKey = ivSelectKey;
    this.ivSelectPublic = ivSelectPublic;
    this.ivSelectTicket = ivSelectTicket;
    this.llCopy = llCopy;
    this.llKey = llKey;
    this.llTicketInfo = llTicketInfo;
    this.slTicket = slTicket;
    this.tvEveryone = tvEveryone;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftInfo = tvGiftInfo;
    this.tvKey = tvKey;
    this.tvKeyInfo = tvKeyInfo;
    this.tvPassword = tvPassword;
    this.tvPublic = tvPublic;
    this.tvSave = tvSave;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent and no attach; the root then carries no layout parameters
   * from a container until one is assigned.
   */
  @NonNull
  public static FragmentAnchorRoomAttrMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with the parent given for layout parameters, then adds the root itself when
   * asked; a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAnchorRoomAttrMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_room_attr_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorRoomAttrMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // With twenty-four lookups, the order decides which ID is reported when several are missing.
    // If both iv_copy and tv_save are absent, the search stops at iv_copy, the fifth lookup, and
    // tv_save is never checked.
    missingId: {
      id = R.id.fl_key;
      // A view found under this ID but of another type throws ClassCastException here instead of
      // the missing-view message.
      ShapeFrameLayout flKey = (ShapeFrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flKey == null) {
        break missingId;
      }

      id = R.id.fl_public;
      ShapeFrameLayout flPublic = (ShapeFrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flPublic == null) {
        break missingId;
      }

      id = R.id.fl_ticket;
      ShapeFrameLayout flTicket = (ShapeFrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flTicket == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_key;
      ImageView ivKey = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.iv_public;
      ImageView ivPublic = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_select_key;
      ImageView ivSelectKey = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSelectKey == null) {
        break missingId;
      }

      id = R.id.iv_select_public;
      ImageView ivSelectPublic = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSelectPublic == null) {
        break missingId;
      }

      id = R.id.iv_select_ticket;
      ImageView ivSelectTicket = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSelectTicket == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      ShapeLinearLayout llCopy = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_key;
      ShapeLinearLayout llKey = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      ShapeLinearLayout llTicketInfo = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.sl_ticket;
      ShadowLayout slTicket = (ShadowLayout) AppStorage.findChildViewById(rootView, id);
      if (slTicket == null) {
        break missingId;
      }

      id = R.id.tv_everyone;
      TextView tvEveryone = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvEveryone == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_info;
      TextView tvKeyInfo = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvKeyInfo == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each null check above leaves the block; the
      // root is cast to RelativeLayout without a check.
      return new FragmentAnchorRoomAttrMainBinding((RelativeLayout) rootView, flKey, flPublic,
          flTicket, ivClose, ivCopy, ivIcon, ivKey, ivPublic, ivSelectKey, ivSelectPublic,
          ivSelectTicket, llCopy, llKey, llTicketInfo, slTicket, tvEveryone, tvGiftCount,
          tvGiftInfo, tvKey, tvKeyInfo, tvPassword, tvPublic, tvSave, tvTicket);
    }
    // id holds the ID set just before the failing lookup; the resource name, of the form
    // package:id/entry, makes the message point to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
