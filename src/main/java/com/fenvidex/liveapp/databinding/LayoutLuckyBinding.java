/*
 * Binds the layout_lucky layout to ten typed fields under a RelativeLayout root. The fields mix
 * plain ImageView and LinearLayout children with LuckyNumberView, SealUserAvatarView,
 * LevelTextView and two MarqueeTextView texts. inflate inflates the tree, attaches it by hand only
 * when attachToParent is set and passes it to bind. bind resolves the ten views by id in a fixed
 * order and returns a binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.LuckyNumberView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLuckyBinding implements ViewBinding {
  /**
   * Private and final; the root is reachable only through getRoot, while the child fields are
   * public and final.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LuckyNumberView lnv;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * Only bind calls this, passing views already checked for null, so every field of a constructed
   * binding is non-null.
   */
  private LayoutLuckyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivBadge, @NonNull ImageView ivGift, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTimes, @NonNull LuckyNumberView lnv,
      @NonNull SealUserAvatarView sealAvatar, @NonNull MarqueeTextView tvDesc,
      @NonNull LevelTextView tvLevel, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivBadge = ivBadge;
    this.ivGift = ivGift;
    this.ll = ll;
    this.llTimes = llTimes;
    this.lnv = lnv;
    this.sealAvatar = sealAvatar;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null; if both ivAnchor and ivGift were absent, only ivAnchor
      // would be reported.
      id = R.id.ivAnchor;
      ImageView ivAnchor = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The view under the id ll is cast to LinearLayout.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTimes;
      LinearLayout llTimes = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      // Custom widget types are cast at these lookups, so the layout must declare LuckyNumberView,
      // SealUserAvatarView and LevelTextView for their ids or the cast throws.
      id = R.id.lnv;
      LuckyNumberView lnv = (LuckyNumberView) AppStorage.findChildViewById(rootView, id);
      if (lnv == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MarqueeTextView tvDesc = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      LevelTextView tvLevel = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; neighbouring ImageView and
      // MarqueeTextView arguments share types, so a swap would compile but bind the wrong views.
      return new LayoutLuckyBinding((RelativeLayout) rootView, ivAnchor, ivBadge, ivGift, ll,
          llTimes, lnv, sealAvatar, tvDesc, tvLevel, tvName);
    }
    // Resolves the failing numeric id to its resource name for the message, such as
    // com.fenvidex.liveapp:id/tvLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
