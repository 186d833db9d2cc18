/*
 * Binds the adapter_daily_task item. inflate builds it from the layout and passes the
 * ConstraintLayout root to bind, which must find eight children in turn. Ids for iv_icon and
 * tv_title come from the imported com.lxj.androidktx R class and the rest from the app's R class,
 * so the layout must use those exact ids. The fields give callers direct access to the progress
 * frame, icons, confirm view, texts and viewFront.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterDailyTaskBinding implements ViewBinding {
  public final FrameLayout flProgress;
  public final ImageView ivIcon;
  public final ImageView ivType;
  private final ConstraintLayout rootView;
  public final ShapeTextView stvConfirm;
  public final TextView tvProgress;
  public final TextView tvTitle;
  public final TextView tvValue;
  /**
   * Typed as plain View because bind stores the lookup result without a cast.
   */
  public final View viewFront;

  private AdapterDailyTaskBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ShapeTextView shapeTextView, TextView textView, TextView textView2, TextView textView3, View view) {
    this.rootView = constraintLayout;
    this.flProgress = frameLayout;
    this.ivIcon = imageView;
    this.ivType = imageView2;
    this.stvConfirm = shapeTextView;
    this.tvProgress = textView;
    this.tvTitle = textView2;
    this.tvValue = textView3;
    this.viewFront = view;
  }

  public static AdapterDailyTaskBinding bind(View view) {
    // The eight lookups run fl_progress, iv_icon, iv_type, stv_confirm, tv_progress, tv_title,
    // tv_value, view_front; each null check nests the next, so only the first absent one is
    // reported.
    int id = com.fenvidex.liveapp.R.id.fl_progress;
    FrameLayout frameLayout = (FrameLayout) AppStorage.findView(view, com.fenvidex.liveapp.R.id.fl_progress);
    if (frameLayout != null) {
      id = R.id.iv_icon;
      ImageView imageView = (ImageView) AppStorage.findView(view, R.id.iv_icon);
      if (imageView != null) {
        id = com.fenvidex.liveapp.R.id.iv_type;
        ImageView imageView2 = (ImageView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.iv_type);
        if (imageView2 != null) {
          id = com.fenvidex.liveapp.R.id.stv_confirm;
          ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.stv_confirm);
          if (shapeTextView != null) {
            id = com.fenvidex.liveapp.R.id.tv_progress;
            TextView textView = (TextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.tv_progress);
            if (textView != null) {
              id = R.id.tv_title;
              TextView textView2 = (TextView) AppStorage.findView(view, R.id.tv_title);
              if (textView2 != null) {
                id = com.fenvidex.liveapp.R.id.tv_value;
                TextView textView3 = (TextView) AppStorage.findView(view, com.fenvidex.liveapp.R.id.tv_value);
                if (textView3 != null) {
                  id = com.fenvidex.liveapp.R.id.view_front;
                  // No cast here, so any view type carrying this id is accepted.
                  View findView = AppStorage.findView(view, com.fenvidex.liveapp.R.id.view_front);
                  if (findView != null) {
                    // Reaching this line means all eight children resolved; only the root cast can
                    // still fail.
                    return new AdapterDailyTaskBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, shapeTextView, textView, textView2, textView3, findView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if tv_value and view_front are both absent, id holds tv_value and the message
    // names it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterDailyTaskBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * viewGroup may be null only when attachToParent is false.
   */
  public static AdapterDailyTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.adapter_daily_task, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
