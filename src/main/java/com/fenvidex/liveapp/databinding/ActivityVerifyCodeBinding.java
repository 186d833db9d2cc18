/*
 * Binds the activity_verify_code layout's six required child views, including a VerifyCodeInput,
 * to public final fields on a LinearLayout root. inflate builds the tree and hands its root to
 * bind, which looks each child up by id, casts it, and builds the binding only when all are
 * present, throwing otherwise.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.VerifyCodeInput;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeTextView tvSendAgain;

  @NonNull
  public final VerifyCodeInput vciInput;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull ImageView ivWhatsapp, @NonNull TextView tvHint,
      @NonNull TextView tvPhone, @NonNull ShapeTextView tvSendAgain,
      @NonNull VerifyCodeInput vciInput) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivWhatsapp = ivWhatsapp;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvSendAgain = tvSendAgain;
    this.vciInput = vciInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so root is the layout's own LinearLayout; adding to
    // parent happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // First of six lookups; if btn_next and vci_input are both missing, the message names
      // btn_next because the break happens here first.
      id = R.id.btn_next;
      ShapeTextView btnNext = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      ShapeTextView tvSendAgain = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.vci_input;
      VerifyCodeInput vciInput = (VerifyCodeInput) AppStorage.findChildViewById(rootView, id);
      if (vciInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a root of another type throws
      // ClassCastException here after all child lookups have succeeded.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, btnNext, ivWhatsapp, tvHint,
          tvPhone, tvSendAgain, vciInput);
    }
    // id holds the lookup that failed; getResourceName gives its full name, e.g. ending in
    // tv_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
