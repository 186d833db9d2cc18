/*
 * Binds a layout whose root view is a LiveCardView and that exposes no child views, only the root
 * through getRoot; inflate builds the view and delegates to bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.widget.LiveCardView;

public final class AdapterLiveListBinding implements ViewBinding {
  private final LiveCardView rootView;

  private AdapterLiveListBinding(LiveCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public LiveCardView getRoot() {
    return rootView;
  }

  public static AdapterLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131492999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is rejected above with NullPointerException; a root of any other type fails this
    // cast with ClassCastException.
    return new AdapterLiveListBinding((LiveCardView) rootView);
  }
}
