/*
 * Binds the super layout, which holds left, center and right text and image views plus an llLeft
 * LinearLayout, inflated directly into a caller-given parent. inflate requires the parent, adds
 * the layout's children to it and binds that parent as the root. bind resolves all eight children
 * by id before creating the binding, so each public field of a returned instance is set. A single
 * absent id stops the process with a NullPointerException naming it.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class KtxSuperLayoutBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view given to bind. It is not cast, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivRightImage2;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvLeftSubText;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  private KtxSuperLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivRightImage2,
      @NonNull LinearLayout llLeft, @NonNull TextView tvCenterText,
      @NonNull TextView tvLeftSubText, @NonNull TextView tvLeftText,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.ivRightImage2 = ivRightImage2;
    this.llLeft = llLeft;
    this.tvCenterText = tvCenterText;
    this.tvLeftSubText = tvLeftSubText;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxSuperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the two-argument inflate only attaches when a parent
    // exists, and bind needs that parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout._ktx_super_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static KtxSuperLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order: ivLeftImage, ivRightImage, ivRightImage2, llLeft,
      // tvCenterText, tvLeftSubText, tvLeftText, tvRightText. If, say, ivRightImage2 and
      // tvRightText are both absent, the error names only ivRightImage2.
      id = R.id.ivLeftImage;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ivRightImage2;
      ImageView ivRightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage2 == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvCenterText;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tvLeftSubText;
      TextView tvLeftSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubText == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // All eight views have been found by this point, and the constructor stores them as given
      // without further checks.
      return new KtxSuperLayoutBinding(rootView, ivLeftImage, ivRightImage, ivRightImage2, llLeft,
          tvCenterText, tvLeftSubText, tvLeftText, tvRightText);
    }
    // id holds the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
