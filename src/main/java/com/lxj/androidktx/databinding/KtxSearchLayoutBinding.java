/*
 * Binds the search layout, which is inflated into a given parent whose children then include an
 * EditText and three ImageViews. inflate requires that parent, adds the layout's views to it and
 * binds the parent itself as the root. bind finds et_content, ivClear, ivSearchLeft and
 * ivSearchRight in that order and fails with a NullPointerException naming the first id not found.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class KtxSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final ImageView ivSearchRight;

  private KtxSearchLayoutBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearchLeft,
      @NonNull ImageView ivSearchRight) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivSearchLeft = ivSearchLeft;
    this.ivSearchRight = ivSearchRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout to parent and returns parent; the return value is not needed
    // because parent is bound next.
    inflater.inflate(R.layout._ktx_search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static KtxSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The resource id et_content feeds the etContent field. The field name differs from the id,
      // so renaming one does not rename the other.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchLeft;
      ImageView ivSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLeft == null) {
        break missingId;
      }

      id = R.id.ivSearchRight;
      ImageView ivSearchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRight == null) {
        break missingId;
      }

      return new KtxSearchLayoutBinding(rootView, etContent, ivClear, ivSearchLeft, ivSearchRight);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
