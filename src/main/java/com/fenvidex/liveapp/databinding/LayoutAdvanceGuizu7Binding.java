/*
 * Binds the layout_advance_guizu_7 view tree to typed fields. The fields, lookup order and failure
 * handling match LayoutAdvanceGuizu5Binding; only the inflated layout differs. A RelativeLayout
 * root holds eight children, among them a SealUserAvatarView, a LevelTextView and two
 * MarqueeTextViews. inflate hands the new root to bind, which fills the fields in order and builds
 * the binding only when every lookup returns a view.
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
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class LayoutAdvanceGuizu7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final MarqueeTextView tvName;

  private LayoutAdvanceGuizu7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBg, @NonNull ImageView ivGift, @NonNull LinearLayout ll,
      @NonNull SealUserAvatarView sealAvatar, @NonNull MarqueeTextView tvDesc,
      @NonNull LevelTextView tvLevel, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ll = ll;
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
  public static LayoutAdvanceGuizu7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvanceGuizu7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it yields the layout root instead of parent;
    // parent only informs the layout params.
    View root = inflater.inflate(R.layout.layout_advance_guizu_7, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvanceGuizu7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the view that was missing.
      id = R.id.iv_badge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The result is cast straight to SealUserAvatarView, so a view of another type under this id
      // throws ClassCastException rather than the missing-id error.
      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelTextView tvLevel = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase: R.id.tvName.
      id = R.id.tvName;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eight children have been found by this point; the root is cast to RelativeLayout only
      // now.
      return new LayoutAdvanceGuizu7Binding((RelativeLayout) rootView, ivBadge, ivBg, ivGift, ll,
          sealAvatar, tvDesc, tvLevel, tvName);
    }
    // For example, if only tv_level is missing, id is R.id.tv_level and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
