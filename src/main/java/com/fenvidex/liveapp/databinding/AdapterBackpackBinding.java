/*
 * Holds typed references for the adapter_backpack item layout. inflate builds the item and hands
 * its ShapeRelativeLayout root to bind, which requires six children and fails on the first absent
 * one. The lookups mix ids from the imported com.appsflyer R class (icon, image, title) with the
 * app's own R class for the rest, so the layout must carry exactly those ids.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appsflyer.R;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterBackpackBinding implements ViewBinding {
  public final ImageView icon;
  public final ImageView image;
  public final ImageView ivDelete;
  private final ShapeRelativeLayout rootView;
  public final ShapeTextView number;
  public final MarqueeTextView title;
  public final ShapeTextView tvTime;

  private AdapterBackpackBinding(ShapeRelativeLayout shapeRelativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeTextView shapeTextView, MarqueeTextView marqueeTextView, ShapeTextView shapeTextView2) {
    this.rootView = shapeRelativeLayout;
    this.icon = imageView;
    this.image = imageView2;
    this.ivDelete = imageView3;
    this.number = shapeTextView;
    this.title = marqueeTextView;
    this.tvTime = shapeTextView2;
  }

  public static AdapterBackpackBinding bind(View view) {
    // Checks run icon, image, iv_delete, number, title, tv_time; id is updated before each lookup,
    // so the thrown message names the first absent one. For example, a layout lacking both number
    // and title reports number.
    int id = R.id.icon;
    ImageView imageView = (ImageView) AppStorage.findView(view, R.id.icon);
    if (imageView != null) {
      id = R.id.image;
      ImageView imageView2 = (ImageView) AppStorage.findView(view, R.id.image);
      if (imageView2 != null) {
        id = com.fenvidex.liveapp.R.id.iv_delete;
        ImageView imageView3 = (ImageView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.iv_delete);
        if (imageView3 != null) {
          id = com.fenvidex.liveapp.R.id.number;
          ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.number);
          if (shapeTextView != null) {
            id = R.id.title;
            MarqueeTextView marqueeTextView = (MarqueeTextView) AppStorage.findView(view, R.id.title);
            if (marqueeTextView != null) {
              id = com.fenvidex.liveapp.R.id.tv_time;
              ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.tv_time);
              if (shapeTextView2 != null) {
                // All six children are present here; the root cast still requires a
                // ShapeRelativeLayout.
                return new AdapterBackpackBinding((ShapeRelativeLayout) view, imageView, imageView2, imageView3, shapeTextView, marqueeTextView, shapeTextView2);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterBackpackBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterBackpackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Fully qualified because the unqualified R in this file is the com.appsflyer one, not the
    // app's.
    View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.adapter_backpack, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return this.rootView;
  }
}
