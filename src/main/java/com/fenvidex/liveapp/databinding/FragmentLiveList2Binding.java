/*
 * Binds the fragment_live_list2 layout, a SmartRefreshLayout root around a RecyclerView and a
 * StateLayout, to typed fields; inflate builds the tree and bind resolves the children, throwing
 * with the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveList2Binding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView rvList;

  /**
   * Same object as the root; bind assigns it from the cast argument, not from a lookup.
   */
  public final SmartRefreshLayout smartRefresh;

  public final StateLayout stateLayout;

  private FragmentLiveList2Binding(SmartRefreshLayout rootView,
      RecyclerView rvList, SmartRefreshLayout smartRefresh,
      StateLayout stateLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentLiveList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveList2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false here plus the conditional addView keeps one attach path; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveList2Binding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the refresh layout, so only rv_list and
      // state_layout can be reported missing.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails the earlier cast with ClassCastException
      // before this point.
      return new FragmentLiveList2Binding((SmartRefreshLayout) rootView, rvList, smartRefresh,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
