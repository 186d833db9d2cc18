/*
 * Binds the layout_red_normal_super_money layout, a RelativeLayout root with seven required
 * children. It has the same fields as LayoutRedNormalBinding plus ivRightIcon, an SVGAImageView.
 * inflate builds the tree from the layout and passes its root to bind, which finds each child by
 * id in a fixed order and throws on the first one missing, so a returned binding has every field
 * set.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutRedNormalSuperMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Looked up under the snake_case id iv_right_icon, while the neighbouring ids are camelCase; the
   * field name does not match its id.
   */
  @NonNull
  public final SVGAImageView ivRightIcon;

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

  /**
   * Only bind calls this, after all seven lookups have succeeded. tvDesc and tvName share the
   * MarqueeTextView type, so the argument order in bind alone keeps them apart.
   */
  private LayoutRedNormalSuperMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBadge, @NonNull SVGAImageView ivRightIcon, @NonNull LinearLayout ll,
      @NonNull SealUserAvatarView sealAvatar, @NonNull MarqueeTextView tvDesc,
      @NonNull LevelTextView tvLevel, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivRightIcon = ivRightIcon;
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
  public static LayoutRedNormalSuperMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedNormalSuperMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new root and not the parent, which bind
    // casts to RelativeLayout; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_red_normal_super_money, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedNormalSuperMoneyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each failed lookup breaks out of this block, and id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      // If the view under iv_right_icon is not an SVGAImageView, this assignment throws
      // ClassCastException instead of breaking out as a missing view.
      SVGAImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new LayoutRedNormalSuperMoneyBinding((RelativeLayout) rootView, ivBadge, ivRightIcon,
          ll, sealAvatar, tvDesc, tvLevel, tvName);
    }
    // Example: if ivBadge is found but iv_right_icon is not, id holds R.id.iv_right_icon, and the
    // message names it in the form package:id/iv_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
