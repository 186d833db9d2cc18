/*
 * Binds the layout_danmu layout, giving typed access to eight required children: two plain images,
 * two SVGAImageView animation views, a SealUserAvatarView, a LevelTextView and two MarqueeTextView
 * text views. inflate builds the tree, optionally attaches it, and delegates to bind. bind looks
 * each child up in a fixed order and constructs the binding only when all eight are present. The
 * first absent child aborts the remaining lookups and raises a NullPointerException naming its
 * resource.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class LayoutDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SVGAImageView ivBg2;

  @NonNull
  public final SVGAImageView ivChuanSong;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final LevelTextView tvGrade;

  @NonNull
  public final MarqueeTextView tvMessage;

  @NonNull
  public final MarqueeTextView tvName;

  private LayoutDanmuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBg, @NonNull SVGAImageView ivBg2, @NonNull SVGAImageView ivChuanSong,
      @NonNull SealUserAvatarView sealAvatar, @NonNull LevelTextView tvGrade,
      @NonNull MarqueeTextView tvMessage, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivChuanSong = ivChuanSong;
    this.sealAvatar = sealAvatar;
    this.tvGrade = tvGrade;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent argument must be non-null, because addView is called
    // on it directly after inflation.
    View root = inflater.inflate(R.layout.layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it identifies the view that
    // failed; for example, if ivBadge and ivBg resolve but ivBg2 does not, the message names ivBg2
    // and the later lookups never run.
    int id;
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      // The casts trust the layout: a view found under this id but of another class fails with
      // ClassCastException, not with the missing-view message.
      SVGAImageView ivBg2 = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivChuanSong;
      SVGAImageView ivChuanSong = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivChuanSong == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      LevelTextView tvGrade = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MarqueeTextView tvMessage = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout here; it is not looked up by id.
      return new LayoutDanmuBinding((FrameLayout) rootView, ivBadge, ivBg, ivBg2, ivChuanSong,
          sealAvatar, tvGrade, tvMessage, tvName);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
