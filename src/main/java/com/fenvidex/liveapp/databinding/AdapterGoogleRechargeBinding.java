/*
 * Binds the adapter_google_recharge item. inflate builds it, and bind requires a ShadowLayout root
 * holding a ShapeRelativeLayout and four ShapeTextView children, all found by the app's own ids.
 * The fields expose the srlBack container and the amount, first, first-amount and price texts.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lihang.ShadowLayout;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterGoogleRechargeBinding implements ViewBinding {
  public final ShapeRelativeLayout srlBack;
  private final ShadowLayout rootView;
  public final ShapeTextView tvAmount;
  public final ShapeTextView tvFirst;
  public final ShapeTextView tvFirstAmount;
  public final ShapeTextView tvPrice;

  private AdapterGoogleRechargeBinding(ShadowLayout shadowLayout, ShapeRelativeLayout shapeRelativeLayout, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, ShapeTextView shapeTextView3, ShapeTextView shapeTextView4) {
    this.rootView = shadowLayout;
    this.srlBack = shapeRelativeLayout;
    this.tvAmount = shapeTextView;
    this.tvFirst = shapeTextView2;
    this.tvFirstAmount = shapeTextView3;
    this.tvPrice = shapeTextView4;
  }

  public static AdapterGoogleRechargeBinding bind(View view) {
    // Lookups run srl_back, tv_amount, tv_first, tv_first_amount, tv_price; because of the
    // nesting, later views are not searched once one is absent.
    int id = R.id.srl_back;
    ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) AppStorage.findView(view, R.id.srl_back);
    if (shapeRelativeLayout != null) {
      id = R.id.tv_amount;
      ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, R.id.tv_amount);
      if (shapeTextView != null) {
        id = R.id.tv_first;
        // A view that is gone or invisible still counts as present; only an id absent from the
        // tree fails.
        ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findView(view, R.id.tv_first);
        if (shapeTextView2 != null) {
          id = R.id.tv_first_amount;
          ShapeTextView shapeTextView3 = (ShapeTextView) AppStorage.findView(view, R.id.tv_first_amount);
          if (shapeTextView3 != null) {
            id = R.id.tv_price;
            ShapeTextView shapeTextView4 = (ShapeTextView) AppStorage.findView(view, R.id.tv_price);
            if (shapeTextView4 != null) {
              // The root cast requires a ShadowLayout; the four text views are stored in lookup
              // order as amount, first, first amount and price.
              return new AdapterGoogleRechargeBinding((ShadowLayout) view, shapeRelativeLayout, shapeTextView, shapeTextView2, shapeTextView3, shapeTextView4);
            }
          }
        }
      }
    }
    // For example, a layout with every child but tv_price ends here with id set to R.id.tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterGoogleRechargeBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterGoogleRechargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflation never attaches; the following addView does, and it needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.adapter_google_recharge, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ShadowLayout getRoot() {
    return this.rootView;
  }
}
