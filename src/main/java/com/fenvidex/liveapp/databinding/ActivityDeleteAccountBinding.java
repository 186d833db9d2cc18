/*
 * Binds activity_delete_account: a LinearLayout root holding two step containers, a button for
 * each step, an AppCompatRadioButton and a RecyclerView of reasons. inflate hands the root to
 * bind, which resolves the six children in field order and throws a NullPointerException naming
 * the first missing id. The fields are final and are set only through the private constructor.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnStep1;

  @NonNull
  public final ShapeTextView btnStep2;

  /**
   * llStep1 and llStep2 are separate LinearLayouts found by id. This holder only exposes them; it
   * does not switch between the two steps.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final AppCompatRadioButton rbKnown;

  @NonNull
  public final RecyclerView rvReasons;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnStep1, @NonNull ShapeTextView btnStep2,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull AppCompatRadioButton rbKnown, @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.rbKnown = rbKnown;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. attachToParent true triggers parent.addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btn_step_1, btn_step_2, ll_step_1, ll_step_2, rb_known, rv_reasons. If
   * ll_step_2 is absent, the break leaves id equal to ll_step_2, so the message names it and
   * rb_known and rv_reasons are never looked up.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_step_1;
      ShapeTextView btnStep1 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnStep1 == null) {
        break missingId;
      }

      id = R.id.btn_step_2;
      ShapeTextView btnStep2 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.rb_known;
      // The cast is to AppCompatRadioButton, so a view with id rb_known that is a plain
      // RadioButton is found but fails here with a ClassCastException.
      AppCompatRadioButton rbKnown =
          (AppCompatRadioButton) AppStorage.findChildViewById(rootView, id);
      if (rbKnown == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      RecyclerView rvReasons = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // All six views are non-null at this point, satisfying the constructor's @NonNull
      // parameters.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnStep1, btnStep2, llStep1,
          llStep2, rbKnown, rvReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
