/*
 * Builds the view binding for the popup_common layout. inflate creates the tree and delegates to
 * bind. bind resolves two ShapeTextViews and one TextView by id in that order, and throws a
 * NullPointerException naming the first one it cannot find. It then casts the root to the
 * library's ShapeLinearLayout and builds the binding, whose fields never change after
 * construction.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupCommonBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its ShapeLinearLayout type has to agree with the root
   * element of the layout, because bind casts to it.
   */
  private final ShapeLinearLayout rootView;

  public final ShapeTextView btnCancel;

  public final ShapeTextView btnConfirm;

  public final TextView tvMessage;

  private PopupCommonBinding(ShapeLinearLayout rootView, ShapeTextView btnCancel,
      ShapeTextView btnConfirm, TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A parent, if given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // btnCancel
    id = R.id.btnCancel;
    // btnCancel is checked before btnConfirm. If both are absent, the exception names only
    // btnCancel.
    ShapeTextView btnCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (btnCancel == null) {
      // getResourceName renders the id as package:type/name, so the exception message carries the
      // XML id name instead of a raw integer.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // btnConfirm
    id = R.id.btnConfirm;
    ShapeTextView btnConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvMessage
    id = R.id.tvMessage;
    TextView tvMessage = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvMessage == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root is cast after all three child lookups succeed. A root element that is not a
    // ShapeLinearLayout throws ClassCastException at this point.
    return new PopupCommonBinding((ShapeLinearLayout) rootView, btnCancel, btnConfirm, tvMessage);
  }
}
