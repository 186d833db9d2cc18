/*
 * Gives typed access to a popup layout with a cancel button, a confirm button and a content text,
 * under a ShapeLinearLayout root. Both inflate overloads end in bind, which does every lookup once
 * and passes the results to the private constructor, so the fields are fixed for the binding's
 * lifetime.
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

public final class PopupTipsBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ShapeTextView stvCancel;

  public final ShapeTextView stvConfirm;

  public final TextView tvContent;

  private PopupTipsBinding(ShapeLinearLayout rootView, ShapeTextView stvCancel,
      ShapeTextView stvConfirm, TextView tvContent) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the inflater build layout params from a non-null parent; attaching
    // is left to the next step.
    View root = inflater.inflate(2131493381, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTipsBinding bind(View rootView) {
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

      // The layout's root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new PopupTipsBinding((ShapeLinearLayout) rootView, stvCancel, stvConfirm, tvContent);
    }
    // Reached only through a break, so id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
