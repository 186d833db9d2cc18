/*
 * Wraps an inflated ShapeLinearLayout tip row holding a ShapeImageView avatar, an ImageView icon
 * and a ShapeTextView text, and exposes the root again as ll. bind resolves avatar, then icon,
 * then text, throwing with the name of the first missing view; inflate creates the layout and
 * calls bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

public final class AdapterLiveTipsMsgBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ShapeImageView avatar;

  public final ImageView icon;

  public final ShapeLinearLayout ll;

  public final ShapeTextView text;

  private AdapterLiveTipsMsgBinding(ShapeLinearLayout rootView, ShapeImageView avatar,
      ImageView icon, ShapeLinearLayout ll, ShapeTextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.ll = ll;
    this.text = text;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveTipsMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException, so pass a
   * parent whenever attaching.
   */
  public static AdapterLiveTipsMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveTipsMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeImageView avatar = (ShapeImageView) AppStorage.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root layout doubles as ll.
      ShapeLinearLayout ll = (ShapeLinearLayout) rootView;

      // The root has just been cast to ShapeLinearLayout, so a root of another type throws
      // ClassCastException after avatar and icon are found and before text is looked up.
      id = R.id.text;
      ShapeTextView text = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as ll, so both fields refer to one
      // view.
      return new AdapterLiveTipsMsgBinding((ShapeLinearLayout) rootView, avatar, icon, ll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
