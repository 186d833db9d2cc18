/*
 * Binds the activity_account_secure layout, whose root must be a LinearLayout, and its single
 * required child sl_delete_account to typed fields. inflate hands the root to bind, which either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperLayout slDeleteAccount;

  private ActivityAccountSecureBinding(@NonNull LinearLayout rootView,
      @NonNull SuperLayout slDeleteAccount) {
    this.rootView = rootView;
    this.slDeleteAccount = slDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the inflated root detached, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, the missingId block can only be left with id equal to
   * sl_delete_account. A view that has that id but is not a SuperLayout fails the cast with a
   * ClassCastException rather than reaching the message below.
   */
  @NonNull
  public static ActivityAccountSecureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sl_delete_account;
      SuperLayout slDeleteAccount = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slDeleteAccount == null) {
        break missingId;
      }

      return new ActivityAccountSecureBinding((LinearLayout) rootView, slDeleteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
