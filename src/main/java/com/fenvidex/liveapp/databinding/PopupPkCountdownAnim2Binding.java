/*
 * Wraps popup_pk_countdown_anim2, a layout that is a single ImageView, so the root and ivCountDown
 * are the same view and bind needs only a null check and a cast.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

public final class PopupPkCountdownAnim2Binding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivCountDown;

  private PopupPkCountdownAnim2Binding(ImageView rootView,
      ImageView ivCountDown) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static PopupPkCountdownAnim2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPkCountdownAnim2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ImageView root itself, not parent.
    View root = inflater.inflate(R.layout.popup_pk_countdown_anim2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPkCountdownAnim2Binding bind(View rootView) {
    // A null root is rejected explicitly because no child lookup would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView throws ClassCastException here.
    ImageView ivCountDown = (ImageView) rootView;

    return new PopupPkCountdownAnim2Binding((ImageView) rootView, ivCountDown);
  }
}
