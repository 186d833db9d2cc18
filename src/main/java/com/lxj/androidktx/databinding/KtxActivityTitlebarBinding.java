/*
 * Binds the title-bar activity layout, rooted at an ImmersionLinearLayout, and exposes a
 * fakeTitleBar view, the flBody FrameLayout, a TitleBar and a titleDivider view. Callers reach
 * bind either directly or through inflate. bind resolves the four children by id in sequence and
 * only then builds the binding, so every public field of a returned instance is non-null. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ImmersionLinearLayout;
import com.lxj.androidktx.widget.TitleBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class KtxActivityTitlebarBinding implements ViewBinding {
  @NonNull
  private final ImmersionLinearLayout rootView;

  @NonNull
  public final View fakeTitleBar;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleDivider;

  private KtxActivityTitlebarBinding(@NonNull ImmersionLinearLayout rootView,
      @NonNull View fakeTitleBar, @NonNull FrameLayout flBody, @NonNull TitleBar titleBar,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.fakeTitleBar = fakeTitleBar;
    this.flBody = flBody;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ImmersionLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxActivityTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxActivityTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._ktx_activity_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxActivityTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order fakeTitleBar, flBody, titleBar, titleDivider. The first
      // absent one sets id and leaves the block, so the remaining lookups are skipped.
      id = R.id.fakeTitleBar;
      View fakeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeTitleBar == null) {
        break missingId;
      }

      id = R.id.flBody;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id error.
      return new KtxActivityTitlebarBinding((ImmersionLinearLayout) rootView, fakeTitleBar, flBody, titleBar, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
