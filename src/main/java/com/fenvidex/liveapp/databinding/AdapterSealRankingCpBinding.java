/*
 * Holds a two-sided row with a LinearLayout root. Each side has a frame, a top image with a
 * matching Frame image, an avatar and a name label, and a single hearts label sits alongside them.
 * Instances come from inflate, which inflates the layout and calls bind, or from bind on an
 * existing view. bind looks up the eleven children in a fixed order and fails on the first one
 * missing. Once built, every field is final and non-null, so callers can fill both sides without
 * null checks.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class AdapterSealRankingCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopLeftFrame;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRightFrame;

  @NonNull
  public final SealUserAvatarView sealAvatarLeft;

  @NonNull
  public final SealUserAvatarView sealAvatarRight;

  @NonNull
  public final ShapeTextView stvHearts;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Each pair arrives left before right, matching the order in which bind resolves them.
   */
  private AdapterSealRankingCpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flRight, @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivTopLeftFrame, @NonNull ImageView ivTopRight,
      @NonNull ImageView ivTopRightFrame, @NonNull SealUserAvatarView sealAvatarLeft,
      @NonNull SealUserAvatarView sealAvatarRight, @NonNull ShapeTextView stvHearts,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopLeftFrame = ivTopLeftFrame;
    this.ivTopRight = ivTopRight;
    this.ivTopRightFrame = ivTopRightFrame;
    this.sealAvatarLeft = sealAvatarLeft;
    this.sealAvatarRight = sealAvatarRight;
    this.stvHearts = stvHearts;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSealRankingCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSealRankingCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view is added on the next step if
    // requested.
    View root = inflater.inflate(2131493024, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSealRankingCpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return and falls through to the error path carrying the failing id.
    missingId: {
      id = 2131296620;
      FrameLayout flLeft = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = 2131296629;
      FrameLayout flRight = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // The four top images are checked in this sequence, so the first absent one among them is
      // the one reported.
      id = 2131296962;
      ImageView ivTopLeft = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = 2131296963;
      ImageView ivTopLeftFrame = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTopLeftFrame == null) {
        break missingId;
      }

      id = 2131296964;
      ImageView ivTopRight = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = 2131296965;
      ImageView ivTopRightFrame = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTopRightFrame == null) {
        break missingId;
      }

      id = 2131297389;
      SealUserAvatarView sealAvatarLeft = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatarLeft == null) {
        break missingId;
      }

      id = 2131297391;
      SealUserAvatarView sealAvatarRight = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatarRight == null) {
        break missingId;
      }

      id = 2131297529;
      ShapeTextView stvHearts = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvHearts == null) {
        break missingId;
      }

      id = 2131297833;
      TextView tvNameLeft = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = 2131297834;
      TextView tvNameRight = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, and only after all eleven
      // lookups have succeeded.
      return new AdapterSealRankingCpBinding((LinearLayout) rootView, flLeft, flRight, ivTopLeft,
          ivTopLeftFrame, ivTopRight, ivTopRightFrame, sealAvatarLeft, sealAvatarRight, stvHearts,
          tvNameLeft, tvNameRight);
    }
    // Resources.getResourceName itself throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
