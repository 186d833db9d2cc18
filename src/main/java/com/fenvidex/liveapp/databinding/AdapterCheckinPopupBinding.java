/*
 * Wraps the adapter_checkin_popup layout, whose root is a FlexboxLayout and whose children are not
 * exposed; inflate builds it and bind checks and casts the root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.fenvidex.liveapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterCheckinPopupBinding implements ViewBinding {
  private final FlexboxLayout rootView;

  private AdapterCheckinPopupBinding(FlexboxLayout flexboxLayout) {
    this.rootView = flexboxLayout;
  }

  public static AdapterCheckinPopupBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    // Throws ClassCastException if the layout root is of a type other than FlexboxLayout.
    return new AdapterCheckinPopupBinding((FlexboxLayout) view);
  }

  public static AdapterCheckinPopupBinding inflate(LayoutInflater layoutInflater) {
    // Shorthand with no parent: the root's layout attributes from the XML are not turned into
    // layout params, since there is no parent to create them.
    return inflate(layoutInflater, null, false);
  }

  public static AdapterCheckinPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_checkin_popup, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public FlexboxLayout getRoot() {
    return this.rootView;
  }
}
