/*
 * Binds a one-field input popup: a LinearLayout root holding a ShapeEditText. inflate creates the
 * view tree and calls bind, which checks for the single field and builds the binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lxj.androidktx.widget.ShapeEditText;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupVideoInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeEditText etComment;

  private PopupVideoInputBinding(LinearLayout rootView, ShapeEditText etComment) {
    this.rootView = rootView;
    this.etComment = etComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupVideoInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupVideoInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, a non-null parent only supplies layout params. A null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(2131493385, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupVideoInputBinding bind(View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = 2131296577;
      ShapeEditText etComment = AppStorage.findView(rootView, 2131296577);
      if (etComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupVideoInputBinding((LinearLayout) rootView, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
