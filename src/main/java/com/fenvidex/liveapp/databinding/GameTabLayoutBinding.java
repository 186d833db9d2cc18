/*
 * Exposes the two ImageViews and the TextView of the game_tab_layout layout under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind, which resolves each child by ID in
 * declared order and constructs the binding only once all three are found. The constructor is
 * private, so bind is the single place instances come from.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class GameTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvName;

  private GameTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHot = ivHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the layout's own root; with attachToParent
    // true, a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.game_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Checks run iv_bg, iv_hot, tv_name; the first null result stops the search, so only that one
    // ID is named in the exception even if later ones are also absent.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = AppStorage.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = AppStorage.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new GameTabLayoutBinding((RelativeLayout) rootView, ivBg, ivHot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
