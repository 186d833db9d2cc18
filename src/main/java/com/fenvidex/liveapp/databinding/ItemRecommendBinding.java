/*
 * Binds an item_recommend layout with a LinearLayout root and two required children, a cover image
 * and a name text. inflate creates the view tree and passes the root to bind. bind looks up
 * ivCover and then tvName via AppStorage.findChildView and throws a NullPointerException naming
 * the first one that comes back null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final TextView tvName;

  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView ivCover,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A parent only supplies layout params, and the root is
    // added below when attachToParent is true, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCover;
      ShapeImageView ivCover = AppStorage.findChildView(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = AppStorage.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ItemRecommendBinding((LinearLayout) rootView, ivCover, tvName);
    }
    // If ivCover is missing, tvName is never looked up, and the message reports ivCover's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
