/*
 * Binds the room game layout: a frame root holding a container frame and a Lottie loading
 * animation, both exposed as final fields. inflate loads the layout detached, optionally adds it
 * to a parent, and then hands the root to bind. bind resolves both children by id and throws
 * NullPointerException naming the first child it did not find.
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

public final class LayoutRoomGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final LottieAnimationView gameLoading;

  private LayoutRoomGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameContainer, @NonNull LottieAnimationView gameLoading) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.gameLoading = gameLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflater uses parent only for layout params, and addView
   * attaches afterwards. A null parent combined with true therefore fails at addView.
   */
  @NonNull
  public static LayoutRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.game_container;
      // findChildViewById searches the root's descendants, so game_container has to sit below the
      // root, not be the root itself.
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.game_loading;
      LottieAnimationView gameLoading = ViewBindings.findChildViewById(rootView, id);
      if (gameLoading == null) {
        break missingId;
      }

      return new LayoutRoomGameBinding((FrameLayout) rootView, gameContainer, gameLoading);
    }
    // getResourceName turns the saved numeric id into its full resource name, so a missing
    // game_loading is reported by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
