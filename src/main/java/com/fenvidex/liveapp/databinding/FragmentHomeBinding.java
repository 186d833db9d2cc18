/*
 * Binds the fragment_home layout to its ViewPager2, two ImageViews and a SlidingTabLayout: inflate
 * builds the LinearLayout-rooted tree and bind resolves the four children by id in a fixed order,
 * returning the binding only when every lookup succeeds.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager2 homePager;

  public final ImageView ivRank;

  public final ImageView ivSearch;

  public final SlidingTabLayout slideTabLayout;

  private FragmentHomeBinding(LinearLayout rootView, ViewPager2 homePager,
      ImageView ivRank, ImageView ivSearch,
      SlidingTabLayout slideTabLayout) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.slideTabLayout = slideTabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the addView below is the sole attach step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so when the block is left early id holds the failing
    // one: with iv_search absent, home_pager and iv_rank pass and iv_search is reported.
    missingId: {
      id = R.id.home_pager;
      ViewPager2 homePager = (ViewPager2) AppStorage.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout =
          (SlidingTabLayout) AppStorage.findChildViewById(rootView, id);
      if (slideTabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all four children have been checked non-null by
      // this point.
      return new FragmentHomeBinding((LinearLayout) rootView, homePager, ivRank, ivSearch,
          slideTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers always get either a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
