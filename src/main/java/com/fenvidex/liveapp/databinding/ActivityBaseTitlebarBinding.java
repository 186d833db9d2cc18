/*
 * Binds activity_base_titlebar: a LinearLayout root with a status bar view, a RelativeLayout title
 * bar, back and right-side image and text controls, a title, and a FrameLayout body. inflate
 * passes the root into bind. bind looks up seven children by id, reuses the root itself as
 * llActivity, and throws a NullPointerException naming the first missing id. Each field is final
 * and is set once in the private constructor.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseTitlebarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind also stores in llActivity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRight;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Always the same object as rootView. bind assigns it without a lookup, so it can never be the
   * reason bind throws.
   */
  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RelativeLayout llTitleBar;

  /**
   * Kept as a plain View because bind stores the lookup result without a cast, so a view of any
   * type with id status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ShapeTextView tvTitle;

  private ActivityBaseTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnRight, @NonNull FrameLayout flBody, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llActivity,
      @NonNull RelativeLayout llTitleBar, @NonNull View statusBar,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.flBody = flBody;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llActivity = llActivity;
    this.llTitleBar = llTitleBar;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through parent.addView after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run btn_right, fl_body, iv_back, iv_right, ll_title_bar, status_bar, tv_title. If
   * iv_right is absent, for example, the message names iv_right, and the title bar, status bar and
   * title lookups are skipped.
   */
  @NonNull
  public static ActivityBaseTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_right;
      ShapeTextView btnRight = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_body;
      FrameLayout flBody = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root view itself is the activity container
      LinearLayout llActivity = (LinearLayout) rootView;

      id = R.id.ll_title_bar;
      RelativeLayout llTitleBar = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Unlike the other steps there is no cast here, so this step fails only when the view is
      // absent, never because of its type.
      View statusBar = AppStorage.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llActivity, both through the
      // LinearLayout cast.
      return new ActivityBaseTitlebarBinding((LinearLayout) rootView, btnRight, flBody, ivBack,
          ivRight, llActivity, llTitleBar, statusBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
