/*
 * Builds the view binding for the popup_emoji_long layout. inflate creates the tree and passes it
 * to bind. bind finds the single image view, throws a NullPointerException naming the id if it is
 * absent, and otherwise wraps it with the root cast to the library's ShapeLinearLayout.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupEmojiLongBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ImageView ivImg;

  private PopupEmojiLongBinding(ShapeLinearLayout rootView, ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmojiLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmojiLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Adding the view happens below and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_emoji_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmojiLongBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // ivImg
    id = R.id.ivImg;
    // A null result means the ivImg id is not present in the inflated tree, and no binding is
    // created.
    ImageView ivImg = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivImg == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root is cast after the child check. A root element that is not a ShapeLinearLayout
    // throws ClassCastException here.
    return new PopupEmojiLongBinding((ShapeLinearLayout) rootView, ivImg);
  }
}
