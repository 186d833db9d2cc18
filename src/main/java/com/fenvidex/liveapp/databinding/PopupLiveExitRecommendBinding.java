/*
 * Holds typed references to the views of the popup_live_exit_recommend layout: two buttons, a
 * close image, two LiveCardView cards and a StateLayout, all under a ShapeLinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * only then calls the private constructor, so an instance always has all six references set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so once an instance exists its public final fields can be read
 * without null checks.
 */
public final class PopupLiveExitRecommendBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnFollow;

  @NonNull
  public final ShapeTextView btnLeave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LiveCardView lcv1;

  @NonNull
  public final LiveCardView lcv2;

  @NonNull
  public final StateLayout slRecommend;

  private PopupLiveExitRecommendBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnFollow, @NonNull ShapeTextView btnLeave,
      @NonNull ImageView ivClose, @NonNull LiveCardView lcv1, @NonNull LiveCardView lcv2,
      @NonNull StateLayout slRecommend) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLeave = btnLeave;
    this.ivClose = ivClose;
    this.lcv1 = lcv1;
    this.lcv2 = lcv2;
    this.slRecommend = slRecommend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveExitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveExitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the explicit addView below does the attaching. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_live_exit_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveExitRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_follow;
      ShapeTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      ShapeTextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lcv1;
      LiveCardView lcv1 = ViewBindings.findChildViewById(rootView, id);
      if (lcv1 == null) {
        break missingId;
      }

      id = R.id.lcv2;
      LiveCardView lcv2 = ViewBindings.findChildViewById(rootView, id);
      if (lcv2 == null) {
        break missingId;
      }

      id = R.id.sl_recommend;
      StateLayout slRecommend = ViewBindings.findChildViewById(rootView, id);
      if (slRecommend == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ShapeLinearLayout; any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new PopupLiveExitRecommendBinding((ShapeLinearLayout) rootView, btnFollow, btnLeave,
          ivClose, lcv1, lcv2, slRecommend);
    }
    // id still holds the constant set just before the failed lookup, so the message names that
    // view. For example, a layout without lcv2 reports the resource name of R.id.lcv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
