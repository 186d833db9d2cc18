/*
 * Builds the view binding for the popup_common_list layout. inflate creates the tree and calls
 * bind. bind looks up a RecyclerView, a ShapeTextView and a TextView by id in that order, and
 * stops with a NullPointerException naming the first missing id. It then casts the root to the
 * library's ShapeLinearLayout and constructs the binding. Populating the list is left to the
 * caller through rvItems.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupCommonListBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot. The ShapeLinearLayout type must match the
   * layout's root element for the cast in bind to pass.
   */
  private final ShapeLinearLayout rootView;

  public final RecyclerView rvItems;

  public final ShapeTextView tvConfirm;

  public final TextView tvTitle;

  private PopupCommonListBinding(ShapeLinearLayout rootView, RecyclerView rvItems,
      ShapeTextView tvConfirm, TextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than the parent.
    // That is what the ShapeLinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.popup_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonListBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // rvItems
    id = R.id.rvItems;
    // rvItems is checked first. A layout lacking it throws here, without tvConfirm or tvTitle
    // being looked up.
    RecyclerView rvItems = (RecyclerView) AppStorage.findChildViewById(rootView, id);
    if (rvItems == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvConfirm
    id = R.id.tvConfirm;
    ShapeTextView tvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvTitle
    id = R.id.tvTitle;
    TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // All three children have been found by this point. A root of any class other than
    // ShapeLinearLayout still fails here with ClassCastException.
    return new PopupCommonListBinding((ShapeLinearLayout) rootView, rvItems, tvConfirm, tvTitle);
  }
}
