/*
 * Binds the adapter_room_game layout, a LinearLayout root with an image child and a text child, in
 * the same shape as the room activity row. Inflation goes through bind, which checks image and
 * then text. bind builds the object only if both are non-null and otherwise throws, naming the
 * first missing id.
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

public final class AdapterRoomGameBinding implements ViewBinding {
  /**
   * Needs a LinearLayout root for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private AdapterRoomGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static AdapterRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches it, so parent must exist when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomGameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The missing-view message names only the first failure: with both children absent it reports
    // R.id.image.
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

      return new AdapterRoomGameBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
