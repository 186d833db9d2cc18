/*
 * Binds the popup_sticker_select layout: a LinearLayout root with two RecyclerViews, a StateLayout
 * and a TextView. inflate builds the tree, adds it to parent when asked, and passes the root to
 * bind. bind resolves the four children in field order and either returns a binding holding all of
 * them or throws a NullPointerException naming the first missing id. Each call creates a new
 * binding, and no state is kept between calls.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupStickerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStickers1;

  @NonNull
  public final RecyclerView rvStickers2;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCancel;

  private PopupStickerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStickers1, @NonNull RecyclerView rvStickers2,
      @NonNull StateLayout stateLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvStickers1 = rvStickers1;
    this.rvStickers2 = rvStickers2;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent only supplies layout params; the
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sticker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStickerSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // If only rv_stickers2 is missing, rv_stickers1 is found first, and the break leaves id at
    // rv_stickers2 for the message.
    missingId: {
      id = R.id.rv_stickers1;
      RecyclerView rvStickers1 = AppStorage.findChildViewById(rootView, id);
      if (rvStickers1 == null) {
        break missingId;
      }

      id = R.id.rv_stickers2;
      RecyclerView rvStickers2 = AppStorage.findChildViewById(rootView, id);
      if (rvStickers2 == null) {
        break missingId;
      }

      // The stateLayout id comes from the app's R class, not from the StateLayout library.
      id = R.id.stateLayout;
      StateLayout stateLayout = AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = AppStorage.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every child is found, and throws a
      // ClassCastException if the root has another type.
      return new PopupStickerSelectBinding((LinearLayout) rootView, rvStickers1, rvStickers2,
          stateLayout, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
