/*
 * Maps the player_item_base_view layout to twenty-two typed child fields under a RelativeLayout
 * root. They include a TXCloudVideoView, a cover image, Lottie and SVGA animation views, icons
 * with count labels, avatar and music images, and several text and spacer views. inflate builds
 * the tree and calls bind, which resolves the children one by one in the order the fields are
 * declared. bind breaks out at the first id it cannot find and throws, naming it, or else passes
 * all the views to the private constructor. Once bind returns, every field is non-null and final.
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
import com.lxj.androidktx.widget.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.VideoScreenLove;
import com.tencent.rtmp.ui.TXCloudVideoView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PlayerItemBaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * emptyView and viewSpace are typed as plain View, so callers cannot use subclass methods on
   * them without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Each of ivFollow and ivHeart has a separate SVGAImageView field beside it, looked up under its
   * own id, so a layout missing either one of a pair fails bind.
   */
  @NonNull
  public final SVGAImageView ivFollowSvga;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final SVGAImageView ivHeartSvga;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivMusic;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final VideoScreenLove videoScreenLove;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so every instance comes from bind with all twenty-two views already checked for null;
   * the arguments are stored as given.
   */
  private PlayerItemBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivCover, @NonNull ImageView ivFollow, @NonNull SVGAImageView ivFollowSvga,
      @NonNull ImageView ivHeart, @NonNull SVGAImageView ivHeartSvga, @NonNull ImageView ivMore,
      @NonNull RoundImageView ivMusic, @NonNull ImageView ivPause, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView loading, @NonNull TXCloudVideoView tcvVideoView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvHeartNum, @NonNull TextView tvMusic,
      @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull VideoScreenLove videoScreenLove, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivFollowSvga = ivFollowSvga;
    this.ivHeart = ivHeart;
    this.ivHeartSvga = ivHeartSvga;
    this.ivMore = ivMore;
    this.ivMusic = ivMusic;
    this.ivPause = ivPause;
    this.ivShare = ivShare;
    this.loading = loading;
    this.tcvVideoView = tcvVideoView;
    this.tvCommentNum = tvCommentNum;
    this.tvHeartNum = tvHeartNum;
    this.tvMusic = tvMusic;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.videoScreenLove = videoScreenLove;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not applied
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; attachToParent true leads to parent.addView afterwards, so it
   * requires a non-null parent.
   */
  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout with a missing child can already be inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and each child must have the class its field declares;
   * otherwise a cast throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // The break skips every later lookup, so only the first missing view is reported. For example,
    // if iv_music is absent, the first ten lookups succeed, id becomes R.id.iv_music, and the
    // views after it are never checked.
    missingId: {
      // The empty view and loading ids come from the com.lxj.androidktx library's R class; all
      // other ids here come from the app's R.
      id = com.lxj.androidktx.R.id.empty_view;
      View emptyView = AppStorage.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = (RoundImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow_svga;
      SVGAImageView ivFollowSvga = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFollowSvga == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_heart_svga;
      SVGAImageView ivHeartSvga = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivHeartSvga == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_music;
      RoundImageView ivMusic = (RoundImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = com.lxj.androidktx.R.id.loading;
      LottieAnimationView loading =
          (LottieAnimationView) AppStorage.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // tcvVideoView and videoScreenLove use camel-case ids, unlike the snake_case ids around
      // them, so the XML must use exactly these names for the lookups to succeed.
      id = R.id.tcvVideoView;
      TXCloudVideoView tcvVideoView =
          (TXCloudVideoView) AppStorage.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      TextView tvHeartNum = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.videoScreenLove;
      VideoScreenLove videoScreenLove =
          (VideoScreenLove) AppStorage.findChildViewById(rootView, id);
      if (videoScreenLove == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = AppStorage.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; the RelativeLayout cast on
      // the root is the last step that can fail.
      return new PlayerItemBaseViewBinding((RelativeLayout) rootView, emptyView, ivAvatar,
          ivCollect, ivComment, ivCover, ivFollow, ivFollowSvga, ivHeart, ivHeartSvga, ivMore,
          ivMusic, ivPause, ivShare, loading, tcvVideoView, tvCommentNum, tvHeartNum, tvMusic,
          tvName, tvPosition, videoScreenLove, viewSpace);
    }
    // id holds the last id assigned before the break, so the name here is the first view in
    // declaration order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fields are only assigned in the constructor, so a throw here leaves no half-filled binding
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
