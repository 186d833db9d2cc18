/*
 * Binds the adapter_seal_rank_family_top layout: a RelativeLayout root with four ImageView
 * children (avatar, crown, level background, top) plus name and contribution texts. inflate hands
 * the new tree to bind, which checks all six ids in declaration order. bind builds the object only
 * when every one resolves; otherwise it throws a NullPointerException naming the first that did
 * not.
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

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterSealRankFamilyTopBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContribution;

  /**
   * Private, so instances exist only after bind has confirmed all six children are present.
   */
  private AdapterSealRankFamilyTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCrown, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivTop, @NonNull TextView name, @NonNull TextView tvContribution) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivLevelBg = ivLevelBg;
    this.ivTop = ivTop;
    this.name = name;
    this.tvContribution = tvContribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSealRankFamilyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSealRankFamilyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_seal_rank_family_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSealRankFamilyTopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Six lookups run in the order iv_avatar, iv_crown, iv_level_bg, iv_top, name,
    // tv_contribution. If only iv_top is absent, the first three succeed and R.id.iv_top is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = AppStorage.findView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = AppStorage.findView(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = AppStorage.findView(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = AppStorage.findView(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = AppStorage.findView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = AppStorage.findView(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      return new AdapterSealRankFamilyTopBinding((RelativeLayout) rootView, ivAvatar, ivCrown,
          ivLevelBg, ivTop, name, tvContribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
