/*
 * Holds typed references to the views of the activity_family_rank_member layout: a back image, a
 * title bar with its text, and a list wrapped by SmartRefreshLayout and StateLayout. The inflate
 * overloads create the layout and pass its root to bind. bind checks the six child views in order
 * and throws a NullPointerException naming the first missing id. The private constructor then
 * stores them with the LinearLayout root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityFamilyRankMemberBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as LinearLayout. Unlike in the family screen, the
   * StateLayout here is a child view, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Found by the state_layout id inside the root, so it is a different object from rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private ActivityFamilyRankMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StateLayout stateLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_family_rank_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankMemberBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup. A break therefore leaves the id of the view that was
    // not found, for use after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The list's id comes from the com.lxj.androidktx library's R class, so the layout must use
      // that library id for it.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // SmartRefreshLayout is from the com.scwang.smart library. A view with this id but of
      // another class throws ClassCastException before the null check.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) AppStorage.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Another library id, so the title view must use the library's tv_title id rather than an
      // app-defined one.
      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFamilyRankMemberBinding((LinearLayout) rootView, ivBack, recyclerView,
          rlTitle, smartRefresh, stateLayout, tvTitle);
    }
    // Example: if smart_refresh is missing, the lookups for iv_back, recyclerView and rl_title
    // have already succeeded, id equals R.id.smart_refresh, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
