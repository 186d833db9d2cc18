/*
 * Holds typed references to the six views of the popup_mic_search_anchor layout, whose root is a
 * ShapeLinearLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which finds every child by id and
 * builds the instance only when all six are found. A missing child stops the lookup at once and
 * raises a NullPointerException naming that child's resource, so a constructed instance never
 * holds a null field.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.SearchLayout;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupMicSearchAnchorBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView rvResult;

  public final SearchLayout searchLayout;

  public final StateLayout slSearch;

  public final ShapeTextView tvCancel;

  public final TextView tvSearch;

  private PopupMicSearchAnchorBinding(ShapeLinearLayout rootView, ImageView ivBack,
      RecyclerView rvResult, SearchLayout searchLayout,
      StateLayout slSearch, ShapeTextView tvCancel, TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.slSearch = slSearch;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupMicSearchAnchorBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static PopupMicSearchAnchorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while parent is still used to build the root's layout params; attaching, when asked,
    // is done by hand below.
    View root = inflater.inflate(R.layout.popup_mic_search_anchor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMicSearchAnchorBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = (RecyclerView) AppStorage.findViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = (SearchLayout) AppStorage.findViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sl_search;
      StateLayout slSearch = (StateLayout) AppStorage.findViewById(rootView, id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) AppStorage.findViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) AppStorage.findViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; a root of any other class
      // throws ClassCastException here.
      return new PopupMicSearchAnchorBinding((ShapeLinearLayout) rootView, ivBack, rvResult,
          searchLayout, slSearch, tvCancel, tvSearch);
    }
    // Reached only through a break, so id still holds the first view that was not found: if
    // iv_back and rv_result resolve but search_layout does not, the message names search_layout.
    // The label and this local can share the name missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
