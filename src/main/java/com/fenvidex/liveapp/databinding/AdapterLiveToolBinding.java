/*
 * Wraps an inflated LinearLayout row with two TextViews, tvKey and tvValue, in final fields for
 * direct access. inflate builds the layout and passes the root to bind, which looks up tvKey and
 * then tvValue and throws, naming the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import util.AppStorage;

public final class AdapterLiveToolBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvKey;

  public final TextView tvValue;

  private AdapterLiveToolBinding(LinearLayout rootView, TextView tvKey, TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached by the inflater, so the returned view
   * is the row root itself; it is added to parent by hand only when attachToParent is true.
   */
  public static AdapterLiveToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveToolBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131297678;
      TextView tvKey = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = 2131297744;
      TextView tvValue = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterLiveToolBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
