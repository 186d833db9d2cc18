/*
 * Binds popup_red_help: a ShapeLinearLayout root with a single close ImageView. bind looks that
 * view up and throws a NullPointerException naming its resource when it is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupRedHelpBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ImageView ivClose;

  private PopupRedHelpBinding(ShapeLinearLayout rootView, ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupRedHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupRedHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_red_help, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupRedHelpBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The id is an integer literal, not an R.id field, so the failure message depends on
      // getResourceName resolving this value; a value with no resource behind it makes
      // getResourceName throw Resources.NotFoundException instead.
      id = 2131296833;
      ImageView ivClose = (ImageView) AppStorage.findViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new PopupRedHelpBinding((ShapeLinearLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
