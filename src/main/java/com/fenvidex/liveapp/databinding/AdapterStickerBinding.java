/*
 * Wraps a layout whose root is a single ImageView with no child views; inflate creates it, and
 * bind checks for null before casting.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterStickerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AdapterStickerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStickerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear exception, since there are no child lookups that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an ImageView throws ClassCastException here.
    return new AdapterStickerBinding((ImageView) rootView);
  }
}
