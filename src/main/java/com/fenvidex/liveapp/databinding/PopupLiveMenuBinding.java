/*
 * Wraps the popup_live_menu layout, whose root is itself a RecyclerView, so binding needs no child
 * lookups. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class PopupLiveMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private PopupLiveMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveMenuBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts, since casting null succeeds, and yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv = (RecyclerView) rootView;
    // rootView and rv refer to the same RecyclerView object. A root of another type throws
    // ClassCastException at the cast above.
    return new PopupLiveMenuBinding((RecyclerView) rootView, rv);
  }
}
