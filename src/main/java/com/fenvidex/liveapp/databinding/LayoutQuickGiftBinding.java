/*
 * Binds the views of the layout_quick_gift layout, rooted in a RelativeLayout, to typed final
 * fields. inflate builds the tree from the layout and passes its root to bind, and bind finds ten
 * required children by id in a fixed order, throwing on the first one missing. The fields are set
 * once in the private constructor, so a binding keeps pointing at the views it was built from.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutQuickGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final DonutProgress progressBar;

  /**
   * rl1 to rl5 are all typed as FrameLayout. If the layout declares a different view type under
   * one of these ids, the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final FrameLayout rl1;

  @NonNull
  public final FrameLayout rl2;

  @NonNull
  public final FrameLayout rl3;

  @NonNull
  public final FrameLayout rl4;

  @NonNull
  public final FrameLayout rl5;

  @NonNull
  public final ShapeTextView tvCustom;

  /**
   * Called only from bind, after all ten lookups have succeeded. Five parameters share the
   * FrameLayout type, so the argument order in that call is the only thing that pairs each view
   * with its field.
   */
  private LayoutQuickGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCenter,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftImage,
      @NonNull DonutProgress progressBar, @NonNull FrameLayout rl1, @NonNull FrameLayout rl2,
      @NonNull FrameLayout rl3, @NonNull FrameLayout rl4, @NonNull FrameLayout rl5,
      @NonNull ShapeTextView tvCustom) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.ivClose = ivClose;
    this.ivGiftImage = ivGiftImage;
    this.progressBar = progressBar;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new RelativeLayout root rather than the
    // parent, which bind needs for its cast; when attachToParent is true, addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_quick_gift, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickGiftBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each failed lookup breaks out of this block. id is set just before each lookup, so after a
    // break it names the missing view.
    missingId: {
      id = R.id.flCenter;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftImage;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl1;
      FrameLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      FrameLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      FrameLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      FrameLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      FrameLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      ShapeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new LayoutQuickGiftBinding((RelativeLayout) rootView, flCenter, ivClose, ivGiftImage,
          progressBar, rl1, rl2, rl3, rl4, rl5, tvCustom);
    }
    // Example: if flCenter and ivClose are found but ivGiftImage is not, id still holds
    // R.id.ivGiftImage, and the message ends with its full resource name, in the form
    // package:id/ivGiftImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
