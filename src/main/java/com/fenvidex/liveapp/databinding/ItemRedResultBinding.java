/*
 * Binds an item_red_result layout with a LinearLayout root and three required children: an image
 * and two texts. The inflate overloads inflate the layout and call bind. bind looks each child up
 * in turn via AppStorage.findChildView, as ivRedGift, then tvName, then tvNum. At the first null
 * result it throws a NullPointerException carrying that view's resource name instead of returning
 * a partial binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemRedResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, and any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemRedResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedGift,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRedGift = ivRedGift;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only shapes the root's layout params. The root is added to it below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivRedGift;
      ImageView ivRedGift = AppStorage.findChildView(rootView, id);
      if (ivRedGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = AppStorage.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = AppStorage.findChildView(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All three children were found before this point.
      return new ItemRedResultBinding((LinearLayout) rootView, ivRedGift, tvName, tvNum);
    }
    // id keeps the value from the failed step. A missing tvName, for instance, puts R.id.tvName's
    // resource name in the message, and tvNum is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
