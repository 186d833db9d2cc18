/*
 * Binds the popup_show_heart layout: a ShapeLinearLayout root with one TextView and two
 * ShapeTextViews. inflate creates the tree, adds it to parent only when attachToParent is true,
 * and delegates to bind. bind finds tv_content, tv_leave and tv_wait in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShowHeartBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvLeave;

  @NonNull
  public final ShapeTextView tvWait;

  private PopupShowHeartBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvLeave, @NonNull ShapeTextView tvWait) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeave = tvLeave;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying its layout params, and is added
    // manually afterwards; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_show_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowHeartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // tv_content is read from the library's R class, while tv_leave and tv_wait come from the
      // app's R class.
      id = com.lxj.androidktx.R.id.tv_content;
      TextView tvContent = AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      ShapeTextView tvLeave = AppStorage.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      ShapeTextView tvWait = AppStorage.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, and it throws a
      // ClassCastException if the root is not a ShapeLinearLayout.
      return new PopupShowHeartBinding((ShapeLinearLayout) rootView, tvContent, tvLeave, tvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
