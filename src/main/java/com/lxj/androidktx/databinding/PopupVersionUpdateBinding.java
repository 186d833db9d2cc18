/*
 * Binds the version update popup layout: a CardView root with cancel, info and OK shape text views
 * and a plain view vv. inflate builds the tree under an optional parent and passes the root to
 * bind. bind resolves the four children in order and fails on the first one that is absent.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupVersionUpdateBinding implements ViewBinding {
  private final CardView rootView;

  public final ShapeTextView tvCancel;

  public final ShapeTextView tvInfo;

  public final ShapeTextView tvOk;

  /**
   * Typed as plain View, so no cast is applied when it is found.
   */
  public final View vv;

  private PopupVersionUpdateBinding(CardView rootView, ShapeTextView tvCancel, ShapeTextView tvInfo,
      ShapeTextView tvOk, View vv) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvOk = tvOk;
    this.vv = vv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attaching.
   */
  public static PopupVersionUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Any parent only supplies layout parameters here; the root is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout._popup_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupVersionUpdateBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      ShapeTextView tvInfo = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = AppStorage.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException after all four lookups
      // have already succeeded.
      return new PopupVersionUpdateBinding((CardView) rootView, tvCancel, tvInfo, tvOk, vv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
