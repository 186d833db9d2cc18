/*
 * Binds a layout whose root is a LiveGameCardView and exposes only that root; inflate creates the
 * view, and bind checks it and casts it.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.widget.LiveGameCardView;

public final class AdapterLiveListGameBinding implements ViewBinding {
  private final LiveGameCardView rootView;

  private AdapterLiveListGameBinding(LiveGameCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public LiveGameCardView getRoot() {
    return rootView;
  }

  public static AdapterLiveListGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The no-parent overload calls this with null and false, so addView is never reached there; a
   * caller passing true must supply a parent, or addView throws NullPointerException.
   */
  public static AdapterLiveListGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveListGameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLiveListGameBinding((LiveGameCardView) rootView);
  }
}
