/*
 * Binds an item_red_child layout, a ConstraintLayout holding an image ivRedGift and a text tvNum.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds both children via
 * AppStorage.findChildView, in that order, and throws a NullPointerException with the resource
 * name of the first one that is missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemRedChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedGift;

  @NonNull
  public final TextView tvNum;

  private ItemRedChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedGift,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRedGift = ivRedGift;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. Attaching is done below when asked for,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivRedGift;
      ImageView ivRedGift = AppStorage.findChildView(rootView, id);
      if (ivRedGift == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = AppStorage.findChildView(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views.
      return new ItemRedChildBinding((ConstraintLayout) rootView, ivRedGift, tvNum);
    }
    // If the ivRedGift lookup fails, tvNum is never tried, and the message reports ivRedGift's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
