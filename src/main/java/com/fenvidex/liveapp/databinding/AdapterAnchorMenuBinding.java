/*
 * Wraps the adapter_anchor_menu layout, whose root is a single ShapeTextView with no child
 * lookups; inflate creates the view and bind casts and stores it.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterAnchorMenuBinding implements ViewBinding {
  private final ShapeTextView rootView;

  private AdapterAnchorMenuBinding(ShapeTextView shapeTextView) {
    this.rootView = shapeTextView;
  }

  public static AdapterAnchorMenuBinding bind(View view) {
    // A null view fails here with a NullPointerException naming rootView, before the cast runs.
    Objects.requireNonNull(view, "rootView");
    // A root of any other type throws ClassCastException.
    return new AdapterAnchorMenuBinding((ShapeTextView) view);
  }

  public static AdapterAnchorMenuBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterAnchorMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind always receives the inflated root and
    // not the parent.
    View inflate = layoutInflater.inflate(R.layout.adapter_anchor_menu, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ShapeTextView getRoot() {
    return this.rootView;
  }
}
