/*
 * Binds the layout_advance_guizu_5 view tree: a RelativeLayout root and eight children, including
 * a SealUserAvatarView, a LevelTextView and two MarqueeTextViews. inflate builds the tree and
 * routes its root through bind, which is the only caller of the private constructor. bind resolves
 * the children one by one in a fixed order, storing each id before its lookup. The first null
 * result leaves the labeled block, and that id becomes a NullPointerException message.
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

public final class LayoutAdvanceGuizu5Binding implements ViewBinding {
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

  private LayoutAdvanceGuizu5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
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
  public static LayoutAdvanceGuizu5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes give no LayoutParams until the view is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvanceGuizu5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, and bind must receive
    // the root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_advance_guizu_5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvanceGuizu5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one reached is
      // reported.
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

      // This id is the camelCase tvName, unlike the snake_case ids above.
      id = R.id.tvName;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have passed.
      return new LayoutAdvanceGuizu5Binding((RelativeLayout) rootView, ivBadge, ivBg, ivGift, ll,
          sealAvatar, tvDesc, tvLevel, tvName);
    }
    // For example, if ll is missing, id is R.id.ll and the message carries its package:id/ll
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
