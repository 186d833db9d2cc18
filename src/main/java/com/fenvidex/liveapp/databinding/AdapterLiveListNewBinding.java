/*
 * Binds a layout whose root is a LiveCardView, exposed only through getRoot with no child fields;
 * inflate builds the view and passes it on to bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.widget.LiveCardView;

public final class AdapterLiveListNewBinding implements ViewBinding {
  private final LiveCardView rootView;

  private AdapterLiveListNewBinding(LiveCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public LiveCardView getRoot() {
    return rootView;
  }

  public static AdapterLiveListNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveListNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; attaching, when asked for, happens on the next line.
    View root = inflater.inflate(2131493001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveListNewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLiveListNewBinding((LiveCardView) rootView);
  }
}
