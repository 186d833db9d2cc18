/*
 * Binds the fragment_ranking_pager layout, a LinearLayout root holding a ViewPager rank_page and a
 * TabBar rank_tab, both required. inflate builds the tree and hands its root to bind. bind finds
 * rank_page before rank_tab and throws a NullPointerException with the resource name of the first
 * one missing. The binding only stores the two views and does not connect the tab bar to the
 * pager.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentRankingPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager rankPage;

  @NonNull
  public final TabBar rankTab;

  private FragmentRankingPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager rankPage,
      @NonNull TabBar rankTab) {
    this.rootView = rootView;
    this.rankPage = rankPage;
    this.rankTab = rankTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root. The later addView needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingPagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rank_page;
      ViewPager rankPage = AppStorage.findChildViewById(rootView, id);
      if (rankPage == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabBar rankTab = AppStorage.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      return new FragmentRankingPagerBinding((LinearLayout) rootView, rankPage, rankTab);
    }
    // id still holds the failed lookup, for example R.id.rank_tab when only the tab bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
