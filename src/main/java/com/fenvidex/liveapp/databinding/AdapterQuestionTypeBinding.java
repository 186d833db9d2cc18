/*
 * Binds the adapter_question_type layout, whose root is itself a ShapeTextView. The binding
 * therefore holds no child fields, and bind does no id lookups.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private AdapterQuestionTypeBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take the parent's layout params.
    View root = inflater.inflate(R.layout.adapter_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionTypeBinding bind(@NonNull View rootView) {
    // The only check is for a null root. A root that is not a ShapeTextView fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterQuestionTypeBinding((ShapeTextView) rootView);
  }
}
