/*
 * Holds typed references to the views of the activity_family_rank layout, whose root is a
 * ShapeLinearLayout: a ViewPager, a TabBar, a back image and a title bar with its text. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the five child
 * views in order and throws a NullPointerException naming the first id that is missing. Only then
 * does it build the instance, so each field is non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityFamilyRankBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ShapeLinearLayout, a widget class from the com.lxj.androidktx
   * library.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The pager and the tab bar are separate views here. Nothing in this class links them, so any
   * pairing must be set up by the caller.
   */
  @NonNull
  public final ViewPager rankPage;

  @NonNull
  public final TabBar rankTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityFamilyRankBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager rankPage, @NonNull TabBar rankTab, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rankPage = rankPage;
    this.rankTab = rankTab;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself comes back. Adding it to parent happens
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Every lookup first stores its id, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rank_page;
      ViewPager rankPage = (ViewPager) AppStorage.findChildViewById(rootView, id);
      if (rankPage == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      // TabBar comes from the com.lxj.androidktx library. The cast fails with ClassCastException
      // if rank_tab is another view class.
      TabBar rankTab = (TabBar) AppStorage.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Taken from the library's R class rather than the app's, so the title view must carry the
      // library's tv_title id.
      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new ActivityFamilyRankBinding((ShapeLinearLayout) rootView, ivBack, rankPage, rankTab,
          rlTitle, tvTitle);
    }
    // Example: if rank_page is absent, id still holds R.id.rank_page, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
