/*
 * Binds the layout_recommend_living_anchor layout, a LinearLayout root with two ImageView
 * children. inflate builds the tree and passes its root to bind, which looks up ivAnchorAvatar and
 * then ivClose, and throws, naming the first one missing, instead of returning a partial binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutRecommendLivingAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, with both views already found; the two parameters share the ImageView
   * type, so the argument order in bind alone decides which field gets which view.
   */
  private LayoutRecommendLivingAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchorAvatar, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendLivingAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendLivingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new LinearLayout root and not the parent;
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend_living_anchor, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendLivingAnchorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was being looked
    // up.
    missingId: {
      id = R.id.ivAnchorAvatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException in this cast.
      return new LayoutRecommendLivingAnchorBinding((LinearLayout) rootView, ivAnchorAvatar,
          ivClose);
    }
    // Example: if ivAnchorAvatar is found but ivClose is not, id holds R.id.ivClose, and the
    // message names it in the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
