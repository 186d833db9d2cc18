/*
 * Holds typed references to the views of R.layout.layout_live_main, so callers can reach them
 * without doing their own id lookups. A caller gets an instance from one of the inflate methods,
 * which inflate that layout and pass its root to bind, or by calling bind directly on a view
 * already inflated from it. bind looks up every child by id in a fixed order and stops at the
 * first one that comes back null, throwing a NullPointerException that names that id. Only when
 * all lookups succeed does it build the binding through the private constructor. The binding's
 * fields never change after that, and getRoot returns the FrameLayout the lookups started from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View;
import com.fenvidex.liveapp.widget.AdvanceGuiZu7View;
import com.fenvidex.liveapp.widget.ArcCircleView;
import com.fenvidex.liveapp.widget.BigGiftView;
import com.fenvidex.liveapp.widget.BigLevelUpgradeView;
import com.fenvidex.liveapp.widget.CpGiftView;
import com.fenvidex.liveapp.widget.DanMuView;
import com.fenvidex.liveapp.widget.EnterRoomView;
import com.fenvidex.liveapp.widget.GiftView;
import com.fenvidex.liveapp.widget.JackPotView;
import com.fenvidex.liveapp.widget.LevelUpgradeView;
import com.fenvidex.liveapp.widget.LikeLayout;
import com.fenvidex.liveapp.widget.LocationView;
import com.fenvidex.liveapp.widget.LuckyCoinsView;
import com.fenvidex.liveapp.widget.LuckyView;
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView;
import com.fenvidex.liveapp.widget.QuickGiftView;
import com.fenvidex.liveapp.widget.RedPackView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.fenvidex.liveapp.widget.StickerDragLayout;
import com.fenvidex.liveapp.widget.TouchConsumeRecyclerView;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

/**
 * Every field below is public, final and marked non-null, and is set exactly once in the private
 * constructor. Callers can read the views and change their state, but cannot swap a reference for
 * another view. A new instance can only come from bind, directly or through inflate, so every
 * instance has passed the null checks there.
 */
