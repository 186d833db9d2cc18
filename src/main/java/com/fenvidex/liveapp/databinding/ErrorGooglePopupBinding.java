/*
 * Binds the error_google_popup layout: a RelativeLayout root with a progress bar, a background
 * RelativeLayout and three text views for title, content and confirm. The inflate overloads
 * produce the root view and pass it to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when all five are found. Callers reach the views through public final
 * fields that cannot be reassigned once the binding exists.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import common.AppStorage;

@SuppressWarnings("unused")
public final class ErrorGooglePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ErrorGooglePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlBg, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.rlBg = rlBg;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorGooglePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorGooglePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_google_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorGooglePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id set to the view that
    // was not found. For example, if progress and rl_bg are found but tv_confirm returns null, the
    // message names tv_confirm and no later lookup runs.
    missingId: {
      id = R.id.progress;
      // The cast to ProgressBar throws ClassCastException, not the missing-view exception, if a
      // view with this ID exists but has another type.
      ProgressBar progress = (ProgressBar) AppStorage.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErrorGooglePopupBinding((RelativeLayout) rootView, progress, rlBg, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
