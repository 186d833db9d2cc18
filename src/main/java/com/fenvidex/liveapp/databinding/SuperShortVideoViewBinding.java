/*
 * Binds a RelativeLayout root to a single RecyclerView found by id. inflate builds the tree and
 * hands it to bind, which either returns the binding or throws naming rvSuperShortVideo when that
 * child is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SuperShortVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  private SuperShortVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuperShortVideo) {
    this.rootView = rootView;
    this.rvSuperShortVideo = rvSuperShortVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. addView attaches it only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.super_short_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperShortVideoViewBinding bind(@NonNull View rootView) {
    // id holds the missing view's id for the error message.
    int id;
    // With a single lookup, any break means rvSuperShortVideo was not found.
    missingId: {
      id = R.id.rvSuperShortVideo;
      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperShortVideo == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type fails with
      // ClassCastException here rather than with the missing-view error.
      return new SuperShortVideoViewBinding((RelativeLayout) rootView, rvSuperShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
