/*
 * Builds the view binding for the popup_checkin_tips layout. inflate creates the tree and passes
 * it to bind. bind finds the single close image, throws a NullPointerException naming the id if it
 * is absent, and wraps it with the root cast to the library's ShapeLinearLayout.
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

public final class PopupCheckinTipsBinding implements ViewBinding {
  /**
   * The root is typed ShapeLinearLayout rather than LinearLayout, so getRoot returns the library
   * type. The layout's root element must match for bind's cast to succeed.
   */
  private final ShapeLinearLayout rootView;

  public final ImageView ivClose;

  private PopupCheckinTipsBinding(ShapeLinearLayout rootView, ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_checkin_tips, parent, false);
    // This branch adds the view to parent without a null check, so a null parent with
    // attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckinTipsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // iv_close
    id = R.id.iv_close;
    ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivClose == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root cast comes after the child lookup. A root element of another class passes the
    // ivClose check and then fails here with ClassCastException.
    return new PopupCheckinTipsBinding((ShapeLinearLayout) rootView, ivClose);
  }
}
