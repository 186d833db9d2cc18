/*
 * Binds a popup layout, rooted at a ShapeLinearLayout, to fields for two ShapeTextViews and a
 * message TextView. Control goes from inflate() to bind(), which resolves the three ids in order
 * and either constructs the binding or throws, naming the first missing view.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBottomConfirmBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ShapeTextView btnCancel;

  public final ShapeTextView btnConfirm;

  public final TextView tvMessage;

  private PopupBottomConfirmBinding(ShapeLinearLayout rootView,
      ShapeTextView btnCancel, ShapeTextView btnConfirm,
      TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupBottomConfirmBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  public static PopupBottomConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493301, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btnConfirm missing, btnCancel is found, id is set to btnConfirm's id, and the
   * block is left before tvMessage is looked up.
   */
  public static PopupBottomConfirmBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296416;
      ShapeTextView btnCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131296418;
      ShapeTextView btnConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131297692;
      TextView tvMessage = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; any other root type throws ClassCastException.
      return new PopupBottomConfirmBinding((ShapeLinearLayout) rootView, btnCancel, btnConfirm,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws even when only one of the three views is missing, so every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
