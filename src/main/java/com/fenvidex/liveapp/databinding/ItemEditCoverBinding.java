/*
 * Binds the item_edit_cover layout, whose FrameLayout root holds an ImageView at iv_cover and a
 * ShapeTextView at tv_status. inflate produces the tree without attaching unless asked, then bind
 * looks up both children and returns a binding only when both exist.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemEditCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeTextView tvStatus;

  private ItemEditCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind receives it; the parent, when
    // given, only provides layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The first failed lookup ends the block with id still set to that view's ID, so the
      // exception message names exactly that one.
      id = R.id.iv_cover;
      ImageView ivCover = AppStorage.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = AppStorage.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemEditCoverBinding((FrameLayout) rootView, ivCover, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
