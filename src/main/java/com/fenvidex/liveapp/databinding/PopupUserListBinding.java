/*
 * Binds a popup list layout with a ShapeLinearLayout root, a count text and a nested refresh
 * section. bind first resolves the refresh view and delegates its inner views to RefreshBinding.
 * It then looks up the count text and builds the binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeLinearLayout;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupUserListBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final RefreshBinding refresh;

  public final TextView tvCount;

  private PopupUserListBinding(ShapeLinearLayout rootView, RefreshBinding refresh,
      TextView tvCount) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.tvCount = tvCount;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupUserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493383, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupUserListBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131297272;
      View refresh = AppStorage.findView(rootView, 2131297272);
      if (refresh == null) {
        break missingId;
      }
      // RefreshBinding.bind runs its own checks. A missing inner view is reported there under the
      // inner id, and the refresh view must itself be a SmartRefreshLayout.
      RefreshBinding refreshBinding = RefreshBinding.bind(refresh);

      id = 2131297641;
      TextView tvCount = AppStorage.findView(rootView, 2131297641);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new PopupUserListBinding((ShapeLinearLayout) rootView, refreshBinding, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
