/*
 * Binds a layout whose root is itself an AppCompatRadioButton, exposing it both as the root and as
 * radio. inflate creates the view and passes it to bind, which only checks it for null and casts
 * it.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

public final class AdapterLeaveReasonBinding implements ViewBinding {
  private final AppCompatRadioButton rootView;

  public final AppCompatRadioButton radio;

  private AdapterLeaveReasonBinding(AppCompatRadioButton rootView, AppCompatRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  public static AdapterLeaveReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLeaveReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; parent still shapes the layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLeaveReasonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatRadioButton radio = (AppCompatRadioButton) rootView;

    return new AdapterLeaveReasonBinding((AppCompatRadioButton) rootView, radio);
  }
}
