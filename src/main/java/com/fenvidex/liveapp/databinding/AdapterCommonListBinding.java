/*
 * Binds the adapter_common_list row: a LinearLayout root holding an icon ImageView and a
 * ShapeTextView, both required. inflate creates the row, and bind resolves the two children before
 * building the holder.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appsflyer.R;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterCommonListBinding implements ViewBinding {
  public final ImageView icon;
  private final LinearLayout rootView;
  public final ShapeTextView text;

  private AdapterCommonListBinding(LinearLayout linearLayout, ImageView imageView, ShapeTextView shapeTextView) {
    this.rootView = linearLayout;
    this.icon = imageView;
    this.text = shapeTextView;
  }

  public static AdapterCommonListBinding bind(View view) {
    // Both child ids come from the imported com.appsflyer R class, while the layout id below is
    // taken from the app's R class.
    int id = R.id.icon;
    ImageView imageView = (ImageView) AppStorage.findView(view, R.id.icon);
    if (imageView != null) {
      id = R.id.text;
      ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, R.id.text);
      if (shapeTextView != null) {
        return new AdapterCommonListBinding((LinearLayout) view, imageView, shapeTextView);
      }
    }
    // Reached when either child is absent; if the icon is absent id is still R.id.icon, otherwise
    // it is R.id.text.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterCommonListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterCommonListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.adapter_common_list, viewGroup, false);
    // The view is added to the parent before bind runs, so a bind failure still leaves it
    // attached.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
