/*
 * Binds the progress dialog layout, a LinearLayout root with one message TextView, to a typed
 * field. inflate builds the tree and bind looks up the text view.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.androidktx.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class WxProgressDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMsg;

  private WxProgressDialogBinding(LinearLayout rootView, TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller must attach getRoot() itself.
   */
  public static WxProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WxProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and then added with addView only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout._wx_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WxProgressDialogBinding bind(View rootView) {
    // Looks up the required child; if it is missing, its resource name is reported.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new WxProgressDialogBinding((LinearLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
