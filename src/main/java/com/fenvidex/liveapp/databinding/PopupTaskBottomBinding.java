/*
 * Binds the popup_task_bottom layout, a ShapeLinearLayout root with a RecyclerView, a
 * RelativeLayout title bar, a StateLayout and a TextView. inflate creates the tree, attaches it to
 * parent when asked, and passes it to bind. bind finds the four children in field order and either
 * returns a new binding or throws a NullPointerException naming the first id it could not find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupTaskBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  private PopupTaskBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull StateLayout stateLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added explicitly below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_task_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // The recyclerView and tv_title ids come from the library's R class, while rl_title and
      // stateLayout come from the app's R class.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = AppStorage.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // If the recycler and title bar are found but stateLayout is not, the break leaves id at
      // stateLayout and the message names it.
      id = R.id.stateLayout;
      StateLayout stateLayout = AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all four children are found; any other
      // root type throws a ClassCastException here.
      return new PopupTaskBottomBinding((ShapeLinearLayout) rootView, recyclerView, rlTitle,
          stateLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
