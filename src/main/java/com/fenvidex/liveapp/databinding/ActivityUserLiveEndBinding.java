/*
 * Binds the activity_user_live_end layout's twelve required child views to public final fields on
 * a FrameLayout root. inflate creates the tree, optionally adds it to a parent by hand, and passes
 * the root to bind. bind looks each child up by id through AppStorage.findChildViewById, casts it,
 * and constructs the binding only when none is null; otherwise it throws with the missing view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveCardView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class ActivityUserLiveEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final LiveCardView lcv1;

  @NonNull
  public final LiveCardView lcv2;

  @NonNull
  public final ShapeTextView name;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveEnd2;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind, which has already checked every argument against null.
   */
  private ActivityUserLiveEndBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFollow, @NonNull ImageView ivUserBg, @NonNull LiveCardView lcv1,
      @NonNull LiveCardView lcv2, @NonNull ShapeTextView name,
      @NonNull SealUserAvatarView sealAvatar, @NonNull StateLayout sl, @NonNull TextView tvDuration,
      @NonNull TextView tvLiveEnd, @NonNull TextView tvLiveEnd2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivUserBg = ivUserBg;
    this.lcv1 = lcv1;
    this.lcv2 = lcv2;
    this.name = name;
    this.sealAvatar = sealAvatar;
    this.sl = sl;
    this.tvDuration = tvDuration;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveEnd2 = tvLiveEnd2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned view is the layout root;
    // a given parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_user_live_end, parent, false);
    // With a true flag the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLiveEndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order decides what gets reported: if iv_close and tv_tip are both missing, the
      // break happens with id set to R.id.iv_close.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      ImageView ivUserBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.lcv1;
      LiveCardView lcv1 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv1 == null) {
        break missingId;
      }

      id = R.id.lcv2;
      LiveCardView lcv2 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv2 == null) {
        break missingId;
      }

      id = R.id.name;
      ShapeTextView name = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      // The StateLayout is cast like the platform views, so a view of another class under R.id.sl
      // fails with ClassCastException rather than the missing-view message.
      id = R.id.sl;
      StateLayout sl = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_end;
      TextView tvLiveEnd = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_live_end2;
      TextView tvLiveEnd2 = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvLiveEnd2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a missing child is reported before a root
      // of the wrong type is noticed.
      return new ActivityUserLiveEndBinding((FrameLayout) rootView, ivClose, ivFollow, ivUserBg,
          lcv1, lcv2, name, sealAvatar, sl, tvDuration, tvLiveEnd, tvLiveEnd2, tvTip);
    }
    // Only the break path gets here; id still holds the last id tried, which getResourceName
    // expands to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
