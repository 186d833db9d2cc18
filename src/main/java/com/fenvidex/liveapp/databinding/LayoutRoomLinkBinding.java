/*
 * Binds the room link layout, whose frame root holds a container frame and a Lottie loading
 * animation. inflate loads the root without attaching it, adds it to the parent on request, and
 * delegates to bind. bind resolves the container first and then the animation, throwing with the
 * resource name of the first child it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvidex.liveapp.R;

public final class LayoutRoomLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LottieAnimationView loading;

  private LayoutRoomLinkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root carries no layout params from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutRoomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The loading id is read from a library's R class instead of the app's own. The lookup still
      // matches only a child whose id equals that value.
      id = com.lxj.androidktx.R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a FrameLayout.
      return new LayoutRoomLinkBinding((FrameLayout) rootView, flContainer, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
