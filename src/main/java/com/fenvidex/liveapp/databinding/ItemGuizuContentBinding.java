/*
 * Binds the item_guizu_content layout: a LinearLayout root, an ImageView and a plain View at
 * view_bottom. inflate builds the tree and bind resolves both children, constructing the binding
 * only when both lookups return non-null.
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

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemGuizuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemGuizuContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuizuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuizuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attachToParent then adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guizu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuizuContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This ID is taken from the androidktx library's R class, while view_bottom below uses the
      // app's own R class.
      id = com.lxj.androidktx.R.id.iv_image;
      ImageView ivImage = AppStorage.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = AppStorage.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemGuizuContentBinding((LinearLayout) rootView, ivImage, viewBottom);
    }
    // Runs only after a break; id still holds the failed lookup's ID, so getResourceName can turn
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
