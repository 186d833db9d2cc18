/*
 * Binds the identifying-code layout, a RelativeLayout root holding a LinearLayout container and a
 * PwdEditText, to typed fields. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up both children and stores them.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.squarepwd.PwdEditText;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdentifyingCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout containerEt;

  public final PwdEditText et;

  private LayoutIdentifyingCodeBinding(RelativeLayout rootView, LinearLayout containerEt,
      PwdEditText et) {
    this.rootView = rootView;
    this.containerEt = containerEt;
    this.et = et;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static LayoutIdentifyingCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutIdentifyingCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters; attaching is done by addView
    // below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutIdentifyingCodeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_et;
      LinearLayout containerEt = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (containerEt == null) {
        break missingId;
      }

      id = R.id.et;
      PwdEditText et = (PwdEditText) AppStorage.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a RelativeLayout, even after
      // both children were found.
      return new LayoutIdentifyingCodeBinding((RelativeLayout) rootView, containerEt, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
