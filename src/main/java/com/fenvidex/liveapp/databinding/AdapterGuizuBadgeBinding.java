/*
 * Wraps an inflated LinearLayout row holding one ImageView and one TextView in typed, final
 * fields. inflate builds the layout and hands its root to bind. bind can also be called on an
 * existing view: it looks the two children up in order and throws, naming the first one absent.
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

public final class AdapterGuizuBadgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView name;

  private AdapterGuizuBadgeBinding(LinearLayout rootView, ImageView image, TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterGuizuBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterGuizuBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGuizuBadgeBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the view that was not found and
    // the message below names that view; the root is cast to LinearLayout only after both lookups
    // succeed.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterGuizuBadgeBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
