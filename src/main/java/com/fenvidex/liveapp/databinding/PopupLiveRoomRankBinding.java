/*
 * Binds the popup_live_room_rank layout, a ShapeLinearLayout holding a ViewPager (rankPage) and a
 * TabBar (rankTab). inflate produces the tree and bind looks up both children, so a binding exists
 * only when both are present.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupLiveRoomRankBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ViewPager rankPage;

  @NonNull
  public final TabBar rankTab;

  private PopupLiveRoomRankBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ViewPager rankPage, @NonNull TabBar rankTab) {
    this.rootView = rootView;
    this.rankPage = rankPage;
    this.rankTab = rankTab;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps a single attach path. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_live_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRoomRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // rank_page is looked up first, so a layout missing both views reports rank_page.
      id = R.id.rank_page;
      ViewPager rankPage = ViewBindings.findChildViewById(rootView, id);
      if (rankPage == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabBar rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ShapeLinearLayout.
      return new PopupLiveRoomRankBinding((ShapeLinearLayout) rootView, rankPage, rankTab);
    }
    // Throws rather than returning null, so callers of inflate or bind never receive a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
