/*
 * Binds a refresh layout whose root is a SmartRefreshLayout containing a RecyclerView and a
 * StateLayout. It is used on its own through inflate, or nested through bind as
 * PopupUserListBinding does. bind resolves the two children, reuses the root as smartRefresh, and
 * builds the binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.R;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class RefreshBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final StateLayout stateLayout;

  private RefreshBinding(SmartRefreshLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static RefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, a non-null parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131493387, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = AppStorage.findView(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here, so this view can never be reported missing. A root of another
      // type throws ClassCastException at this cast instead.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = 2131297512;
      StateLayout stateLayout = AppStorage.findView(rootView, 2131297512);
      if (stateLayout == null) {
        break missingId;
      }

      // rootView and smartRefresh are the same object, so getRoot() and smartRefresh always agree.
      return new RefreshBinding((SmartRefreshLayout) rootView, recyclerView, smartRefresh,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
