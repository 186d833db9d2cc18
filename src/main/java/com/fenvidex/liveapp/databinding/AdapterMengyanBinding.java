/*
 * Wraps an inflated FrameLayout item holding a ShapeImageView image, an ImageView status icon and
 * a ProgressBar in final typed fields. inflate creates the layout and passes its root to bind.
 * bind looks up ivImage, ivStatus and progress in that order and, before any binding is built,
 * throws naming the first missing view.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeImageView;

import util.AppStorage;

public final class AdapterMengyanBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeImageView ivImage;

  public final ImageView ivStatus;

  public final ProgressBar progress;

  private AdapterMengyanBinding(FrameLayout rootView, ShapeImageView ivImage, ImageView ivStatus,
      ProgressBar progress) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterMengyanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMengyanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMengyanBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296761;
      ShapeImageView ivImage = (ShapeImageView) AppStorage.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = 2131296793;
      ImageView ivStatus = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = 2131297239;
      ProgressBar progress = (ProgressBar) AppStorage.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AdapterMengyanBinding((FrameLayout) rootView, ivImage, ivStatus, progress);
    }
    // Reached only by a break from the block above, with id holding the lookup that returned null;
    // getResourceName maps it to the resource's name for the message. For example, a missing
    // progress bar reports the name of the progress lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
