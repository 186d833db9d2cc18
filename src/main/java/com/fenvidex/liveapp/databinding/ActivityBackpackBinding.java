/*
 * Binds activity_backpack, rooted in a RelativeLayout, to a back ImageView, a ViewPager2 and a
 * SlidingTabLayout. inflate feeds the root into bind, which resolves the three children in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityBackpackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager2 pager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to parent.addView after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_back is missing, the break fires with id still equal to iv_back, so the pager and tab
   * lookups never run.
   */
  @NonNull
  public static ActivityBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id comes from the com.lxj.androidktx R class rather than the app's own R, so the
      // layout's pager must carry that library-declared id for the lookup to succeed.
      id = com.lxj.androidktx.R.id.pager;
      ViewPager2 pager = (ViewPager2) AppStorage.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) AppStorage.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. Nothing here links the tab layout to the pager;
      // both are handed over exactly as found.
      return new ActivityBackpackBinding((RelativeLayout) rootView, ivBack, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
