/*
 * Binds an item_shop_content layout rooted at a ShapeLinearLayout. It exposes four child views
 * plus the root itself as sllRoot. inflate creates the tree and calls bind. bind finds the image,
 * name, price and price-unit views via AppStorage.findChildView, and throws a NullPointerException
 * naming the first one that returns null. The root is taken without a lookup.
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

public final class ItemShopContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Set from the root view in bind, not found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout sllRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemShopContentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ShapeLinearLayout sllRoot, @NonNull TextView tvName, @NonNull ShapeTextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.sllRoot = sllRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root joins the parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id comes from a library's R class rather than the app's. The lookup and any error
      // message use that constant's value as is.
      id = com.lxj.androidktx.R.id.iv_image;
      ImageView ivImage = AppStorage.findChildView(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup, so this step cannot break out. It runs after ivImage is found, and a root of
      // another type throws ClassCastException here.
      ShapeLinearLayout sllRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = AppStorage.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = AppStorage.findChildView(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = AppStorage.findChildView(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when ivImage, tvName, tvPrice and tvPriceUnit are all non-null.
      return new ItemShopContentBinding((ShapeLinearLayout) rootView, ivImage, sllRoot, tvName,
          tvPrice, tvPriceUnit);
    }
    // For example, a missing tvPrice leaves id as R.id.tvPrice, and tvPriceUnit is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
