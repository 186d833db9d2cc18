/*
 * Wraps an inflated ShapeRelativeLayout seat item with three ImageViews (avatar, cover, mute), a
 * ShapeTextView for the name and a TextView for the number. inflate builds the layout and passes
 * its root to bind, and bind can also wrap an existing view. bind checks the five children in a
 * fixed order and stops at the first one absent, so only that one is reported even when several
 * are missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

public final class AdapterLiveSeatBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final ImageView ivAvatar;

  public final ImageView ivCover;

  public final ImageView ivMute;

  public final ShapeTextView tvName;

  public final TextView tvNum;

  private AdapterLiveSeatBinding(ShapeRelativeLayout rootView, ImageView ivAvatar,
      ImageView ivCover, ImageView ivMute, ShapeTextView tvName, TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMute = ivMute;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveSeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveSeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivAvatar and ivCover are found but ivMute is not, id is left at the mute lookup's
   * id, the remaining two lookups never run, and the exception names the mute view.
   */
  public static AdapterLiveSeatBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296717;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131296735;
      ImageView ivCover = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = 2131296774;
      ImageView ivMute = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = 2131297695;
      ShapeTextView tvName = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131297701;
      TextView tvNum = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout only here, after all five children are found; a
      // root of another type then throws ClassCastException.
      return new AdapterLiveSeatBinding((ShapeRelativeLayout) rootView, ivAvatar, ivCover, ivMute,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
