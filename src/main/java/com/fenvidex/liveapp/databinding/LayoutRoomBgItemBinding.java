/*
 * Wraps the room background item layout so callers reach its two image views as typed fields
 * instead of searching for them. Either inflate overload loads the layout and passes the root to
 * bind. bind looks up both children by id and stops at the first one it cannot find. It can also
 * be called on its own for a view that was inflated elsewhere, with the same checks.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

public final class LayoutRoomBgItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivSelect;

  private LayoutRoomBgItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivLayout, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivLayout = ivLayout;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets the parent's layout params.
   * Attaching is done afterwards with addView, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static LayoutRoomBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomBgItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    // The block is left by break at the first null lookup, so id still holds that child's id when
    // the message is built below.
    missingId: {
      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeRelativeLayout; any other root type
      // throws ClassCastException here.
      return new LayoutRoomBgItemBinding((ShapeRelativeLayout) rootView, ivLayout, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
