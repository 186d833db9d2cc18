/*
 * Binds a layout that consists of a single ImageView root, exposed only through getRoot; inflate
 * builds it, and bind checks it for null and casts it.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class AdapterLuckyNumberBinding implements ViewBinding {
  private final ImageView rootView;

  private AdapterLuckyNumberBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static AdapterLuckyNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLuckyNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLuckyNumberBinding bind(View rootView) {
    // The explicit null check throws NullPointerException with the message rootView; a non-null
    // root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLuckyNumberBinding((ImageView) rootView);
  }
}
