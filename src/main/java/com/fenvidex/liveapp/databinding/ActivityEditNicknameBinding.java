/*
 * Binds activity_edit_nickname, a LinearLayout root holding a NullMenuEditText for the text and a
 * TextView for a count. inflate passes the root to bind, which looks up both children and throws a
 * NullPointerException naming whichever id is found first to be missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.NullMenuEditText;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own NullMenuEditText type, so the view with id et_content must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final NullMenuEditText etContent;

  @NonNull
  public final TextView tvCount;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull NullMenuEditText etContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with parent.addView after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * et_content is checked before tv_count, so when both are absent only et_content is named in the
   * exception.
   */
  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      NullMenuEditText etContent = (NullMenuEditText) AppStorage.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityEditNicknameBinding((LinearLayout) rootView, etContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
