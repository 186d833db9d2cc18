/*
 * Binds the popup_live_room_permission layout: an open button and the SuperLayout rows slCamera
 * and slMisc in a ShapeLinearLayout root. This is the live permission popup's set of views without
 * its location row. inflate creates the view and passes it to bind, which checks the three
 * children in order and either builds the binding or throws.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupLiveRoomPermissionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnOpen;

  @NonNull
  public final SuperLayout slCamera;

  @NonNull
  public final SuperLayout slMisc;

  private PopupLiveRoomPermissionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnOpen, @NonNull SuperLayout slCamera,
      @NonNull SuperLayout slMisc) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.slCamera = slCamera;
    this.slMisc = slMisc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRoomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRoomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params during inflation. Attaching happens
    // through addView, so a false flag leaves the view detached.
    View root = inflater.inflate(R.layout.popup_live_room_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRoomPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // btn_open, sl_camera and sl_misc are checked in that order. If btn_open and sl_misc are both
    // absent, only btn_open is reported.
    missingId: {
      id = R.id.btn_open;
      ShapeTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.sl_camera;
      SuperLayout slCamera = ViewBindings.findChildViewById(rootView, id);
      if (slCamera == null) {
        break missingId;
      }

      id = R.id.sl_misc;
      SuperLayout slMisc = ViewBindings.findChildViewById(rootView, id);
      if (slMisc == null) {
        break missingId;
      }

      return new PopupLiveRoomPermissionBinding((ShapeLinearLayout) rootView, btnOpen, slCamera,
          slMisc);
    }
    // getResourceName turns the failing id back into its resource name, and the error surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
