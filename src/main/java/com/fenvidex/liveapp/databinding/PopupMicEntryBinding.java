/*
 * Binds the popup_mic_entry layout, a LinearLayout holding one ShapeTextView named ivMiscAnchor.
 * inflate builds the tree and bind looks up that single child, returning a binding only when it
 * exists.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupMicEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView ivMiscAnchor;

  private PopupMicEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView ivMiscAnchor) {
    this.rootView = rootView;
    this.ivMiscAnchor = ivMiscAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMicEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMicEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only attach path. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_mic_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMicEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The view with this id must be a ShapeTextView. The generic result is cast on assignment,
      // and another type throws ClassCastException.
      id = R.id.iv_misc_anchor;
      ShapeTextView ivMiscAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivMiscAnchor == null) {
        break missingId;
      }

      return new PopupMicEntryBinding((LinearLayout) rootView, ivMiscAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this path always reports iv_misc_anchor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
