/*
 * Holds typed references to the views of the activity_enter_password layout, so callers use fields
 * instead of looking each view up by id. Both inflate overloads create the layout and hand its
 * root to bind, and bind can also be called directly on a root that already exists. bind looks up
 * eight child views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so every
 * instance has all of its fields set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable: every field is final and is assigned exactly once, in the private constructor.
 */
public final class ActivityEnterPasswordBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and is reached through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswConfirm;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvEnterHint;

  @NonNull
  public final TextView tvForgetPsw;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull EditText etPsw, @NonNull EditText etPswConfirm,
      @NonNull ImageView ivEye, @NonNull ImageView ivEyeConfirm, @NonNull LinearLayout llConfirm,
      @NonNull TextView tvEnterHint, @NonNull TextView tvForgetPsw) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPsw = etPsw;
    this.etPswConfirm = etPswConfirm;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llConfirm = llConfirm;
    this.tvEnterHint = tvEnterHint;
    this.tvForgetPsw = tvForgetPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // Attaching is done separately below. A non-null parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress. A break out of this labeled block
    // therefore leaves the failing id in place for the error message after the block.
    missingId: {
      id = R.id.btn_next;
      // The result is cast before the null check, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      ShapeTextView btnNext = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = (EditText) AppStorage.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_psw_confirm;
      EditText etPswConfirm = (EditText) AppStorage.findChildViewById(rootView, id);
      if (etPswConfirm == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_confirm;
      ImageView ivEyeConfirm = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enter_hint;
      TextView tvEnterHint = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvEnterHint == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityEnterPasswordBinding((LinearLayout) rootView, btnNext, etPsw,
          etPswConfirm, ivEye, ivEyeConfirm, llConfirm, tvEnterHint, tvForgetPsw);
    }
    // Example: if et_psw_confirm is absent, id still equals R.id.et_psw_confirm, and the message
    // ends with that id's full resource name in the package:id/et_psw_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
