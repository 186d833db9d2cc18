/*
 * Binds the fragment_anchor_surf_wheel_main layout: a RelativeLayout root holding a close image, a
 * RecyclerView, two ShapeRelativeLayout containers and three text views. Both inflate overloads
 * funnel into bind, which is also usable on an existing tree. bind resolves the seven children by
 * id in a fixed order and stops at the first one that is missing, so the error names only that
 * first gap. The private constructor is reached only through bind, which keeps every field of an
 * instance non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnchorSurfWheelMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlGiftCount;

  @NonNull
  public final ShapeRelativeLayout rlGiftPrice;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaskSetting;

  private FragmentAnchorSurfWheelMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ShapeRelativeLayout rlGiftCount, @NonNull ShapeRelativeLayout rlGiftPrice,
      @NonNull TextView tvGiftCount, @NonNull TextView tvPrice, @NonNull TextView tvTaskSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlGiftCount = rlGiftCount;
    this.rlGiftPrice = rlGiftPrice;
    this.tvGiftCount = tvGiftCount;
    this.tvPrice = tvPrice;
    this.tvTaskSetting = tvTaskSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorSurfWheelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorSurfWheelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what bind must receive, so inflation never attaches. A true
    // attachToParent then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_anchor_surf_wheel_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorSurfWheelMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id holding the view that was missing;
    // success exits through the return inside it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGiftCount;
      // findChildViewById is generic, so the declared type ShapeRelativeLayout drives an implicit
      // cast. A view with this id but another class throws ClassCastException here rather than
      // breaking out.
      ShapeRelativeLayout rlGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftCount == null) {
        break missingId;
      }

      id = R.id.rlGiftPrice;
      ShapeRelativeLayout rlGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTaskSetting;
      // tvTaskSetting is the last lookup, so a failure here means all six earlier views were
      // found.
      TextView tvTaskSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSetting == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentAnchorSurfWheelMainBinding((RelativeLayout) rootView, ivClose, recyclerView,
          rlGiftCount, rlGiftPrice, tvGiftCount, tvPrice, tvTaskSetting);
    }
    // For example, if both tvGiftCount and tvPrice are absent, id stops at R.id.tvGiftCount, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
