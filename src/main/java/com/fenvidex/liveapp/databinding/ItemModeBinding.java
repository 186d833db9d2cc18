/*
 * Binds the item_mode layout, whose root view is the only bound view. ivMode and getRoot therefore
 * refer to one ImageView, and bind does no id lookup. Inflating goes through the inflate
 * overloads, which end in bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class ItemModeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMode;

  private ItemModeBinding(@NonNull ImageView rootView, @NonNull ImageView ivMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added to the parent below only when
    // requested, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or this cast throws a ClassCastException.
    ImageView ivMode = (ImageView) rootView;

    return new ItemModeBinding((ImageView) rootView, ivMode);
  }
}
