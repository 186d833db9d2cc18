/*
 * Binds a small popup layout that has a FrameLayout root, one ShapeEditText and two
 * ShapeTextViews. inflate() inflates the layout resource, optionally attaches it, and calls
 * bind(), which finds the three children by id and throws on the first one that is missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackVipInputBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * An editable field; the binding only holds the reference, and reading or checking its text is
   * left to callers.
   */
  public final ShapeEditText setVip;

  public final ShapeTextView stvCancel;

  public final ShapeTextView stvConfirm;

  private PopupBackVipInputBinding(FrameLayout rootView, ShapeEditText setVip,
      ShapeTextView stvCancel, ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.setVip = setVip;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupBackVipInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupBackVipInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout root instead of the parent, which bind()
    // needs.
    View root = inflater.inflate(2131493300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout here, unlike the ShapeRelativeLayout roots of the back-pack
   * popups, or the final cast throws ClassCastException.
   */
  public static PopupBackVipInputBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131297413;
      ShapeEditText setVip = (ShapeEditText) AppStorage.findChildViewById(rootView, id);
      if (setVip == null) {
        break missingId;
      }

      id = 2131297526;
      ShapeTextView stvCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = 2131297527;
      ShapeTextView stvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      return new PopupBackVipInputBinding((FrameLayout) rootView, setVip, stvCancel, stvConfirm);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
