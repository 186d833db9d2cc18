/*
 * Binds the views of the activity_user_detail layout to typed fields, so callers can reach them
 * without repeated lookups. The static inflate overloads create the view tree and pass its root to
 * bind. bind fetches each required child by id through AppStorage.findChildViewById, casts it to
 * its expected type and hands them all to the private constructor. Only bind calls that
 * constructor, and it returns a binding only once every lookup has given a non-null view;
 * otherwise it throws before any binding exists. The family child is wrapped in its own
 * LayoutFamilyContentBinding rather than kept as a bare view.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.youth.banner.Banner;

import util.AppStorage;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again yields a new binding.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it is
   * given to FrameLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the nested binding built from the family child rather than the view itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutFamilyContentBinding family;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivAgentLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeMore;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFansFirst;

  @NonNull
  public final ImageView ivFansSecond;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGoldMore;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View, so the lookup in bind does no cast and any view class under
   * R.id.line_family is accepted; viewBg below is handled the same way.
   */
  @NonNull
  public final View lineFamily;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGoldNumber;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final RelativeLayout rlBadge;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFansFirst;

  @NonNull
  public final RelativeLayout rlFansSecond;

  @NonNull
  public final RelativeLayout rlFansThird;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final ShapeLinearLayout slFansRank;

  @NonNull
  public final ShapeLinearLayout slInLive;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final ShapeTextView tvAnchorLevel;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final ShapeTextView tvId;

  @NonNull
  public final ShapeTextView tvIdTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ShapeTextView tvLevel1;

  @NonNull
  public final ShapeTextView tvLevel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ShapeTextView tvUserLevel;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build a binding; it stores each argument as given, and
   * every field is non-null because bind checks each lookup before reaching this point.
   */
  private ActivityUserDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LayoutFamilyContentBinding family, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivAgentLabel, @NonNull ImageView ivBack, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBadgeMore, @NonNull ImageView ivBg, @NonNull ImageView ivFansFirst,
      @NonNull ImageView ivFansSecond, @NonNull ImageView ivFollow, @NonNull ImageView ivGoldMore,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMore, @NonNull View lineFamily,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llGoldNumber,
      @NonNull LinearLayout llId, @NonNull RelativeLayout rlBadge,
      @NonNull FrameLayout rlContainer, @NonNull RelativeLayout rlFansFirst,
      @NonNull RelativeLayout rlFansSecond, @NonNull RelativeLayout rlFansThird,
      @NonNull SealUserAvatarView sealAvatar, @NonNull ShapeLinearLayout slFansRank,
      @NonNull ShapeLinearLayout slInLive, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAgency, @NonNull ShapeTextView tvAnchorLevel, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowing, @NonNull TextView tvGifts,
      @NonNull TextView tvHeart, @NonNull ShapeTextView tvId, @NonNull ShapeTextView tvIdTitle,
      @NonNull TextView tvLevel, @NonNull ShapeTextView tvLevel1, @NonNull ShapeTextView tvLevel2,
      @NonNull TextView tvName, @NonNull ShapeTextView tvSex, @NonNull TextView tvSign,
      @NonNull ShapeTextView tvUserLevel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.family = family;
    this.flBanner = flBanner;
    this.ivAgentLabel = ivAgentLabel;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivBadgeMore = ivBadgeMore;
    this.ivBg = ivBg;
    this.ivFansFirst = ivFansFirst;
    this.ivFansSecond = ivFansSecond;
    this.ivFollow = ivFollow;
    this.ivGoldMore = ivGoldMore;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.lineFamily = lineFamily;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llFollow = llFollow;
    this.llGoldNumber = llGoldNumber;
    this.llId = llId;
    this.rlBadge = rlBadge;
    this.rlContainer = rlContainer;
    this.rlFansFirst = rlFansFirst;
    this.rlFansSecond = rlFansSecond;
    this.rlFansThird = rlFansThird;
    this.sealAvatar = sealAvatar;
    this.slFansRank = slFansRank;
    this.slInLive = slInLive;
    this.smartRefresh = smartRefresh;
    this.tvAgency = tvAgency;
    this.tvAnchorLevel = tvAnchorLevel;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowing = tvFollowing;
    this.tvGifts = tvGifts;
    this.tvHeart = tvHeart;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvUserLevel = tvUserLevel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout passed to bind, narrowed from the View that ViewBinding
    // declares, so callers get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached,
    // so the caller must attach getRoot() itself, e.g. by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root instead of parent; parent, when non-null, still supplies layout params for
    // that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // A true flag needs a non-null parent; with a null parent this branch throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure in bind leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block ends only by return or by break; each break jumps to the code after the
    // block with id still holding the id that was just looked up.
    missingId: {
      // Lookups run in field order, so when several views are missing the first in this order is
      // the one reported; with both iv_back and tv_name absent, id is R.id.iv_back when the break
      // happens and the message names iv_back.
      id = R.id.banner;
      // The cast is checked at run time: a view under this id that is not a Banner throws
      // ClassCastException here instead of reaching the null check.
      Banner banner = (Banner) AppStorage.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.family;
      View family = AppStorage.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }
      // The family view is wrapped in its own binding at once, before the remaining lookups, so
      // the returned binding exposes it only through that nested object.
      LayoutFamilyContentBinding binding_family = LayoutFamilyContentBinding.bind(family);

      id = R.id.fl_banner;
      FrameLayout flBanner = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_agent_label;
      ImageView ivAgentLabel = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAgentLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge_more;
      ImageView ivBadgeMore = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadgeMore == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fans_first;
      ImageView ivFansFirst = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFansFirst == null) {
        break missingId;
      }

      id = R.id.iv_fans_second;
      ImageView ivFansSecond = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFansSecond == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gold_more;
      ImageView ivGoldMore = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivGoldMore == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_family;
      // No cast here, unlike most lookups, so only absence can fail this step.
      View lineFamily = AppStorage.findChildViewById(rootView, id);
      if (lineFamily == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_gold_number;
      LinearLayout llGoldNumber = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llGoldNumber == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.rl_badge;
      RelativeLayout rlBadge = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlBadge == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // Cast to FrameLayout; the view under rl_container must be a FrameLayout or a subclass for
      // this cast to pass.
      FrameLayout rlContainer = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_fans_first;
      RelativeLayout rlFansFirst = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlFansFirst == null) {
        break missingId;
      }

      id = R.id.rl_fans_second;
      RelativeLayout rlFansSecond = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlFansSecond == null) {
        break missingId;
      }

      id = R.id.rl_fans_third;
      RelativeLayout rlFansThird = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlFansThird == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      // Custom and library widget types are cast the same way as platform ones, so the layout must
      // declare these exact classes or subclasses of them.
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sl_fans_rank;
      ShapeLinearLayout slFansRank = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (slFansRank == null) {
        break missingId;
      }

      id = R.id.sl_in_live;
      ShapeLinearLayout slInLive = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (slInLive == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) AppStorage.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level;
      ShapeTextView tvAnchorLevel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvAnchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_gifts;
      TextView tvGifts = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_id;
      ShapeTextView tvId = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      ShapeTextView tvIdTitle = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      ShapeTextView tvLevel1 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      ShapeTextView tvLevel2 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ShapeTextView tvSex = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      ShapeTextView tvUserLevel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Last lookup; passing it means every required view was found and the constructor can be
      // called.
      View viewBg = AppStorage.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast here, only after all children were found, so a non-FrameLayout root with
      // a missing child reports the missing id rather than a ClassCastException.
      return new ActivityUserDetailBinding((FrameLayout) rootView, banner, binding_family, flBanner,
          ivAgentLabel, ivBack, ivBadge, ivBadgeMore, ivBg, ivFansFirst, ivFansSecond, ivFollow,
          ivGoldMore, ivLevel, ivMore, lineFamily, llBottom, llDetail, llFollow, llGoldNumber, llId,
          rlBadge, rlContainer, rlFansFirst, rlFansSecond, rlFansThird, sealAvatar, slFansRank,
          slInLive, smartRefresh, tvAgency, tvAnchorLevel, tvFans, tvFollow, tvFollowing, tvGifts,
          tvHeart, tvId, tvIdTitle, tvLevel, tvLevel1, tvLevel2, tvName, tvSex, tvSign, tvUserLevel,
          viewBg);
    }
    // Reached only via break; getResourceName turns the numeric id into its full
    // package:type/entry name, and itself throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block and a layout mismatch
    // surfaces as a runtime crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
