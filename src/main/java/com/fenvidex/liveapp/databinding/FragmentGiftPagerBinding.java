/*
 * Binds the fragment_gift_pager layout, whose root is a RelativeLayout, to a ViewPager2 and an
 * IndicatorView: inflate builds the tree and bind checks both children by id before constructing
 * the binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvidex.liveapp.R;
import com.zhpan.indicator.IndicatorView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentGiftPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager2 giftBanner;

  public final IndicatorView indicatorView;

  private FragmentGiftPagerBinding(RelativeLayout rootView,
      ViewPager2 giftBanner, IndicatorView indicatorView) {
    this.rootView = rootView;
    this.giftBanner = giftBanner;
    this.indicatorView = indicatorView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentGiftPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGiftPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely through addView below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGiftPagerBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // gift_banner is checked before indicator_view, so if both are absent the exception names
    // gift_banner.
    missingId: {
      id = R.id.gift_banner;
      ViewPager2 giftBanner = (ViewPager2) AppStorage.findChildViewById(rootView, id);
      if (giftBanner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) AppStorage.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new FragmentGiftPagerBinding((RelativeLayout) rootView, giftBanner, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
