/*
 * Turns the activity_welcome layout into a holder of typed views. inflate builds the tree and
 * passes its root to bind. bind looks up four required children in a fixed order and stores them
 * with the root in final fields, set once by the private constructor.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final ImageView ivAd;
  private final FrameLayout rootView;
  public final SVGAImageView svgaLoading;
  public final TextView tvMinifyEnabled;
  public final ShapeTextView tvTime;

  private ActivityWelcomeBinding(FrameLayout frameLayout, ImageView imageView, SVGAImageView sVGAImageView, TextView textView, ShapeTextView shapeTextView) {
    this.rootView = frameLayout;
    this.ivAd = imageView;
    this.svgaLoading = sVGAImageView;
    this.tvMinifyEnabled = textView;
    this.tvTime = shapeTextView;
  }

  public static ActivityWelcomeBinding bind(View view) {
    // id tracks the lookup in progress, so the failure message can name the view that was absent;
    // the chain stops at the first null.
    int id = R.id.iv_ad;
    ImageView imageView = (ImageView) AppStorage.findView(view, R.id.iv_ad);
    if (imageView != null) {
      id = R.id.svga_loading;
      SVGAImageView sVGAImageView = (SVGAImageView) AppStorage.findView(view, R.id.svga_loading);
      if (sVGAImageView != null) {
        id = R.id.tv_minify_enabled;
        TextView textView = (TextView) AppStorage.findView(view, R.id.tv_minify_enabled);
        if (textView != null) {
          id = R.id.tv_time;
          ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, R.id.tv_time);
          if (shapeTextView != null) {
            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityWelcomeBinding((FrameLayout) view, imageView, sVGAImageView, textView, shapeTextView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attach false returns the new view rather than the parent; the parent, when
    // given, only supplies layout params, and it must be non-null when attachToParent is true or
    // addView fails.
    View inflate = layoutInflater.inflate(R.layout.activity_welcome, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
