/*
 * Binds the adapter_region_list layout: a LinearLayout root holding code and country texts, a
 * ShapeLinearLayout llCountry and a tvFirstLetter text. inflate creates the tree, and bind checks
 * the four ids in declaration order. bind constructs the binding only when every one is found and
 * otherwise throws with the name of the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterRegionListBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView country;

  @NonNull
  public final ShapeLinearLayout llCountry;

  @NonNull
  public final TextView tvFirstLetter;

  private AdapterRegionListBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextView country, @NonNull ShapeLinearLayout llCountry,
      @NonNull TextView tvFirstLetter) {
    this.rootView = rootView;
    this.code = code;
    this.country = country;
    this.llCountry = llCountry;
    this.tvFirstLetter = tvFirstLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params here. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRegionListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // For a row whose ll_country is missing, code and country resolve first. The break leaves id
    // at R.id.ll_country, and tv_first_letter is never looked up.
    missingId: {
      id = R.id.code;
      TextView code = AppStorage.findView(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = AppStorage.findView(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.ll_country;
      ShapeLinearLayout llCountry = AppStorage.findView(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_first_letter;
      TextView tvFirstLetter = AppStorage.findView(rootView, id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      return new AdapterRegionListBinding((LinearLayout) rootView, code, country, llCountry,
          tvFirstLetter);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
