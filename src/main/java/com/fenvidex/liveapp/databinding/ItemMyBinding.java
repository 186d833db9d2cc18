/*
 * Holds the four required children of an item_my layout rooted at a ConstraintLayout. inflate
 * builds the view tree and defers to bind. bind finds each child by id via
 * AppStorage.findChildView, in the order icon, point, message, name. It stops at the first null
 * result and throws a NullPointerException carrying that view's resource name.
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

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemMyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ShapeTextView stvMsg;

  @NonNull
  public final TextView tvName;

  private ItemMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPoint, @NonNull ShapeTextView stvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPoint = ivPoint;
    this.stvMsg = stvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflated root. Adding to it happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id constant comes from the library's R class rather than the app's. Both the lookup
      // and the error message use whatever value that constant holds.
      id = com.lxj.androidktx.R.id.iv_icon;
      ImageView ivIcon = AppStorage.findChildView(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = AppStorage.findChildView(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.stv_msg;
      ShapeTextView stvMsg = AppStorage.findChildView(rootView, id);
      if (stvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = AppStorage.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyBinding((ConstraintLayout) rootView, ivIcon, ivPoint, stvMsg, tvName);
    }
    // id is the last value assigned before the break. For example, a missing stv_msg child leaves
    // R.id.stv_msg here, and getResourceName expands it into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
