/*
 * Builds the view binding for the popup_forget_password_tips layout. inflate creates the tree and
 * calls bind. bind resolves one ShapeTextView and two TextViews in order, throwing a
 * NullPointerException that names the first missing id. It then casts the root to the library's
 * ShapeLinearLayout. One of the three ids is taken from the com.lxj.androidktx library's R class
 * instead of the app's.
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

public final class PopupForgetPasswordTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed ShapeLinearLayout, matching the cast at the end of bind.
   */
  private final ShapeLinearLayout rootView;

  public final ShapeTextView stvConfirm;

  public final TextView tvContact;

  public final TextView tvContent;

  private PopupForgetPasswordTipsBinding(ShapeLinearLayout rootView, ShapeTextView stvConfirm,
      TextView tvContact, TextView tvContent) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForgetPasswordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForgetPasswordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. Any parent only
    // influences its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.popup_forget_password_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForgetPasswordTipsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // stvConfirm
    id = R.id.stvConfirm;
    // stvConfirm is checked first. If it and tvContact are both missing, the message names only
    // stvConfirm.
    ShapeTextView stvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (stvConfirm == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvContact
    id = R.id.tvContact;
    TextView tvContact = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvContact == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tv_content
    id = com.lxj.androidktx.R.id.tv_content;
    // The id used for tvContent is the library's tv_content resource, not an app-defined one. The
    // layout must reference that same id, or this lookup returns null and bind throws.
    TextView tvContent = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvContent == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root cast follows the three child checks. A root element other than ShapeLinearLayout
    // throws ClassCastException even when every child was found.
    return new PopupForgetPasswordTipsBinding((ShapeLinearLayout) rootView, stvConfirm, tvContact,
        tvContent);
  }
}
