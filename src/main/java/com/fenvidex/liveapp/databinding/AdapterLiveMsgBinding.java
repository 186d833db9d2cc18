/*
 * Wraps an inflated LinearLayout message row with a GifImageView and a TextView, and exposes the
 * root a second time as llRoot. bind looks up the GIF view, then the text view, and throws, naming
 * whichever is missing first; inflate just builds the layout and calls bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import util.AppStorage;

public final class AdapterLiveMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GifImageView ivEmoji;

  public final LinearLayout llRoot;

  public final TextView tv;

  private AdapterLiveMsgBinding(LinearLayout rootView, GifImageView ivEmoji, LinearLayout llRoot,
      TextView tv) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.llRoot = llRoot;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296854;
      GifImageView ivEmoji = (GifImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The root layout doubles as llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      // By this point the root has already been cast to LinearLayout, so a root of another type
      // throws ClassCastException before the text view is looked up.
      id = 2131297620;
      TextView tv = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterLiveMsgBinding((LinearLayout) rootView, ivEmoji, llRoot, tv);
    }
    // getResourceName turns the stored numeric id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
