/*
 * Wraps the adapter_banner_gift layout, whose root is itself a RecyclerView; there are no child
 * fields, so bind only null-checks and casts the root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterBannerGiftBinding implements ViewBinding {
  private final RecyclerView rootView;

  private AdapterBannerGiftBinding(RecyclerView recyclerView) {
    this.rootView = recyclerView;
  }

  public static AdapterBannerGiftBinding bind(View view) {
    // Fails fast on a null view with the message rootView, instead of storing null and failing
    // later when the root is used.
    Objects.requireNonNull(view, "rootView");
    return new AdapterBannerGiftBinding((RecyclerView) view);
  }

  public static AdapterBannerGiftBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterBannerGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // When viewGroup is null the view gets no parent layout params, and attachToParent must then
    // be false.
    View inflate = layoutInflater.inflate(R.layout.adapter_banner_gift, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public RecyclerView getRoot() {
    return this.rootView;
  }
}
