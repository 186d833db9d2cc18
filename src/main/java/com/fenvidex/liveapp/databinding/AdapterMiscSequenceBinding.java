/*
 * Binds the adapter_misc_sequence layout to a LinearLayout root plus an avatar image, a name text
 * and two ShapeTextView fields. inflate builds the view tree and hands it to bind. bind checks the
 * four child ids in declaration order and constructs the binding only if none is null, throwing
 * otherwise.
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

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterMiscSequenceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to LinearLayout, the layout root has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView tvMoveOut;

  @NonNull
  public final ShapeTextView tvOnMisc;

  private AdapterMiscSequenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull ShapeTextView tvMoveOut,
      @NonNull ShapeTextView tvOnMisc) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.tvMoveOut = tvMoveOut;
    this.tvOnMisc = tvOnMisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMiscSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMiscSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. With false, the caller must add
    // getRoot itself.
    View root = inflater.inflate(R.layout.adapter_misc_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMiscSequenceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id at the view just tried. With avatar and name present but tv_move_out
    // absent, the message names tv_move_out, and tv_on_misc is never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = AppStorage.findView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = AppStorage.findView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_move_out;
      ShapeTextView tvMoveOut = AppStorage.findView(rootView, id);
      if (tvMoveOut == null) {
        break missingId;
      }

      id = R.id.tv_on_misc;
      ShapeTextView tvOnMisc = AppStorage.findView(rootView, id);
      if (tvOnMisc == null) {
        break missingId;
      }

      return new AdapterMiscSequenceBinding((LinearLayout) rootView, avatar, name, tvMoveOut,
          tvOnMisc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
