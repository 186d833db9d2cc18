/*
 * Wraps the player_item_short_video_play layout, a LinearLayout whose one required child is a
 * TXVideoBaseView. bind resolves that child or throws naming its id, and inflate creates the tree
 * before calling bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.homevideo.TXVideoBaseView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PlayerItemShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single bound child; its type is the app's own TXVideoBaseView, so a view of another class
   * under base_item_view fails the cast in bind.
   */
  @NonNull
  public final TXVideoBaseView baseItemView;

  private PlayerItemShortVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TXVideoBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root through parent.addView after inflation, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_item_view;
      TXVideoBaseView baseItemView = (TXVideoBaseView) AppStorage.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      return new PlayerItemShortVideoPlayBinding((LinearLayout) rootView, baseItemView);
    }
    // With only one lookup, id at this point is always R.id.base_item_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
