/*
 * Binds the adapter_room_activity layout to a LinearLayout root with one ImageView and one
 * TextView. inflate passes the new tree to bind. bind requires both ids to resolve before
 * constructing the binding and otherwise throws a NullPointerException naming the missing one.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterRoomActivityBinding implements ViewBinding {
  /**
   * The cast in bind means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private AdapterRoomActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.adapter_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If image is missing, id stays R.id.image and text is not looked up; only a missing text
    // yields R.id.text.
    missingId: {
      id = R.id.image;
      ImageView image = AppStorage.findView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = AppStorage.findView(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterRoomActivityBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