public final class LayoutLiveMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view every lookup in bind searched under. It is private
   * because getRoot exposes it, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * actBanner and bannerTop have the same Banner type but different ids (act_banner and
   * banner_top), so the type alone does not tell them apart. Pick the field by its id when wiring
   * adapters or listeners.
   */
  @NonNull
  public final Banner actBanner;

  @NonNull
  public final AdvanceGuiZu5View advanceGuizu5;

  @NonNull
  public final AdvanceGuiZu7View advanceGuizu7;

  /**
   * Typed as the banner library's RectangleIndicator. The binding does not attach it to either
   * Banner; any link between the indicator and a banner has to be made by the caller.
   */
  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BigGiftView bigGiftView;

  @NonNull
  public final BigLevelUpgradeView bigLevelUpgradeView;

  /**
   * Despite the btn prefix this is a plain ImageView, found under R.id.btnFollow. Click handling
   * has to be set on it like on any other view.
   */
  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final CpGiftView cpGiftView;

  @NonNull
  public final DanMuView danmuView;

  @NonNull
  public final EnterRoomView enterRoomView;

  /**
   * flCp, flGameContainer and flJackpot are all FrameLayout, and their ids use the fl_ prefix
   * (fl_cp, fl_gameContainer, fl_jackpot). Their children are not bound here unless they have
   * their own field.
   */
  @NonNull
  public final FrameLayout flCp;

  @NonNull
  public final FrameLayout flGameContainer;

  @NonNull
  public final FrameLayout flJackpot;

  @NonNull
  public final GiftView giftView;

  /**
   * Typed as the app's ArcCircleView and found under R.id.heartProgress. Its drawing and progress
   * logic live in that class, not in this binding.
   */
  @NonNull
  public final ArcCircleView heartProgress;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final ImageView ivCpExit;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivExitGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGameOptional;

  @NonNull
  public final ImageView ivGamePoint;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivLianmai;

  @NonNull
  public final ImageView ivManyMic;

  @NonNull
  public final ImageView ivMicGame;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final ImageView ivTaskPoint;

  @NonNull
  public final ImageView ivUserGuest;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWheel;

  @NonNull
  public final ImageView ivWheelGift;

  @NonNull
  public final ImageView ivWheelPoint;

  @NonNull
  public final JackPotView jackPotView;

  @NonNull
  public final LevelUpgradeView levelUpgradeView;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * llComment is a ShapeLinearLayout from the androidktx widget library, not a plain LinearLayout.
   * Code that relies on its shape attributes must keep that type in the layout.
   */
  @NonNull
  public final ShapeLinearLayout llComment;

  /**
   * The ll prefix does not match the type here: llGame, llTask and llWheel are RelativeLayout
   * fields, while llBanner, llBottom, llLeft, llRed, llRight, llText and llTop are LinearLayout.
   * Go by the declared type when setting layout params on their children.
   */
  @NonNull
  public final RelativeLayout llGame;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout llTask;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llWheel;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final LottieAnimationView lottiePrivate;

  @NonNull
  public final LuckyCoinsView luckyCoinsView;

  @NonNull
  public final LuckyView luckyView;

  /**
   * nspChat is a FrameLayout found under R.id.nsp_chat. The chat list itself is the separate
   * rvChat field.
   */
  @NonNull
  public final FrameLayout nspChat;

  @NonNull
  public final OtherRoomFloatInPkView otherRoomFloat;

  @NonNull
  public final QuickGiftView quickGiftView;

  @NonNull
  public final RedPackView redPackView;

  /**
   * The rl prefix is not a type guide either: rlBigGift is a FrameLayout and rlSeat is a
   * RecyclerView. rlCommon, rlControl, rlLove, rlMicConnect, rlNormalRed, rlSuperRed and rlWheel
   * are RelativeLayout.
   */
  @NonNull
  public final FrameLayout rlBigGift;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlMicConnect;

  @NonNull
  public final RelativeLayout rlNormalRed;

  /**
   * rlSeat is a RecyclerView from androidx; it has no adapter or layout manager until the caller
   * sets them. rlSeatContainer, declared next, is a separate FrameLayout with its own id.
   */
  @NonNull
  public final RecyclerView rlSeat;

  @NonNull
  public final FrameLayout rlSeatContainer;

  @NonNull
  public final RelativeLayout rlSuperRed;

  @NonNull
  public final RelativeLayout rlWheel;

  /**
   * rvChat and rvRank share the app's TouchConsumeRecyclerView type, so they can be told apart
   * only by their ids (rv_chat and rv_rank).
   */
  @NonNull
  public final TouchConsumeRecyclerView rvChat;

  @NonNull
  public final TouchConsumeRecyclerView rvRank;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  /**
   * slSealCount is a SuperLayout from the androidktx widget library, found under
   * R.id.sl_sealCount.
   */
  @NonNull
  public final SuperLayout slSealCount;

  @NonNull
  public final StickerDragLayout stickerLayout;

  /**
   * ShapeTextView is used both for stvWheelLeft and for several tv-prefixed fields (tvHeartNum,
   * tvNewMsg, tvPeopleCount, the four red-count fields and tvWheelSetting). Only tvApplyName,
   * tvApplyNum, tvGiftAdd and tvGiftCount are plain TextView.
   */
  @NonNull
  public final ShapeTextView stvWheelLeft;

  /**
   * tvAnchorName and tvComment are MarqueeTextView instances from the androidktx widget library,
   * not plain TextView.
   */
  @NonNull
  public final MarqueeTextView tvAnchorName;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final MarqueeTextView tvComment;

  @NonNull
  public final TextView tvGiftAdd;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final ShapeTextView tvHeartNum;

  @NonNull
  public final ShapeTextView tvNewMsg;

  @NonNull
  public final ShapeTextView tvPeopleCount;

  @NonNull
  public final ShapeTextView tvRedNormalNum;

  @NonNull
  public final ShapeTextView tvRedNormalTime;

  @NonNull
  public final ShapeTextView tvRedSuperNum;

  @NonNull
  public final ShapeTextView tvRedSuperTime;

  @NonNull
  public final ShapeTextView tvWheelSetting;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null. Its
   * parameters follow the same order as the argument list bind builds. Adding a view means
   * changing the field, this parameter list, the assignments below and the call in bind together.
   */
  private LayoutLiveMainBinding(@NonNull FrameLayout rootView, @NonNull Banner actBanner,
      @NonNull AdvanceGuiZu5View advanceGuizu5, @NonNull AdvanceGuiZu7View advanceGuizu7,
      @NonNull RectangleIndicator bannerIndicator, @NonNull Banner bannerTop,
      @NonNull BigGiftView bigGiftView, @NonNull BigLevelUpgradeView bigLevelUpgradeView,
      @NonNull ImageView btnFollow, @NonNull CpGiftView cpGiftView, @NonNull DanMuView danmuView,
      @NonNull EnterRoomView enterRoomView, @NonNull FrameLayout flCp,
      @NonNull FrameLayout flGameContainer, @NonNull FrameLayout flJackpot,
      @NonNull GiftView giftView, @NonNull ArcCircleView heartProgress,
      @NonNull ImageView ivActivity, @NonNull ImageView ivCp, @NonNull ImageView ivCpExit,
      @NonNull ImageView ivExit, @NonNull ImageView ivExitGame, @NonNull ImageView ivGame,
      @NonNull ImageView ivGameOptional, @NonNull ImageView ivGamePoint, @NonNull ImageView ivGift,
      @NonNull ImageView ivHeart, @NonNull ImageView ivHide, @NonNull ImageView ivLianmai,
      @NonNull ImageView ivManyMic, @NonNull ImageView ivMicGame, @NonNull ImageView ivMoreMenu,
      @NonNull ImageView ivRank, @NonNull ImageView ivShare, @NonNull ImageView ivSlide,
      @NonNull ImageView ivTaskPoint, @NonNull ImageView ivUserGuest, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWheel, @NonNull ImageView ivWheelGift, @NonNull ImageView ivWheelPoint,
      @NonNull JackPotView jackPotView, @NonNull LevelUpgradeView levelUpgradeView,
      @NonNull LikeLayout likeLayout, @NonNull LinearLayout llBanner, @NonNull LinearLayout llBottom,
      @NonNull ShapeLinearLayout llComment, @NonNull RelativeLayout llGame,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRed, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout llTask, @NonNull LinearLayout llText, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout llWheel, @NonNull LocationView locationView,
      @NonNull LottieAnimationView lottiePrivate, @NonNull LuckyCoinsView luckyCoinsView,
      @NonNull LuckyView luckyView, @NonNull FrameLayout nspChat,
      @NonNull OtherRoomFloatInPkView otherRoomFloat, @NonNull QuickGiftView quickGiftView,
      @NonNull RedPackView redPackView, @NonNull FrameLayout rlBigGift,
      @NonNull RelativeLayout rlCommon, @NonNull RelativeLayout rlControl,
      @NonNull RelativeLayout rlLove, @NonNull RelativeLayout rlMicConnect,
      @NonNull RelativeLayout rlNormalRed, @NonNull RecyclerView rlSeat,
      @NonNull FrameLayout rlSeatContainer, @NonNull RelativeLayout rlSuperRed,
      @NonNull RelativeLayout rlWheel, @NonNull TouchConsumeRecyclerView rvChat,
      @NonNull TouchConsumeRecyclerView rvRank, @NonNull SealUserAvatarView sealAvatar,
      @NonNull SuperLayout slSealCount, @NonNull StickerDragLayout stickerLayout,
      @NonNull ShapeTextView stvWheelLeft, @NonNull MarqueeTextView tvAnchorName,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyNum,
      @NonNull MarqueeTextView tvComment, @NonNull TextView tvGiftAdd,
      @NonNull TextView tvGiftCount, @NonNull ShapeTextView tvHeartNum,
      @NonNull ShapeTextView tvNewMsg, @NonNull ShapeTextView tvPeopleCount,
      @NonNull ShapeTextView tvRedNormalNum, @NonNull ShapeTextView tvRedNormalTime,
      @NonNull ShapeTextView tvRedSuperNum, @NonNull ShapeTextView tvRedSuperTime,
      @NonNull ShapeTextView tvWheelSetting, @NonNull WheelSurfView wheelSurfView) {
    // Only stores the references; nothing is checked here, because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.actBanner = actBanner;
    this.advanceGuizu5 = advanceGuizu5;
    this.advanceGuizu7 = advanceGuizu7;
    this.bannerIndicator = bannerIndicator;
    this.bannerTop = bannerTop;
    this.bigGiftView = bigGiftView;
    this.bigLevelUpgradeView = bigLevelUpgradeView;
    this.btnFollow = btnFollow;
    this.cpGiftView = cpGiftView;
    this.danmuView = danmuView;
    this.enterRoomView = enterRoomView;
    this.flCp = flCp;
    this.flGameContainer = flGameContainer;
    this.flJackpot = flJackpot;
    this.giftView = giftView;
    this.heartProgress = heartProgress;
    this.ivActivity = ivActivity;
    this.ivCp = ivCp;
    this.ivCpExit = ivCpExit;
    this.ivExit = ivExit;
    this.ivExitGame = ivExitGame;
    this.ivGame = ivGame;
    this.ivGameOptional = ivGameOptional;
    this.ivGamePoint = ivGamePoint;
    this.ivGift = ivGift;
    this.ivHeart = ivHeart;
    this.ivHide = ivHide;
    this.ivLianmai = ivLianmai;
    this.ivManyMic = ivManyMic;
    this.ivMicGame = ivMicGame;
    this.ivMoreMenu = ivMoreMenu;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.ivSlide = ivSlide;
    this.ivTaskPoint = ivTaskPoint;
    this.ivUserGuest = ivUserGuest;
    this.ivVoice = ivVoice;
    this.ivWheel = ivWheel;
    this.ivWheelGift = ivWheelGift;
    this.ivWheelPoint = ivWheelPoint;
    this.jackPotView = jackPotView;
    this.levelUpgradeView = levelUpgradeView;
    this.likeLayout = likeLayout;
    this.llBanner = llBanner;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llGame = llGame;
    this.llLeft = llLeft;
    this.llRed = llRed;
    this.llRight = llRight;
    this.llTask = llTask;
    this.llText = llText;
    this.llTop = llTop;
    this.llWheel = llWheel;
    this.locationView = locationView;
    this.lottiePrivate = lottiePrivate;
    this.luckyCoinsView = luckyCoinsView;
    this.luckyView = luckyView;
    this.nspChat = nspChat;
    this.otherRoomFloat = otherRoomFloat;
    this.quickGiftView = quickGiftView;
    this.redPackView = redPackView;
    this.rlBigGift = rlBigGift;
    this.rlCommon = rlCommon;
    this.rlControl = rlControl;
    this.rlLove = rlLove;
    this.rlMicConnect = rlMicConnect;
    this.rlNormalRed = rlNormalRed;
    this.rlSeat = rlSeat;
    this.rlSeatContainer = rlSeatContainer;
    this.rlSuperRed = rlSuperRed;
    this.rlWheel = rlWheel;
    this.rvChat = rvChat;
    this.rvRank = rvRank;
    this.sealAvatar = sealAvatar;
    this.slSealCount = slSealCount;
    this.stickerLayout = stickerLayout;
    this.stvWheelLeft = stvWheelLeft;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyName = tvApplyName;
    this.tvApplyNum = tvApplyNum;
    this.tvComment = tvComment;
    this.tvGiftAdd = tvGiftAdd;
    this.tvGiftCount = tvGiftCount;
    this.tvHeartNum = tvHeartNum;
    this.tvNewMsg = tvNewMsg;
    this.tvPeopleCount = tvPeopleCount;
    this.tvRedNormalNum = tvRedNormalNum;
    this.tvRedNormalTime = tvRedNormalTime;
    this.tvRedSuperNum = tvRedSuperNum;
    this.tvRedSuperTime = tvRedSuperTime;
    this.tvWheelSetting = tvWheelSetting;
    this.wheelSurfView = wheelSurfView;
  }

  /**
   * Narrows the interface's View return type to FrameLayout. That matches the cast bind applies to
   * rootView before calling the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static LayoutLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the layout root, so the caller
    // must attach the root or set params itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches its root to parent only if attachToParent is true, and returns
   * the bound result. When attachToParent is true, parent must be non-null, because it receives
   * the addView call below.
   */
  @NonNull
  public static LayoutLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for the inflater's own attach flag. When the inflater attaches, it
    // returns the parent instead of the layout's root, and bind needs the root. Passing parent
    // still lets the inflater build LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.layout_live_main, parent, false);
    // The attach is done by hand, so that root stays the layout's top view whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs all the id lookups on the freshly inflated root, so a layout missing a required view
    // fails here at inflate time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, in the fixed order below, and builds the binding
   * only when all are present. The first lookup that returns null ends the search, and the method
   * throws rather than returning a partial binding. rootView must also be a FrameLayout because of
   * the cast at the end.
   */
  @NonNull
  public static LayoutLiveMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: any null lookup breaks out of it and falls through to the throw after the
    // block. The label missingId and the String missingId declared later do not clash, since Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // id is updated before each lookup, so when a break happens it still holds the id of the
      // view that was not found.
      id = R.id.act_banner;
      // The locals live only inside the labeled block and are handed to the constructor at its
      // end; none survives a break.
      Banner actBanner = AppStorage.findChildViewById(rootView, id);
      // A null result counts as a missing required view. The lookups after this one are skipped,
      // so the error names only the first missing id in this order.
      if (actBanner == null) {
        break missingId;
      }

      id = R.id.advance_guizu5;
      AdvanceGuiZu5View advanceGuizu5 = AppStorage.findChildViewById(rootView, id);
      if (advanceGuizu5 == null) {
        break missingId;
      }

      id = R.id.advance_guizu7;
      AdvanceGuiZu7View advanceGuizu7 = AppStorage.findChildViewById(rootView, id);
      if (advanceGuizu7 == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = AppStorage.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = AppStorage.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bigGiftView;
      BigGiftView bigGiftView = AppStorage.findChildViewById(rootView, id);
      if (bigGiftView == null) {
        break missingId;
      }

      id = R.id.bigLevelUpgradeView;
      BigLevelUpgradeView bigLevelUpgradeView = AppStorage.findChildViewById(rootView, id);
      if (bigLevelUpgradeView == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      ImageView btnFollow = AppStorage.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cpGiftView;
      CpGiftView cpGiftView = AppStorage.findChildViewById(rootView, id);
      if (cpGiftView == null) {
        break missingId;
      }

      id = R.id.danmuView;
      DanMuView danmuView = AppStorage.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.enterRoomView;
      EnterRoomView enterRoomView = AppStorage.findChildViewById(rootView, id);
      if (enterRoomView == null) {
        break missingId;
      }

      id = R.id.fl_cp;
      FrameLayout flCp = AppStorage.findChildViewById(rootView, id);
      if (flCp == null) {
        break missingId;
      }

      id = R.id.fl_gameContainer;
      FrameLayout flGameContainer = AppStorage.findChildViewById(rootView, id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = R.id.fl_jackpot;
      FrameLayout flJackpot = AppStorage.findChildViewById(rootView, id);
      if (flJackpot == null) {
        break missingId;
      }

      id = R.id.giftView;
      GiftView giftView = AppStorage.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // The id resource names mix styles (heartProgress here, iv_activity next), so each R.id
      // constant has to be copied exactly as the layout declares it.
      id = R.id.heartProgress;
      ArcCircleView heartProgress = AppStorage.findChildViewById(rootView, id);
      if (heartProgress == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = AppStorage.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_cp;
      ImageView ivCp = AppStorage.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.iv_cpExit;
      ImageView ivCpExit = AppStorage.findChildViewById(rootView, id);
      if (ivCpExit == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = AppStorage.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_exitGame;
      ImageView ivExitGame = AppStorage.findChildViewById(rootView, id);
      if (ivExitGame == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = AppStorage.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_gameOptional;
      ImageView ivGameOptional = AppStorage.findChildViewById(rootView, id);
      if (ivGameOptional == null) {
        break missingId;
      }

      id = R.id.iv_gamePoint;
      ImageView ivGamePoint = AppStorage.findChildViewById(rootView, id);
      if (ivGamePoint == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = AppStorage.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = AppStorage.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = AppStorage.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_lianmai;
      ImageView ivLianmai = AppStorage.findChildViewById(rootView, id);
      if (ivLianmai == null) {
        break missingId;
      }

      id = R.id.iv_manyMic;
      ImageView ivManyMic = AppStorage.findChildViewById(rootView, id);
      if (ivManyMic == null) {
        break missingId;
      }

      id = R.id.iv_micGame;
      ImageView ivMicGame = AppStorage.findChildViewById(rootView, id);
      if (ivMicGame == null) {
        break missingId;
      }

      id = R.id.iv_moreMenu;
      ImageView ivMoreMenu = AppStorage.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = AppStorage.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = AppStorage.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = AppStorage.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.iv_taskPoint;
      ImageView ivTaskPoint = AppStorage.findChildViewById(rootView, id);
      if (ivTaskPoint == null) {
        break missingId;
      }

      id = R.id.iv_userGuest;
      ImageView ivUserGuest = AppStorage.findChildViewById(rootView, id);
      if (ivUserGuest == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = AppStorage.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_wheel;
      ImageView ivWheel = AppStorage.findChildViewById(rootView, id);
      if (ivWheel == null) {
        break missingId;
      }

      id = R.id.iv_wheelGift;
      ImageView ivWheelGift = AppStorage.findChildViewById(rootView, id);
      if (ivWheelGift == null) {
        break missingId;
      }

      id = R.id.iv_wheelPoint;
      ImageView ivWheelPoint = AppStorage.findChildViewById(rootView, id);
      if (ivWheelPoint == null) {
        break missingId;
      }

      id = R.id.jackPotView;
      JackPotView jackPotView = AppStorage.findChildViewById(rootView, id);
      if (jackPotView == null) {
        break missingId;
      }

      id = R.id.levelUpgradeView;
      LevelUpgradeView levelUpgradeView = AppStorage.findChildViewById(rootView, id);
      if (levelUpgradeView == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LikeLayout likeLayout = AppStorage.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = AppStorage.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = AppStorage.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ShapeLinearLayout llComment = AppStorage.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // ll_game is assigned to a RelativeLayout local, matching the field type. If the layout
      // changes this view's class, this local, the field and the constructor parameter must change
      // with it.
      id = R.id.ll_game;
      RelativeLayout llGame = AppStorage.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = AppStorage.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = AppStorage.findChildViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = AppStorage.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_task;
      RelativeLayout llTask = AppStorage.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = AppStorage.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = AppStorage.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wheel;
      RelativeLayout llWheel = AppStorage.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = R.id.locationView;
      LocationView locationView = AppStorage.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.lottie_private;
      LottieAnimationView lottiePrivate = AppStorage.findChildViewById(rootView, id);
      if (lottiePrivate == null) {
        break missingId;
      }

      id = R.id.luckyCoinsView;
      LuckyCoinsView luckyCoinsView = AppStorage.findChildViewById(rootView, id);
      if (luckyCoinsView == null) {
        break missingId;
      }

      id = R.id.luckyView;
      LuckyView luckyView = AppStorage.findChildViewById(rootView, id);
      if (luckyView == null) {
        break missingId;
      }

      id = R.id.nsp_chat;
      FrameLayout nspChat = AppStorage.findChildViewById(rootView, id);
      if (nspChat == null) {
        break missingId;
      }

      id = R.id.otherRoomFloat;
      OtherRoomFloatInPkView otherRoomFloat = AppStorage.findChildViewById(rootView, id);
      if (otherRoomFloat == null) {
        break missingId;
      }

      id = R.id.quickGiftView;
      QuickGiftView quickGiftView = AppStorage.findChildViewById(rootView, id);
      if (quickGiftView == null) {
        break missingId;
      }

      id = R.id.redPackView;
      RedPackView redPackView = AppStorage.findChildViewById(rootView, id);
      if (redPackView == null) {
        break missingId;
      }

      id = R.id.rl_bigGift;
      FrameLayout rlBigGift = AppStorage.findChildViewById(rootView, id);
      if (rlBigGift == null) {
        break missingId;
      }

      id = R.id.rl_common;
      RelativeLayout rlCommon = AppStorage.findChildViewById(rootView, id);
      if (rlCommon == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = AppStorage.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = AppStorage.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rl_micConnect;
      RelativeLayout rlMicConnect = AppStorage.findChildViewById(rootView, id);
      if (rlMicConnect == null) {
        break missingId;
      }

      id = R.id.rl_normalRed;
      RelativeLayout rlNormalRed = AppStorage.findChildViewById(rootView, id);
      if (rlNormalRed == null) {
        break missingId;
      }

      // rl_seat is assigned to a RecyclerView local even though its id has the rl_ prefix;
      // rl_seatContainer, looked up next, is the FrameLayout.
      id = R.id.rl_seat;
      RecyclerView rlSeat = AppStorage.findChildViewById(rootView, id);
      if (rlSeat == null) {
        break missingId;
      }

      id = R.id.rl_seatContainer;
      FrameLayout rlSeatContainer = AppStorage.findChildViewById(rootView, id);
      if (rlSeatContainer == null) {
        break missingId;
      }

      id = R.id.rl_superRed;
      RelativeLayout rlSuperRed = AppStorage.findChildViewById(rootView, id);
      if (rlSuperRed == null) {
        break missingId;
      }

      id = R.id.rl_wheel;
      RelativeLayout rlWheel = AppStorage.findChildViewById(rootView, id);
      if (rlWheel == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      TouchConsumeRecyclerView rvChat = AppStorage.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      TouchConsumeRecyclerView rvRank = AppStorage.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sl_sealCount;
      SuperLayout slSealCount = AppStorage.findChildViewById(rootView, id);
      if (slSealCount == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      StickerDragLayout stickerLayout = AppStorage.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.stv_wheelLeft;
      ShapeTextView stvWheelLeft = AppStorage.findChildViewById(rootView, id);
      if (stvWheelLeft == null) {
        break missingId;
      }

      id = R.id.tv_anchorName;
      MarqueeTextView tvAnchorName = AppStorage.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_applyName;
      TextView tvApplyName = AppStorage.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_applyNum;
      TextView tvApplyNum = AppStorage.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MarqueeTextView tvComment = AppStorage.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_giftAdd;
      TextView tvGiftAdd = AppStorage.findChildViewById(rootView, id);
      if (tvGiftAdd == null) {
        break missingId;
      }

      id = R.id.tv_giftCount;
      TextView tvGiftCount = AppStorage.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_heartNum;
      ShapeTextView tvHeartNum = AppStorage.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_newMsg;
      ShapeTextView tvNewMsg = AppStorage.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_peopleCount;
      ShapeTextView tvPeopleCount = AppStorage.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_redNormalNum;
      ShapeTextView tvRedNormalNum = AppStorage.findChildViewById(rootView, id);
      if (tvRedNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_redNormalTime;
      ShapeTextView tvRedNormalTime = AppStorage.findChildViewById(rootView, id);
      if (tvRedNormalTime == null) {
        break missingId;
      }

      id = R.id.tv_redSuperNum;
      ShapeTextView tvRedSuperNum = AppStorage.findChildViewById(rootView, id);
      if (tvRedSuperNum == null) {
        break missingId;
      }

      id = R.id.tv_redSuperTime;
      ShapeTextView tvRedSuperTime = AppStorage.findChildViewById(rootView, id);
      if (tvRedSuperTime == null) {
        break missingId;
      }

      id = R.id.tv_wheelSetting;
      ShapeTextView tvWheelSetting = AppStorage.findChildViewById(rootView, id);
      if (tvWheelSetting == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = AppStorage.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a layout that is missing a
      // view is reported by id before any ClassCastException from a root of the wrong type. The
      // argument order must match the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong views.
      return new LayoutLiveMainBinding((FrameLayout) rootView, actBanner, advanceGuizu5,
          advanceGuizu7, bannerIndicator, bannerTop, bigGiftView, bigLevelUpgradeView, btnFollow,
          cpGiftView, danmuView, enterRoomView, flCp, flGameContainer, flJackpot, giftView,
          heartProgress, ivActivity, ivCp, ivCpExit, ivExit, ivExitGame, ivGame, ivGameOptional,
          ivGamePoint, ivGift, ivHeart, ivHide, ivLianmai, ivManyMic, ivMicGame, ivMoreMenu, ivRank,
          ivShare, ivSlide, ivTaskPoint, ivUserGuest, ivVoice, ivWheel, ivWheelGift, ivWheelPoint,
          jackPotView, levelUpgradeView, likeLayout, llBanner, llBottom, llComment, llGame, llLeft,
          llRed, llRight, llTask, llText, llTop, llWheel, locationView, lottiePrivate,
          luckyCoinsView, luckyView, nspChat, otherRoomFloat, quickGiftView, redPackView, rlBigGift,
          rlCommon, rlControl, rlLove, rlMicConnect, rlNormalRed, rlSeat, rlSeatContainer,
          rlSuperRed, rlWheel, rvChat, rvRank, sealAvatar, slSealCount, stickerLayout, stvWheelLeft,
          tvAnchorName, tvApplyName, tvApplyNum, tvComment, tvGiftAdd, tvGiftCount, tvHeartNum,
          tvNewMsg, tvPeopleCount, tvRedNormalNum, tvRedNormalTime, tvRedSuperNum, tvRedSuperTime,
          tvWheelSetting, wheelSurfView);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full name in package:type/entry form, for example
    // com.fenvidex.liveapp:id/iv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout
    // missing a view. The message holds only the first missing id, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
