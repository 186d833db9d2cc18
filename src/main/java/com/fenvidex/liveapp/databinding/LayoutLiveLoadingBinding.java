/*
 * Binds the layout_live_loading layout to typed fields for its two avatar images, a Lottie
 * animation view and a tip text, under a RelativeLayout root. Creation goes either through
 * inflate, which inflates and optionally attaches the tree before calling bind, or straight
 * through bind on an existing tree. bind resolves the four views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveLoadingBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this binding only fits trees whose top view is of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivBgAvatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvLoadingTip;

  private LayoutLiveLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarCenter, @NonNull ImageView ivBgAvatar,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivBgAvatar = ivBgAvatar;
    this.lottie = lottie;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the result is a detached tree with
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order; with ivAvatarCenter present but ivBgAvatar absent, control
      // breaks out at the second step and the error names ivBgAvatar.
      id = R.id.ivAvatarCenter;
      ImageView ivAvatarCenter = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.ivBgAvatar;
      ImageView ivBgAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBgAvatar == null) {
        break missingId;
      }

      // The found view is cast to LottieAnimationView; a view of another type under this id would
      // raise ClassCastException rather than the missing-view error.
      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) AppStorage.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvLoadingTip;
      TextView tvLoadingTip = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      return new LayoutLiveLoadingBinding((RelativeLayout) rootView, ivAvatarCenter, ivBgAvatar,
          lottie, tvLoadingTip);
    }
    // The name is resolved through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
