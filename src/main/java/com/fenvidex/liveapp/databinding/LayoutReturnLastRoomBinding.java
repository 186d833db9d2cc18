/*
 * Binds the layout_return_last_room layout, whose root is a ShapeLinearLayout, to typed fields for
 * its DonutProgress and avatar ShapeImageView. inflate builds the tree and passes its root to
 * bind, which looks up donutProgress and then ivAvatar, and throws a NullPointerException naming
 * the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutReturnLastRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ShapeImageView ivAvatar;

  /**
   * Only bind calls this, once both lookups have returned views; the three parameters have
   * different types, so a swap would not compile.
   */
  private LayoutReturnLastRoomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull ShapeImageView ivAvatar) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnLastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnLastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new ShapeLinearLayout root rather than the
    // parent; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_return_last_room, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnLastRoomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was being looked
    // up.
    missingId: {
      id = R.id.donutProgress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException in this cast, after both
      // children were found.
      return new LayoutReturnLastRoomBinding((ShapeLinearLayout) rootView, donutProgress, ivAvatar);
    }
    // Example: if donutProgress is found but ivAvatar is not, id holds R.id.ivAvatar, and the
    // message names it in the form package:id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
