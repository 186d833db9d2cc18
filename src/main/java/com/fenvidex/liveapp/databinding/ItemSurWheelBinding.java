/*
 * Binds the item_sur_wheel layout to typed fields: a ShapeRelativeLayout root and the tv_task
 * TextView. Both inflate overloads end in bind, which is the only caller of the private
 * constructor, so every instance holds a root whose tv_task lookup succeeded.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class ItemSurWheelBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvTask;

  private ItemSurWheelBinding(@NonNull ShapeRelativeLayout rootView, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent, and bind
    // needs the root. The parent only supplies layout params, and the optional attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_sur_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_task;
      TextView tvTask = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemSurWheelBinding((ShapeRelativeLayout) rootView, tvTask);
    }
    // Only the break reaches this line, so id still holds R.id.tv_task and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
