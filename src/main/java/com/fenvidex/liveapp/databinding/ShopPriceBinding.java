/*
 * Binds a ShapeRelativeLayout root, exposed both through getRoot and as rlRoot, to a TextView and
 * two ShapeTextViews. The inflate overloads build the tree and call bind. bind casts the root
 * first and then looks up the three children in order. It throws, naming the first one absent, or
 * returns a binding holding all of them.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ShopPriceBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * The same instance as rootView; bind assigns it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rlRoot;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final ShapeTextView tvPrice;

  private ShopPriceBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlRoot, @NonNull TextView tvDays,
      @NonNull ShapeTextView tvDiscount, @NonNull ShapeTextView tvPrice) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDays = tvDays;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root as the return value. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPriceBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if
      // every child exists.
      ShapeRelativeLayout rlRoot = (ShapeRelativeLayout) rootView;

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      // The generic lookup is cast to ShapeTextView on assignment. A plain TextView with this id
      // would throw ClassCastException rather than be reported as missing.
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ShopPriceBinding((ShapeRelativeLayout) rootView, rlRoot, tvDays, tvDiscount,
          tvPrice);
    }
    // id still holds the failed lookup, e.g. R.id.tvPrice when only the last child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
