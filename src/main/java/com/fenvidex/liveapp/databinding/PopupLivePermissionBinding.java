/*
 * Binds the popup_live_permission layout: an open button and three SuperLayout rows named
 * slCamera, slLocation and slMisc inside a ShapeLinearLayout root. inflate creates the tree, adds
 * it to a parent when asked, and passes it to bind. bind fetches the four children in a fixed
 * order and throws on the first one absent.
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

public final class PopupLivePermissionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnOpen;

  @NonNull
  public final SuperLayout slCamera;

  @NonNull
  public final SuperLayout slLocation;

  @NonNull
  public final SuperLayout slMisc;

  private PopupLivePermissionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnOpen, @NonNull SuperLayout slCamera,
      @NonNull SuperLayout slLocation, @NonNull SuperLayout slMisc) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.slCamera = slCamera;
    this.slLocation = slLocation;
    this.slMisc = slMisc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below is the only attach step. Requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_live_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, and a null result breaks out of this labeled block
    // to the error path. So the order of these checks decides which id is reported when several
    // are missing.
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

      id = R.id.sl_location;
      SuperLayout slLocation = ViewBindings.findChildViewById(rootView, id);
      if (slLocation == null) {
        break missingId;
      }

      id = R.id.sl_misc;
      SuperLayout slMisc = ViewBindings.findChildViewById(rootView, id);
      if (slMisc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ShapeLinearLayout or the
      // cast throws.
      return new PopupLivePermissionBinding((ShapeLinearLayout) rootView, btnOpen, slCamera,
          slLocation, slMisc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
