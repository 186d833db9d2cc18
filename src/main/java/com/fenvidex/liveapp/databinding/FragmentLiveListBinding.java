/*
 * Binds the fragment_live_list layout to a banner, three LiveCardView cards, a nested scroll view,
 * a recommend section, a list and a StateLayout inside a SmartRefreshLayout root. inflate builds
 * the tree and hands it to bind, which checks eight children by id in declaration order, while the
 * refresh layout is the root itself. The first null lookup ends the sequence and its id becomes
 * the NullPointerException message; otherwise the binding is returned with every field non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.CompatNestedScrollView;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveCardView;
import com.youth.banner.Banner;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveListBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final Banner banner;

  public final LiveCardView lcv1;

  public final LiveCardView lcv2;

  public final LiveCardView lcv3;

  public final CompatNestedScrollView nsv;

  public final RelativeLayout rlRecommend;

  public final RecyclerView rvList;

  /**
   * Shares its object with the private root, so getRoot and smartRefresh return the same view.
   */
  public final SmartRefreshLayout smartRefresh;

  public final StateLayout stateLayout;

  private FragmentLiveListBinding(SmartRefreshLayout rootView, Banner banner,
      LiveCardView lcv1, LiveCardView lcv2, LiveCardView lcv3,
      CompatNestedScrollView nsv, RelativeLayout rlRecommend,
      RecyclerView rvList, SmartRefreshLayout smartRefresh,
      StateLayout stateLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.lcv1 = lcv1;
    this.lcv2 = lcv2;
    this.lcv3 = lcv3;
    this.nsv = nsv;
    this.rlRecommend = rlRecommend;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding manually means the view is attached only when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveListBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Eight lookups run in the order banner, lcv1, lcv2, lcv3, nsv, rl_recommend, rv_list,
    // state_layout; if lcv2 and rv_list are both absent, the block exits at lcv2 and rv_list is
    // never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) AppStorage.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lcv1;
      LiveCardView lcv1 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv1 == null) {
        break missingId;
      }

      id = R.id.lcv2;
      LiveCardView lcv2 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv2 == null) {
        break missingId;
      }

      id = R.id.lcv3;
      LiveCardView lcv3 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv3 == null) {
        break missingId;
      }

      id = R.id.nsv;
      CompatNestedScrollView nsv =
          (CompatNestedScrollView) AppStorage.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Cast from the argument rather than looked up, so it never triggers the missing-id path; a
      // root of another type throws ClassCastException here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentLiveListBinding((SmartRefreshLayout) rootView, banner, lcv1, lcv2, lcv3,
          nsv, rlRecommend, rvList, smartRefresh, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name from getResourceName, so the message identifies
    // which of the eight checked ids was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
