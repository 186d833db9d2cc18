/*
 * Binds the fragment_anchor_surf_wheel_gift layout, whose FrameLayout root holds a back image, a
 * gift image, price and save text, and a WheelView from com.zyyoona7.wheel. Both inflate overloads
 * end in bind, which resolves the children by id in a fixed order and throws on the first one that
 * is absent. stateLayout is not looked up: it is the root itself, so getRoot() and stateLayout
 * return the same FrameLayout.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.zyyoona7.wheel.WheelView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnchorSurfWheelGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelView;

  private FragmentAnchorSurfWheelGiftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGift, @NonNull FrameLayout stateLayout,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvSave, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.stateLayout = stateLayout;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSave = tvSave;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorSurfWheelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorSurfWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result for bind. The optional
    // attach afterwards calls parent.addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_surf_wheel_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorSurfWheelGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Reaching the end of this block means every looked-up view exists; any break skips
    // construction and goes to the throw.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // No lookup happens here because the root doubles as stateLayout. This step cannot fail, and
      // id keeps R.id.ivGift until the next assignment.
      FrameLayout stateLayout = (FrameLayout) rootView;

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as stateLayout. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentAnchorSurfWheelGiftBinding((FrameLayout) rootView, ivBack, ivGift,
          stateLayout, tvGiftPrice, tvSave, wheelView);
    }
    // For example, a layout without a wheelView child stops at the last check and reports the
    // wheelView resource name, after all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
