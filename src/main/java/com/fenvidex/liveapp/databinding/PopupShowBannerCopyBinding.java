/*
 * Binds the popup_show_banner_copy layout, whose only view is a ShapeTextView root; that same view
 * is also exposed as tvSave. With no children to find, bind does no id lookups and has no
 * missing-view error path.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class PopupShowBannerCopyBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvSave;

  private PopupShowBannerCopyBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowBannerCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowBannerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_banner_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowBannerCopyBinding bind(@NonNull View rootView) {
    // A null root is reported by parameter name here; the other bindings instead fail on their
    // first lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSave is the root itself, so getRoot() and tvSave are the same object; a root of any other
    // type throws a ClassCastException.
    ShapeTextView tvSave = (ShapeTextView) rootView;

    return new PopupShowBannerCopyBinding((ShapeTextView) rootView, tvSave);
  }
}
