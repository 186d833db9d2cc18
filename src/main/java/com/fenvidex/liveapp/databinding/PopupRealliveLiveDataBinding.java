/*
 * Binds popup_reallive_live_data: a ShapeLinearLayout root with a close icon and three text views
 * for duration, fans and income. inflate passes the inflated root to bind. bind finds the four
 * children in order and throws a NullPointerException naming the first one that is missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupRealliveLiveDataBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ImageView ivClose;

  public final TextView tvDuration;

  public final TextView tvFans;

  public final TextView tvIncome;

  private PopupRealliveLiveDataBinding(ShapeLinearLayout rootView,
      ImageView ivClose, TextView tvDuration, TextView tvFans,
      TextView tvIncome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDuration = tvDuration;
    this.tvFans = tvFans;
    this.tvIncome = tvIncome;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupRealliveLiveDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupRealliveLiveDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_reallive_live_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupRealliveLiveDataBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) AppStorage.findViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) AppStorage.findViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) AppStorage.findViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new PopupRealliveLiveDataBinding((ShapeLinearLayout) rootView, ivClose, tvDuration,
          tvFans, tvIncome);
    }
    // If iv_close and tv_duration resolve but tv_fans does not, id holds R.id.tv_fans and
    // tv_income is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
