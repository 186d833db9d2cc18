/*
 * Binds the adapter_gift cell: inflate builds it, and bind resolves four required children under a
 * ShapeLinearLayout root into public final fields. Ids icon, image and title are taken from the
 * imported com.appsflyer R class and price from the app's.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appsflyer.R;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterGiftBinding implements ViewBinding {
  public final ImageView icon;
  public final ImageView image;
  public final ShapeTextView price;
  private final ShapeLinearLayout rootView;
  public final MarqueeTextView title;

  private AdapterGiftBinding(ShapeLinearLayout shapeLinearLayout, ImageView imageView, ImageView imageView2, ShapeTextView shapeTextView, MarqueeTextView marqueeTextView) {
    this.rootView = shapeLinearLayout;
    this.icon = imageView;
    this.image = imageView2;
    this.price = shapeTextView;
    this.title = marqueeTextView;
  }

  public static AdapterGiftBinding bind(View view) {
    // The order is icon, image, price, title; id is reassigned before each lookup, so an absent
    // title, for example, reports title.
    int id = R.id.icon;
    ImageView imageView = (ImageView) AppStorage.findView(view, R.id.icon);
    if (imageView != null) {
      id = R.id.image;
      ImageView imageView2 = (ImageView) AppStorage.findView(view, R.id.image);
      if (imageView2 != null) {
        id = com.fenvidex.liveapp.R.id.price;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.price);
        if (shapeTextView != null) {
          id = R.id.title;
          // title is a MarqueeTextView, so a plain TextView with this id would throw
          // ClassCastException.
          MarqueeTextView marqueeTextView = (MarqueeTextView) AppStorage.findView(view, R.id.title);
          if (marqueeTextView != null) {
            return new AdapterGiftBinding((ShapeLinearLayout) view, imageView, imageView2, shapeTextView, marqueeTextView);
          }
        }
      }
    }
    // getResourceName throws Resources.NotFoundException for an id that is not in the view's
    // resources; otherwise the message names the first unresolved child.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterGiftBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // The layout id is fully qualified because the unqualified R in this file is not the app's.
    View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.adapter_gift, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return this.rootView;
  }
}
