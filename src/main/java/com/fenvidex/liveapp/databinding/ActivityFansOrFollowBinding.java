/*
 * Binds the activity_fans_or_follow layout, a LinearLayout root holding a ViewPager and a
 * SlidingTabLayout, to typed fields. The inflate overloads create the layout and hand its root to
 * bind. bind finds both views or throws a NullPointerException naming the missing id. It then
 * builds the instance through the private constructor.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityFansOrFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * SlidingTabLayout is from the com.flyco.tablayout library. Nothing in this class connects it to
   * pager, so that link is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout slideTabLayout;

  private ActivityFansOrFollowBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout slideTabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.slideTabLayout = slideTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansOrFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansOrFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_fans_or_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansOrFollowBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id holds the id of the current lookup, so after a break it names the missing view.
    missingId: {
      // The pager's id is taken from the com.lxj.androidktx library's R class, not the app's.
      id = com.lxj.androidktx.R.id.pager;
      ViewPager pager = (ViewPager) AppStorage.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = (SlidingTabLayout) AppStorage.findChildViewById(rootView, id);
      if (slideTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFansOrFollowBinding((LinearLayout) rootView, pager, slideTabLayout);
    }
    // Example: with slide_tab_layout missing, id equals R.id.slide_tab_layout and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
