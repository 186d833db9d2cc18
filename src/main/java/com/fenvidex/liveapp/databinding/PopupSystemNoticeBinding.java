/*
 * Binds the popup_system_notice layout, whose root is a ShadowLayout holding two ImageViews, a
 * LinearLayout, a TextView and a ShapeTextView. inflate creates the tree, attaches it to parent if
 * asked, and delegates to bind. bind looks up the five children in field order and stops at the
 * first one that is absent, converting its id into a resource name for the NullPointerException. A
 * binding is built only when every child is present, so its fields are all non-null.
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

import com.lihang.ShadowLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final ShapeTextView tvTitle;

  private PopupSystemNoticeBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivExit, @NonNull LinearLayout ll, @NonNull TextView tvBody,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivExit = ivExit;
    this.ll = ll;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params;
    // attachToParent set to true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.popup_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSystemNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // Each lookup overwrites id before it runs, so the value left after a break always belongs to
    // the view that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = AppStorage.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = AppStorage.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = AppStorage.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The title lookup uses a raw integer rather than an R field; if it is missing,
      // getResourceName resolves that number for the message.
      id = 2131297735;
      ShapeTextView tvTitle = AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws a ClassCastException after all five
      // lookups have succeeded.
      return new PopupSystemNoticeBinding((ShadowLayout) rootView, ivAvatar, ivExit, ll, tvBody,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
