/*
 * Binds the room recharge popup, whose root is a StateLayout holding two image views, a ViewPager
 * and a TabBar. inflate loads the layout detached, attaches it to the parent if asked, and calls
 * bind. bind finds the four children by id in a fixed order and throws at the first one missing.
 * The StateLayout field is taken from the root itself rather than found by id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.TabBar;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

public final class LayoutRoomRechargePopupBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ViewPager pager;

  /**
   * Refers to the same StateLayout object as rootView, so sl and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final StateLayout sl;

  @NonNull
  public final TabBar tabBar;

  private LayoutRoomRechargePopupBinding(@NonNull StateLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivHot, @NonNull ViewPager pager, @NonNull StateLayout sl,
      @NonNull TabBar tabBar) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivHot = ivHot;
    this.pager = pager;
    this.sl = sl;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_recharge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRechargePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    // Children are checked in the order ivFirst, ivHot, pager, tabBar. If several are absent, only
    // the first of them in that order is reported.
    missingId: {
      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // The pager id comes from a library's R class, while the other ids here come from the app's
      // own R.
      id = com.lxj.androidktx.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A child search does not match the root itself, so sl is obtained by casting the root, with
      // no id check. A non-StateLayout root throws ClassCastException here, before tabBar is
      // looked up.
      StateLayout sl = (StateLayout) rootView;

      id = R.id.tabBar;
      TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sl.
      return new LayoutRoomRechargePopupBinding((StateLayout) rootView, ivFirst, ivHot, pager, sl,
          tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
