/*
 * Binds the fragment_seal_rank layout, whose LinearLayout root doubles as llContainer, to a
 * ViewPager pager and a TabBar tabBar, both required. inflate builds the tree and calls bind on
 * its root. bind checks pager, then tabBar, and throws a NullPointerException naming the first
 * missing one.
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

public final class FragmentSealRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBar tabBar;

  private FragmentSealRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ViewPager pager, @NonNull TabBar tabBar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pager = pager;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSealRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSealRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters. The root is attached below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_seal_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSealRankBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The root is cast to LinearLayout before any lookup, so a root of another type fails with
    // ClassCastException before missing children are checked.
    missingId: {
      // The root view itself is the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = AppStorage.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabBar tabBar = AppStorage.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The root is cast a second time here, and both references to it end up in the new binding.
      return new FragmentSealRankBinding((LinearLayout) rootView, llContainer, pager, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
