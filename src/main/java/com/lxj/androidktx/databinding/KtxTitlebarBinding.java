/*
 * Binds the title bar layout's seven child views (a left image, three right images and three shape
 * text views) to typed fields so callers avoid repeated lookups. inflate puts the layout's
 * children straight into a given parent and then calls bind on that parent, so the parent becomes
 * the root. bind can also be used alone on any view that already holds those children.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class KtxTitlebarBinding implements ViewBinding {
  /**
   * Root that every child field was found under; after inflate it is the parent passed in, not a
   * newly created view.
   */
  private final View rootView;

  public final ImageView ivLeftImage;

  public final ImageView ivRightImage;

  public final ImageView ivRightImage2;

  public final ImageView ivRightImage3;

  public final ShapeTextView tvLeftText;

  public final ShapeTextView tvRightText;

  public final ShapeTextView tvTitle;

  private KtxTitlebarBinding(View rootView, ImageView ivLeftImage, ImageView ivRightImage,
      ImageView ivRightImage2, ImageView ivRightImage3, ShapeTextView tvLeftText,
      ShapeTextView tvRightText, ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.ivRightImage2 = ivRightImage2;
    this.ivRightImage3 = ivRightImage3;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first id not found, or ClassCastException if a found
   * view has the wrong type; no partly built binding is ever returned.
   */
  public static KtxTitlebarBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported by its resource name.
    int id;
    // A break skips the return and lands on the error code below with id still holding the failed
    // id; e.g. if ivRightImage2 is absent, the message names ivRightImage2 even though the two
    // earlier lookups succeeded.
    missingId: {
      id = R.id.ivLeftImage;
      ImageView ivLeftImage = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ivRightImage2;
      ImageView ivRightImage2 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRightImage2 == null) {
        break missingId;
      }

      id = R.id.ivRightImage3;
      ImageView ivRightImage3 = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRightImage3 == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      ShapeTextView tvLeftText = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      ShapeTextView tvRightText = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KtxTitlebarBinding(rootView, ivLeftImage, ivRightImage, ivRightImage2, ivRightImage3,
          tvLeftText, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is required because the layout is inflated directly into it and then bound from it;
   * a null parent fails before any inflation happens.
   */
  public static KtxTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because the children now live inside parent, which is why bind
    // searches parent.
    inflater.inflate(R.layout._ktx_titlebar, parent);
    return bind(parent);
  }
}
