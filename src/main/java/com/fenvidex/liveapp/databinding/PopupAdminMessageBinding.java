/*
 * Binds the popup_admin_message layout, whose root is a ShapeLinearLayout from com.lxj.androidktx,
 * to a message TextView and a ShapeTextView. inflate creates the tree and hands it to bind, which
 * looks up tv_msg and then tv_ok and throws, naming the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAdminMessageBinding implements ViewBinding {
  /**
   * The root is typed ShapeLinearLayout, and getRoot returns that type, so callers can use its own
   * methods without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ShapeTextView tvOk;

  private PopupAdminMessageBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only when attachToParent is true; a
   * null parent works only when attachToParent is false.
   */
  @NonNull
  public static PopupAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdminMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout, even
      // when both children were found.
      return new PopupAdminMessageBinding((ShapeLinearLayout) rootView, tvMsg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
