/*
 * Binds the popup_mic_select layout: a ShapeLinearLayout root holding a search icon, a ViewPager2,
 * a SlidingTabLayout and a cancel button. Each inflate overload inflates the layout, optionally
 * attaches it to parent, and hands the root to bind. bind resolves the four children in order and
 * builds the binding only if none is missing; otherwise it throws a NullPointerException carrying
 * the missing child's resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupMicSelectBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ImageView ivSearch;

  public final ViewPager2 micSelectPager;

  public final SlidingTabLayout slidingTabLayout;

  public final ShapeTextView tvCancel;

  private PopupMicSelectBinding(ShapeLinearLayout rootView, ImageView ivSearch,
      ViewPager2 micSelectPager, SlidingTabLayout slidingTabLayout,
      ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.micSelectPager = micSelectPager;
    this.slidingTabLayout = slidingTabLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupMicSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMicSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the layout root itself; parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.popup_mic_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMicSelectBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) AppStorage.findViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mic_select_pager;
      ViewPager2 micSelectPager = (ViewPager2) AppStorage.findViewById(rootView, id);
      if (micSelectPager == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) AppStorage.findViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) AppStorage.findViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The layout root must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new PopupMicSelectBinding((ShapeLinearLayout) rootView, ivSearch, micSelectPager,
          slidingTabLayout, tvCancel);
    }
    // id holds the first failed lookup: if iv_search and mic_select_pager resolve but
    // slidingTabLayout does not, the message names slidingTabLayout and tv_cancel is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
