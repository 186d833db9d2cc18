/*
 * Binds the fragment_game_room layout to typed view fields: inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and either returns a binding or
 * throws naming the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.TouchConsumeRecyclerView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentGameRoomBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flGame;

  public final TouchConsumeRecyclerView rvGame;

  /**
   * Not looked up: bind sets it to the root view itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  public final FrameLayout slGame;

  private FragmentGameRoomBinding(FrameLayout rootView, FrameLayout flGame,
      TouchConsumeRecyclerView rvGame, FrameLayout slGame) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.rvGame = rvGame;
    this.slGame = slGame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGameRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGameRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout params, while false leaves attaching to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGameRoomBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order fl_game then rv_game; a null result breaks out here, so only the
    // first missing id reaches the throw below.
    missingId: {
      id = R.id.fl_game;
      FrameLayout flGame = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.rv_game;
      TouchConsumeRecyclerView rvGame =
          (TouchConsumeRecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      FrameLayout slGame = (FrameLayout) rootView;

      return new FragmentGameRoomBinding((FrameLayout) rootView, flGame, rvGame, slGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
