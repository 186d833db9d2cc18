/*
 * Binds the ktx_adapter_user_game_banner layout: a FrameLayout root with a single banner_view
 * ShapeImageView. inflate builds the tree and hands the root to bind. bind returns a binding only
 * if banner_view is found; otherwise it throws a NullPointerException naming that id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class KtxAdapterUserGameBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView bannerView;

  private KtxAdapterUserGameBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxAdapterUserGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxAdapterUserGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root rather than parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.ktx_adapter_user_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxAdapterUserGameBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      ShapeImageView bannerView = (ShapeImageView) AppStorage.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after the lookup, so a root of another type throws
      // ClassCastException here.
      return new KtxAdapterUserGameBannerBinding((FrameLayout) rootView, bannerView);
    }
    // With a single lookup, id can only be R.id.banner_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
