/*
 * Gives typed access to the popup_selected_bottom layout, a LinearLayout with a cancel button and
 * change and delete texts. The inflate overloads create the layout and call bind. bind looks up
 * the three children in turn and throws a NullPointerException naming the first missing one
 * instead of returning a partly filled binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupSelectedBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDel;

  /**
   * Private; bind calls it only once tv_cancel, tv_change and tv_del were all found.
   */
  private PopupSelectedBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvChange, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and, if asked, added to parent afterwards; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_selected_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectedBottomBinding bind(@NonNull View rootView) {
    // Each id is remembered before its lookup so a missing view can be named in the error.
    int id;
    // With tv_change missing, tv_cancel is found, the second check breaks out, and the message is
    // built from R.id.tv_change.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new PopupSelectedBottomBinding((LinearLayout) rootView, tvCancel, tvChange, tvDel);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
