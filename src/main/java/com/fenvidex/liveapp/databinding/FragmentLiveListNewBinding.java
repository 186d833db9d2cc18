/*
 * Binds the fragment_live_list_new layout, whose root is a FrameLayout, to thirteen typed child
 * views, including a banner, three LiveCardView cards, two lists, a SmartRefreshLayout and a
 * StateLayout. inflate creates the tree and passes it to bind, which resolves every child by id in
 * a fixed order; unlike the SmartRefreshLayout-rooted list bindings above, the refresh layout here
 * is a looked-up child. Success yields a binding whose fields are all non-null; otherwise the
 * first missing id is thrown.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.CompatNestedScrollView;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.CustomRecyclerView;
import com.fenvidex.liveapp.widget.LiveCardView;
import com.youth.banner.Banner;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveListNewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Banner banner;

  public final FrameLayout flContainer;

  public final LiveCardView lcv1;

  public final LiveCardView lcv2;

  public final LiveCardView lcv3;

  public final CompatNestedScrollView nsv;

  public final RelativeLayout rlRecommend;

  public final RecyclerView rvList;

  /**
   * Typed as the app's CustomRecyclerView, so bind casts the rv_top lookup to that class rather
   * than to RecyclerView.
   */
  public final CustomRecyclerView rvTop;

  /**
   * A separate child from the FrameLayout root, resolved through the smart_refresh id like the
   * other fields.
   */
  public final SmartRefreshLayout smartRefresh;

  public final StateLayout stateLayout;

  public final TextView tvHot;

  public final TextView tvTop;

  private FragmentLiveListNewBinding(FrameLayout rootView, Banner banner,
      FrameLayout flContainer, LiveCardView lcv1, LiveCardView lcv2,
      LiveCardView lcv3, CompatNestedScrollView nsv,
      RelativeLayout rlRecommend, RecyclerView rvList,
      CustomRecyclerView rvTop, SmartRefreshLayout smartRefresh,
      StateLayout stateLayout, TextView tvHot, TextView tvTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.flContainer = flContainer;
    this.lcv1 = lcv1;
    this.lcv2 = lcv2;
    this.lcv3 = lcv3;
    this.nsv = nsv;
    this.rlRecommend = rlRecommend;
    this.rvList = rvList;
    this.rvTop = rvTop;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.tvHot = tvHot;
    this.tvTop = tvTop;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentLiveListNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveListNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is only a source of layout params here; attaching happens through the addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveListNewBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Thirteen lookups follow, in field order from banner to tv_top, and each assigns id first; a
    // layout lacking tv_hot passes the first eleven checks and reports tv_hot, while tv_top is
    // never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) AppStorage.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.rv_top;
      CustomRecyclerView rvTop = (CustomRecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // Checked like any other child because the root here is a FrameLayout, so a missing
      // smart_refresh id is reported instead of being taken from the root.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) AppStorage.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Only the root is cast without a lookup; a non-FrameLayout root fails here with
      // ClassCastException after all thirteen children were found.
      return new FragmentLiveListNewBinding((FrameLayout) rootView, banner, flContainer, lcv1, lcv2,
          lcv3, nsv, rlRecommend, rvList, rvTop, smartRefresh, stateLayout, tvHot, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the failing id, so each of the thirteen checks
    // produces a distinct error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
