/*
 * Binds activity_admin_message, rooted in a NestedScrollView, to four typed child fields: a
 * NumberEditLayout, a RecyclerView with id rv_msgs, a StateLayout and a confirm ShapeTextView.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks the
 * children in field order and throws a NullPointerException naming the first missing id. The
 * fields are final and are set only through the private constructor, which only bind calls.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.NumberEditLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityAdminMessageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot hands callers the scroll view's own API without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NumberEditLayout editLayout;

  @NonNull
  public final RecyclerView rvMsgs;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvConfirm;

  private ActivityAdminMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull NumberEditLayout editLayout, @NonNull RecyclerView rvMsgs,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.rvMsgs = rvMsgs;
    this.stateLayout = stateLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added with
   * parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order editLayout, rv_msgs, state_layout, tv_confirm, and id is overwritten
   * before each one. On the first null, the labelled break carries that id to the error path. If
   * rv_msgs is absent, for example, state_layout and tv_confirm are never looked up and the
   * message names rv_msgs.
   */
  @NonNull
  public static ActivityAdminMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editLayout;
      NumberEditLayout editLayout = (NumberEditLayout) AppStorage.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.rv_msgs;
      RecyclerView rvMsgs = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvMsgs == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null. The root cast assumes
      // the layout's top element is a NestedScrollView.
      return new ActivityAdminMessageBinding((NestedScrollView) rootView, editLayout, rvMsgs,
          stateLayout, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
