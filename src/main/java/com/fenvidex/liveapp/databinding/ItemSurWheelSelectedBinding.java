/*
 * Binds the item_sur_wheel_selected layout: a ShapeRelativeLayout root with an iv_select ImageView
 * and a tv_task TextView. inflate builds the tree and defers to bind, which must find both
 * children before it calls the private constructor. The first missing child ends the labeled block
 * and becomes a NullPointerException naming that id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class ItemSurWheelSelectedBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTask;

  private ItemSurWheelSelectedBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurWheelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurWheelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sur_wheel_selected, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurWheelSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemSurWheelSelectedBinding((ShapeRelativeLayout) rootView, ivSelect, tvTask);
    }
    // getResourceName gives the full package:id/name form; for example, the message ends in
    // id/iv_select when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
