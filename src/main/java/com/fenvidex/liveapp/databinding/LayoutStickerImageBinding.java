/*
 * Binds the sticker image layout: a ShapeFrameLayout root holding a RatioImageView and a TextView.
 * inflate loads the root detached, optionally adds it to a parent, and hands it to bind. bind
 * resolves the image first and then the text, throwing with the resource name of the first child
 * that is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.RatioImageView;
import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.fenvidex.liveapp.R;

public final class LayoutStickerImageBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView text;

  private LayoutStickerImageBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RatioImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only together with attachToParent false; with true, addView is
   * called on the null parent.
   */
  @NonNull
  public static LayoutStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // Both ids here are read from another package's R class rather than the app's. A match still
      // only requires a descendant whose id equals the value.
      id = com.appsflyer.R.id.image;
      RatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children are non-null at this point; the cast requires the root to be a
      // ShapeFrameLayout.
      return new LayoutStickerImageBinding((ShapeFrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
