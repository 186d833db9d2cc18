/*
 * Binds the fragment_game_change layout, which has the same shape as fragment_game_bg: a
 * StateLayout root with one RecyclerView under the id recyclerViewRoomBg. Both inflate overloads
 * end in bind, which looks up that child and throws if it is missing. stateLayout is the root
 * itself, shared with getRoot().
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

public final class FragmentGameChangeBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRoomBg;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentGameChangeBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerViewRoomBg, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerViewRoomBg = recyclerViewRoomBg;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the StateLayout root as the view handed to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A single lookup guards this block, so the throw below is reached only when
    // recyclerViewRoomBg is absent.
    missingId: {
      id = R.id.recyclerViewRoomBg;
      RecyclerView recyclerViewRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomBg == null) {
        break missingId;
      }

      // Same object as the root, so the root must be a StateLayout or this cast throws
      // ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentGameChangeBinding((StateLayout) rootView, recyclerViewRoomBg, stateLayout);
    }
    // The message names the id in package:id/recyclerViewRoomBg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
