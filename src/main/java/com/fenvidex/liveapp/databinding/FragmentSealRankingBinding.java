/*
 * Wraps an inflated fragment_seal_ranking view tree so callers reach its child views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child by id in a fixed order and casts the root to
 * StateLayout. It then either returns a fully populated binding or throws, naming the first id it
 * could not find. After construction the binding only holds references and does no further
 * lookups.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.CompatNestedScrollView;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

public final class FragmentSealRankingBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final CardView cvSelf;

  @NonNull
  public final ImageView ivSex1;

  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final CompatNestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTops;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final StateLayout slHideRank;

  @NonNull
  public final StateLayout slList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds the root itself rather than a looked-up child, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvHideRank1;

  @NonNull
  public final LevelTextView tvLevel1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final ShapeTextView tvNum1;

  @NonNull
  public final ShapeTextView tvSeal1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSealRankingBinding(@NonNull StateLayout rootView, @NonNull CardView cvSelf,
      @NonNull ImageView ivSex1, @NonNull ImageView ivSwitch1,
      @NonNull CompatNestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTops, @NonNull SealUserAvatarView sealAvatar,
      @NonNull StateLayout slHideRank, @NonNull StateLayout slList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StateLayout stateLayout,
      @NonNull TextView tvHideRank1, @NonNull LevelTextView tvLevel1, @NonNull TextView tvName1,
      @NonNull ShapeTextView tvNum1, @NonNull ShapeTextView tvSeal1) {
    this.rootView = rootView;
    this.cvSelf = cvSelf;
    this.ivSex1 = ivSex1;
    this.ivSwitch1 = ivSwitch1;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.rvTops = rvTops;
    this.sealAvatar = sealAvatar;
    this.slHideRank = slHideRank;
    this.slList = slList;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.tvHideRank1 = tvHideRank1;
    this.tvLevel1 = tvLevel1;
    this.tvName1 = tvName1;
    this.tvNum1 = tvNum1;
    this.tvSeal1 = tvSeal1;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSealRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSealRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and attaching is done below so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_seal_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains every id below, not only one inflated here. The order of
   * the checks decides which id is reported when several are absent.
   */
  @NonNull
  public static FragmentSealRankingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cv_self;
      CardView cvSelf = ViewBindings.findChildViewById(rootView, id);
      if (cvSelf == null) {
        break missingId;
      }

      id = R.id.iv_sex1;
      ImageView ivSex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSex1 == null) {
        break missingId;
      }

      id = R.id.iv_switch1;
      ImageView ivSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch1 == null) {
        break missingId;
      }

      id = R.id.nsv;
      CompatNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // This id comes from com.lxj.androidktx.R, not the app's R, so the lookup succeeds only if a
      // view under rootView carries that resource id.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_tops;
      RecyclerView rvTops = ViewBindings.findChildViewById(rootView, id);
      if (rvTops == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sl_hide_rank;
      StateLayout slHideRank = ViewBindings.findChildViewById(rootView, id);
      if (slHideRank == null) {
        break missingId;
      }

      id = R.id.sl_list;
      StateLayout slList = ViewBindings.findChildViewById(rootView, id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out. A root that is not
      // a StateLayout throws ClassCastException here instead of producing the missing-view
      // message.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_hide_rank1;
      TextView tvHideRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHideRank1 == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      LevelTextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      ShapeTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_seal1;
      ShapeTextView tvSeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeal1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root goes in twice, as rootView and
      // as stateLayout.
      return new FragmentSealRankingBinding((StateLayout) rootView, cvSelf, ivSex1, ivSwitch1, nsv,
          recyclerView, rvTops, sealAvatar, slHideRank, slList, smartRefresh, stateLayout,
          tvHideRank1, tvLevel1, tvName1, tvNum1, tvSeal1);
    }
    // Reached only through a break, so id holds the failed lookup. For example, with cv_self
    // present and iv_sex1 absent, the message names iv_sex1 and no later id is checked.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
