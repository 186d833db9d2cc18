/*
 * Binds the sticker delete layout, which has no named children, so the binding only exposes its
 * FrameLayout root. inflate loads the root, adds it to the parent if asked, and passes it to bind,
 * which rejects null and casts the root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

public final class LayoutStickerDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutStickerDeleteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the root is returned unattached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static LayoutStickerDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticker_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerDeleteBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups other bindings perform. A non-FrameLayout
    // root fails later at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStickerDeleteBinding((FrameLayout) rootView);
  }
}
