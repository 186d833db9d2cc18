/*
 * Binds the ktx_adapter_user_banner layout: a FrameLayout root holding a banner_view
 * ShapeImageView and a tv_status ShapeTextView. inflate makes the tree and gives its root to bind.
 * bind looks up banner_view, then tv_status, and builds the binding only if both exist; otherwise
 * the id of the first missing one is reported in a NullPointerException.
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
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class KtxAdapterUserBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView bannerView;

  @NonNull
  public final ShapeTextView tvStatus;

  private KtxAdapterUserBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView bannerView, @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxAdapterUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxAdapterUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.ktx_adapter_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxAdapterUserBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before the lookup so that a break carries the failing id to the message
      // below.
      id = R.id.banner_view;
      ShapeImageView bannerView = (ShapeImageView) AppStorage.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new KtxAdapterUserBannerBinding((FrameLayout) rootView, bannerView, tvStatus);
    }
    // For example, if banner_view is found but tv_status is absent, id is R.id.tv_status here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
