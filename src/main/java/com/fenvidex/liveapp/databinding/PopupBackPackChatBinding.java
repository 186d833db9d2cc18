/*
 * Wraps one popup layout in a binding object: inflate() inflates the layout resource, optionally
 * adds it to a parent, and passes the root to bind(), which finds three required child views by id
 * and either builds the binding or throws. After that single lookup, callers reach the root
 * through getRoot() and the children through the final fields.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackChatBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final FrameLayout flBottom;

  public final ShapeTextView stvUse;

  public final ShapeTextView tv;

  private PopupBackPackChatBinding(ShapeRelativeLayout rootView,
      FrameLayout flBottom, ShapeTextView stvUse, ShapeTextView tv) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.stvUse = stvUse;
    this.tv = tv;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupBackPackChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupBackPackChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only supplies layout params, and adding
    // happens below so that bind() always gets the layout's own root.
    View root = inflater.inflate(2131493294, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupBackPackChatBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296609;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = 2131297534;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = 2131297620;
      ShapeTextView tv = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the root to be a ShapeRelativeLayout; any other root type throws
      // ClassCastException.
      return new PopupBackPackChatBinding((ShapeRelativeLayout) rootView, flBottom, stvUse, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
