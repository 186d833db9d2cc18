/*
 * Binds the user left layout: a FrameLayout root holding an image view, a relative layout and a
 * content text view. inflate loads the root detached, attaches it on request, and passes it to
 * bind. bind resolves the three children by id in order and throws with the resource name of the
 * first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidex.liveapp.R;

public final class LayoutUserLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvContent;

  private LayoutUserLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlLeft = rlLeft;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and attached afterwards through addView, so
   * parent must be non-null when the flag is true.
   */
  @NonNull
  public static LayoutUserLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // The lookups run in the order iv_left, rl_left, tv_content. The first null one ends the
      // block, and later children are not looked up.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      // tv_content is read from a library's R class, the same constant the two mic popup bindings
      // use.
      id = com.lxj.androidktx.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The three children are non-null here; the cast requires the root to be a FrameLayout.
      return new LayoutUserLeftBinding((FrameLayout) rootView, ivLeft, rlLeft, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
