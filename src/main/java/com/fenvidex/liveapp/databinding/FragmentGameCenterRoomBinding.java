/*
 * Binds the fragment_game_center_room layout: a StateLayout root holding a ViewPager2 gamePage and
 * a TabLayout gameTab. Both inflate overloads end in bind, which looks up the pager and then the
 * tabs, and throws on the first one absent. stateLayout is the root, not a child, so getRoot() and
 * stateLayout are one object. Linking the tabs to the pager is left to the code using this
 * binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGameCenterRoomBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ViewPager2 gamePage;

  @NonNull
  public final TabLayout gameTab;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentGameCenterRoomBinding(@NonNull StateLayout rootView,
      @NonNull ViewPager2 gamePage, @NonNull TabLayout gameTab, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.gamePage = gamePage;
    this.gameTab = gameTab;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the StateLayout itself. An explicit
    // attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_center_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // gamePage is checked first, so if both children are missing the message names gamePage.
    missingId: {
      id = R.id.gamePage;
      ViewPager2 gamePage = ViewBindings.findChildViewById(rootView, id);
      if (gamePage == null) {
        break missingId;
      }

      id = R.id.gameTab;
      TabLayout gameTab = ViewBindings.findChildViewById(rootView, id);
      if (gameTab == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as stateLayout, and the cast throws
      // ClassCastException for a root of another class.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentGameCenterRoomBinding((StateLayout) rootView, gamePage, gameTab,
          stateLayout);
    }
    // id is whichever lookup failed, R.id.gamePage or R.id.gameTab, converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
