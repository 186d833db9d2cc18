/*
 * Binds the adapter_pk_top3 layout: a FrameLayout root holding an avatar ImageView and a
 * RatioImageView cover. inflate feeds the new tree to bind. bind requires both children to resolve
 * before building the object and otherwise throws, naming the missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.RatioImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterPkTop3Binding implements ViewBinding {
  /**
   * The layout root must be a FrameLayout for the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RatioImageView ivCover;

  private AdapterPkTop3Binding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull RatioImageView ivCover) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPkTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPkTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The explicit addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_pk_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPkTop3Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If avatar is missing, the check stops there and ivCover is not looked up, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = AppStorage.findView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RatioImageView ivCover = AppStorage.findView(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new AdapterPkTop3Binding((FrameLayout) rootView, avatar, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
