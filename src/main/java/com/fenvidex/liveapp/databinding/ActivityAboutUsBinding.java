/*
 * Binds the views of the activity_about_us layout to typed final fields, so callers reach the
 * logo, version text and five SuperLayout rows without looking them up again. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves each required child by
 * id and either builds the holder or throws a NullPointerException naming the first id it could
 * not find. The fields are set once in the private constructor and are never reassigned.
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

import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned as-is by getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SuperLayout slAgree;

  @NonNull
  public final SuperLayout slHostAgree;

  @NonNull
  public final SuperLayout slMonitoring;

  @NonNull
  public final SuperLayout slPrivate;

  @NonNull
  public final SuperLayout slRefund;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SuperLayout slAgree, @NonNull SuperLayout slHostAgree,
      @NonNull SuperLayout slMonitoring, @NonNull SuperLayout slPrivate,
      @NonNull SuperLayout slRefund, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.slAgree = slAgree;
    this.slHostAgree = slHostAgree;
    this.slMonitoring = slMonitoring;
    this.slPrivate = slPrivate;
    this.slRefund = slRefund;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; attaching happens afterwards through parent.addView, so
   * parent must be non-null whenever attachToParent is true. A non-null parent with attachToParent
   * false still lets the inflater build the root's layout params from that parent.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the null check, so a break out of missingId leaves id
   * holding the first id that came back null, and no later lookups run. If iv_logo and sl_agree
   * resolve but sl_host_agree does not, the exception names sl_host_agree and the remaining four
   * ids are never looked up.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sl_agree;
      SuperLayout slAgree = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slAgree == null) {
        break missingId;
      }

      id = R.id.sl_host_agree;
      SuperLayout slHostAgree = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slHostAgree == null) {
        break missingId;
      }

      id = R.id.sl_monitoring;
      SuperLayout slMonitoring = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slMonitoring == null) {
        break missingId;
      }

      id = R.id.sl_private;
      SuperLayout slPrivate = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slPrivate == null) {
        break missingId;
      }

      id = R.id.sl_refund;
      SuperLayout slRefund = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slRefund == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, slAgree, slHostAgree,
          slMonitoring, slPrivate, slRefund, tvVersion);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
