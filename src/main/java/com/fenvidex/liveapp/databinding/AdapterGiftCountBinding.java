/*
 * Wraps the adapter_gift_count layout, whose root is a single TextView; bind exposes that one view
 * twice, as the root and as tvText.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvidex.liveapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterGiftCountBinding implements ViewBinding {
  private final TextView rootView;
  /**
   * Same object as rootView, so changes made through tvText show on getRoot().
   */
  public final TextView tvText;

  private AdapterGiftCountBinding(TextView textView, TextView textView2) {
    this.rootView = textView;
    this.tvText = textView2;
  }

  public static AdapterGiftCountBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    TextView textView = (TextView) view;
    // Passing the cast view as both arguments makes tvText and the root identical; a root that is
    // not a TextView throws ClassCastException.
    return new AdapterGiftCountBinding(textView, textView);
  }

  public static AdapterGiftCountBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterGiftCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent asks for it.
    View inflate = layoutInflater.inflate(R.layout.adapter_gift_count, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public TextView getRoot() {
    return this.rootView;
  }
}
