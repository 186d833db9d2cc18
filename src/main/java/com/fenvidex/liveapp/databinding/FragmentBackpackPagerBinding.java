/*
 * Binds the fragment_backpack_pager layout, whose StateLayout root holds a ViewPager2 and an
 * IndicatorView. Both inflate overloads end in bind, which finds the two children by id and throws
 * on the first one absent. stateLayout is the root itself, not a looked-up child, so getRoot() and
 * stateLayout refer to the same object.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentBackpackPagerBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ViewPager2 giftBanner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentBackpackPagerBinding(@NonNull StateLayout rootView,
      @NonNull ViewPager2 giftBanner, @NonNull IndicatorView indicatorView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.giftBanner = giftBanner;
    this.indicatorView = indicatorView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; attaching afterwards is
    // explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_backpack_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // giftBanner is checked before indicatorView, so if both are absent the message names
    // giftBanner.
    missingId: {
      id = R.id.giftBanner;
      ViewPager2 giftBanner = ViewBindings.findChildViewById(rootView, id);
      if (giftBanner == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root is reused as stateLayout without a lookup, so this step cannot fail. A root of
      // another class throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentBackpackPagerBinding((StateLayout) rootView, giftBanner, indicatorView,
          stateLayout);
    }
    // id holds the failed lookup's id, and getResourceName turns it into the package:id/name text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
