/*
 * Holds typed references to the four views of the activity_family_describe layout plus its
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each view in turn and throws a NullPointerException naming the first id it cannot find. It
 * then builds the instance through the private constructor.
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

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityFamilyDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityFamilyDescribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRule, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root is returned. When attachToParent is
    // true, the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_family_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDescribeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the message
    // after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id comes from the R class of the com.lxj.androidktx library, not the app's own R, so
      // the layout must give the title view that library id.
      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFamilyDescribeBinding((LinearLayout) rootView, ivBack, ivRule, rlTitle,
          tvTitle);
    }
    // Example: if iv_rule is missing, id equals R.id.iv_rule here and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
