/*
 * Binds the popup_mengyan layout, whose root is a StateLayout that contains a RecyclerView.
 * inflate creates the tree and bind looks up only the RecyclerView; the StateLayout is taken from
 * the root itself.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupMengyanBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rlMengYan;

  @NonNull
  public final StateLayout slMengYan;

  private PopupMengyanBinding(@NonNull StateLayout rootView, @NonNull RecyclerView rlMengYan,
      @NonNull StateLayout slMengYan) {
    this.rootView = rootView;
    this.rlMengYan = rlMengYan;
    this.slMengYan = slMengYan;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMengyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMengyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; addView below attaches the view when
    // requested.
    View root = inflater.inflate(R.layout.popup_mengyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMengyanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // rl_meng_yan is the only id searched, so it is the only view that can be reported missing.
      id = R.id.rl_meng_yan;
      RecyclerView rlMengYan = ViewBindings.findChildViewById(rootView, id);
      if (rlMengYan == null) {
        break missingId;
      }

      // slMengYan is the root cast, not a child lookup, so it and rootView refer to the same
      // StateLayout. A root of another type throws ClassCastException here.
      StateLayout slMengYan = (StateLayout) rootView;

      return new PopupMengyanBinding((StateLayout) rootView, rlMengYan, slMengYan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
