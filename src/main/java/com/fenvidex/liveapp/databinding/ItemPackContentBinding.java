/*
 * Binds an item_pack_content layout whose root is a ShapeLinearLayout. The binding exposes seven
 * child views plus the root itself under the name sllRoot. Both inflate overloads inflate the
 * layout and call bind. bind resolves each child by id through AppStorage.findChildView, and at
 * the first null result it stops and throws a NullPointerException with that view's resource name.
 * A complete binding therefore always has every field non-null.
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

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemPackContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as sllRoot.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIsExpired;

  @NonNull
  public final ShapeTextView number;

  /**
   * Not looked up by id: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final ShapeLinearLayout sllRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPackContentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivIsExpired,
      @NonNull ShapeTextView number, @NonNull ShapeLinearLayout sllRoot, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivIsExpired = ivIsExpired;
    this.number = number;
    this.sllRoot = sllRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pack_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id constant is taken from a library's R class, not the app's. The lookup and any
      // error report use its value as is.
      id = com.appsflyer.R.id.icon;
      ImageView icon = AppStorage.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = AppStorage.findChildView(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Also an id from a library R class, so the layout's child must carry that id for the lookup
      // to succeed.
      id = com.lxj.androidktx.R.id.iv_image;
      ImageView ivImage = AppStorage.findChildView(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsExpired;
      ImageView ivIsExpired = AppStorage.findChildView(rootView, id);
      if (ivIsExpired == null) {
        break missingId;
      }

      id = R.id.number;
      ShapeTextView number = AppStorage.findChildView(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root serves as sllRoot without a lookup, so this step never breaks. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      ShapeLinearLayout sllRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = AppStorage.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = AppStorage.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all seven child lookups have succeeded.
      return new ItemPackContentBinding((ShapeLinearLayout) rootView, icon, ivDelete, ivImage,
          ivIsExpired, number, sllRoot, tvName, tvTime);
    }
    // For example, if tvTime alone is missing, every earlier step passes, id ends as R.id.tvTime,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
