/*
 * Binds a tips popup with a ShapeLinearLayout root. It uses the same cancel, confirm and content
 * ids as PopupTipsBinding, plus a tvTips view. inflate builds the view tree and calls bind. bind
 * checks the four views in field order and builds the binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupWheelTipsBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ShapeTextView stvCancel;

  public final ShapeTextView stvConfirm;

  public final TextView tvContent;

  public final ShapeTextView tvTips;

  private PopupWheelTipsBinding(ShapeLinearLayout rootView, ShapeTextView stvCancel,
      ShapeTextView stvConfirm, TextView tvContent, ShapeTextView tvTips) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupWheelTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWheelTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, a non-null parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131493386, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWheelTipsBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131297526;
      ShapeTextView stvCancel = AppStorage.findView(rootView, 2131297526);
      if (stvCancel == null) {
        break missingId;
      }

      id = 2131297527;
      ShapeTextView stvConfirm = AppStorage.findView(rootView, 2131297527);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = AppStorage.findView(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // This is the only lookup not shared with PopupTipsBinding. Since it comes last, a layout
      // missing both tvTips and stvConfirm is reported as missing stvConfirm.
      id = 2131297881;
      ShapeTextView tvTips = AppStorage.findView(rootView, 2131297881);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new PopupWheelTipsBinding((ShapeLinearLayout) rootView, stvCancel, stvConfirm,
          tvContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
