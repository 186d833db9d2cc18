/*
 * Wraps an inflated LinearLayout item holding an icon ImageView and a text TextView in final typed
 * fields. inflate builds the layout and hands its root to bind, which can also be used on an
 * existing view. bind resolves icon first, then text, and throws, naming the first one that is
 * missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

import util.AppStorage;

public final class AdapterLiveMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView text;

  private AdapterLiveMenuBinding(LinearLayout rootView, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveMenuBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the missing view,
    // and the message after the block reports it by resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) AppStorage.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterLiveMenuBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
