/*
 * Binds the ktx_adapter_game_banner layout: a LinearLayout root with a ShapeImageView cover, an
 * iv_game_selected ImageView, a ShapeFrameLayout sfl_root and a name TextView. inflate produces
 * the tree and passes it to bind. bind finds the four children in order, stops at the first null
 * and throws a NullPointerException that names its id. Instances come only from bind, after every
 * lookup has succeeded.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class KtxAdapterGameBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final ImageView ivGameSelected;

  @NonNull
  public final ShapeFrameLayout sflRoot;

  @NonNull
  public final TextView tvName;

  private KtxAdapterGameBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivCover, @NonNull ImageView ivGameSelected,
      @NonNull ShapeFrameLayout sflRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivGameSelected = ivGameSelected;
    this.sflRoot = sflRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxAdapterGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxAdapterGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToRoot false, the call returns the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.ktx_adapter_game_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxAdapterGameBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that failed when the block is
      // left.
      id = R.id.iv_cover;
      ShapeImageView ivCover = (ShapeImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_game_selected;
      ImageView ivGameSelected = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGameSelected == null) {
        break missingId;
      }

      id = R.id.sfl_root;
      ShapeFrameLayout sflRoot = (ShapeFrameLayout) AppStorage.findChildViewById(rootView, id);
      if (sflRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups.
      return new KtxAdapterGameBannerBinding((LinearLayout) rootView, ivCover, ivGameSelected,
          sflRoot, tvName);
    }
    // For a missing tv_name, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
