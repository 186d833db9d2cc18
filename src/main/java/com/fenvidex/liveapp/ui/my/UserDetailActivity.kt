/*
 * Shows a user's profile for the uid passed in the launching intent. It asks the follow view model
 * for the full profile and the top three fans, then redraws the whole screen in bindUser each time
 * the profile, follow or unfollow request reports success. Follow and unfollow successes change
 * isAttention on the cached user object in place, broadcast a FocusChange event and bind again, so
 * bindUser must tolerate repeated calls and reattaches every click handler. The layout branches on
 * whether the uid is the signed-in user: the own profile hides the follow bar and turns the more
 * button into an edit shortcut, while others get a report menu and a follow toggle.
 */
package com.fenvidex.liveapp.ui.my

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import app.live.request.AppVM
import app.live.request.LoadReportReasons
import app.live.request.PermissionManager
import app.live.request.NobilityEffectLoader
import app.live.request.UserPrefsVM
import app.live.request.FollowViewModel as UserViewModel
import app.live.request.top3Fans as fetchTop3Fans
import app.live.ui3.CoverBannerAdapter2
import app.live.ui3.LevelHelper
import app.live.ui3.formatCount
import app.rtm.RtmViewModel
import app.ui.handlers.FollowOrReportAction
import app.ui.handlers.OpenGuiZuCenterClick
import app.ui.handlers.ShowBannerClick
import app.ui.handlers.SupportClick
import app.ui.handlers.UserFansRankObserver
import app.ui.listeners.ReportUserListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.r0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.animateGone
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityUserDetailBinding
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.ui.family.FamilyActivity
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.FamilyVM
import com.fenvidex.liveapp.vm.FouceUser
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.vm.UserCover
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class UserDetailActivity : AdaptActivity<ActivityUserDetailBinding>() {

    companion object {
        /**
         * Puts the uid under the "uid" key, which is the only extra the uid property below reads.
         */
        @JvmStatic
        fun start(context: Context, uid: String) {
            context.startActivity<UserDetailActivity>(bundle = arrayOf("uid" to uid))
        }
    }

    /**
     * Read once, on first access; a missing extra becomes an empty string rather than null, and
     * that value is still sent to getFullUserDetail and fetchTop3Fans.
     */
    val uid by lazy {
        intent.getStringExtra("uid") ?: ""
    }

    val vm: UserViewModel by lazy { getVM() }


    /**
     * One player per screen: it is reset in onStop and again before each enqueue in bindUser, so
     * repeated binds replace the running effect instead of queueing more.
     */
    private val giftPlayManager = GiftPlayManager()

    /**
     * Replaced on every bind that has covers; the banner adapter and its click handler get a
     * snapshot of this list taken when the banner is set up.
     */
    var userCovers: List<UserCover> = mutableListOf()

    /**
     * The follow and unfollow handlers use !! on fullUserDetail, so they rely on the profile
     * having loaded first; the follow controls are only wired inside bindUser, which runs after
     * that load succeeds.
     */
    override fun initData() {
        vm.rankList.observe(this, UserFansRankObserver(this, 1))
        loadingDialog.observeState(this, vm.fullUserDetail, onSuccess = {
            bindUser(vm.fullUserDetail.value!!)
        })

        // Follow success: mark the cached user as followed, tell other screens through FocusChange
        // with a JSON FouceUser payload, then rebind so the button switches to the followed style.
        loadingDialog.observeState(this, vm.followState, onSuccess = {
            val user = vm.fullUserDetail.value!!
            user.isAttention = true
            LiveEventBus.get<String>("FocusChange").post(FouceUser(true, user.id.orEmpty()).toJson())
            bindUser(user)
        })

        // This state is handled as an unfollow: it clears isAttention, and before that it posts
        // RefreshFollowingList with a null payload so following lists can reload.
        loadingDialog.observeState(this, vm.extraState, onSuccess = {
            LiveEventBus.get<Any>("RefreshFollowingList").post(null)
            val user = vm.fullUserDetail.value!!
            user.isAttention = false
            LiveEventBus.get<String>("FocusChange").post(FouceUser(false, user.id.orEmpty()).toJson())
            bindUser(user)
        })
    }

    /**
     * One dialog shared by all three observeState calls; it cannot be dismissed by touching
     * outside and animates for 200 ms.
     */
    val loadingDialog by lazy {
        val info = com.lxj.xpopup.core.PopupInfo().apply {
            animationDuration = 200
            isDismissOnTouchOutside = false
        }
        LoadingPopupView(this, 0).apply {
            c = null
            if (a != null) {
                app.task.PopupPoster.postPopupTask(this)
            }
            popupInfo = info
        }
    }

    /**
     * Each time the screen is created, OpenUserInfo is logged to AppsFlyer, Firebase and Adjust,
     * and then the layout branches on whether the profile is the signed-in user's.
     */
    override fun initView() {

        binding.ivBack.click {
            finish()
        }


        AppsFlyerLib.getInstance().logEvent(
            AndroidKTX.context,
            "OpenUserInfo",
            mapOf("install_channel" to "GooglePlay")
        )

        FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("OpenUserInfo", Bundle())
        val event = AdjustEvent("OpenUserInfo")
        event.eventToken = "YOUR_ADJUST_EVENT_TOKEN"
        event.addCallbackParameter("install_channel", "GooglePlay")
        Adjust.trackEvent(event)

        // When no user is signed in, the id here is null, so the comparison fails and the
        // other-user branch runs.
        if (AppVM.userLiveData.value?.id == uid) {
            binding.llBottom.gone()
            binding.ivMore.setImageResource(R.drawable.ic_skeleton)
            AppVM.userLiveData.observe(this, UserFansRankObserver(this, 0), true)
            vm.getFullUserDetail(uid)
        } else {
            binding.llBottom.visible()
            vm.getFullUserDetail(uid)
            binding.ivMore.setImageResource(R.drawable.ic_user_more)
            // The report menu behind ivMore lists these reasons; loaded here as UserDetailPopup.onShow does.
            if (PermissionManager.reportReasons.value.isNullOrEmpty()) PermissionManager.reportReasons.launchAndSmartPost(
                block = LoadReportReasons(null)
            )
        }

        // addBannerLifecycleObserver lets the banner follow this activity's lifecycle, so it does
        // not keep running after the screen goes away.
        binding.banner.setIndicator(RectangleIndicator(this))
        binding.banner.addBannerLifecycleObserver(this)

        // The result is posted into rankList, which initData observes with UserFansRankObserver.
        vm.rankList.launchAndSmartPost {
            fetchTop3Fans(uid)
        }

    }

    /**
     * Stops any nobility effect when the screen leaves the foreground; the effect is only started
     * again by a later bindUser call.
     */
    override fun onStop() {
        super.onStop()
        giftPlayManager.reset()
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }


    /**
     * Rebuilds every view from user and is called again after each follow change. Several branches
     * read the signed-in user from AppVM rather than the viewed user. The nobility block at the
     * end can return early, so anything added after it may be skipped.
     */
    fun bindUser(user: User) {
        // A familyGrade of -1 counts as having no family even when familyVO is present; for
        // example, familyVO with grade -1 hides the family row and its divider.
        val hasFamily = (user.familyVO != null && user.familyVO?.familyGrade != -1 )
        binding.tvAgency.visibility = if (user.isFamilyHead || user.isAnchorman == true) View.VISIBLE else View.GONE
        binding.ivBadge.setImageResource(user.badge)
        binding.rlBadge.click {
            OpenGuiZuCenterClick(this).invoke(it)
        }
        binding.llGoldNumber.click { SupportClick.invoke(it) }

        // Elvis binds tighter than the comparison, so a missing signed-in user or grade becomes 0
        // and shows the plain arrow; the check uses the viewer's nobility grade, not the viewed
        // user's.
        if (AppVM.userLiveData.value?.nobilityGrade?:0 > 0) {
            binding.ivBadgeMore.setImageResource(R.drawable.ic_user_badge_check_more)
        } else {
            binding.ivBadgeMore.setImageResource(R.drawable.ic_user_badge_more)
        }

        // Also depends on the viewer: only a viewer whose isGoodNumber is true sees the
        // highlighted arrow.
        if (AppVM.userLiveData.value?.isGoodNumber == true) {
            binding.ivGoldMore.setImageResource(R.drawable.ic_user_badge_check_more)
        } else {
            binding.ivGoldMore.setImageResource(R.drawable.ic_family_list_divide)
        }

        binding.family.llFamily.run {
            if (hasFamily) {
                visible()
                binding.lineFamily.visible()
                val family = user.familyVO
                family?.run {
                    binding.family.ivFamily.load(familyImg, R.drawable.b_user_default)

                    binding.family.tvFamilyName.text = familyNickname

                    // The family grade is first mapped to a level group, and both the small icon
                    // and the row background are picked from that group.
                    binding.family.tvFamilySmall.load(FamilyVM.getLevelIcon(FamilyVM.getFamilyLevelGroup(familyGrade)))

                    binding.family.llFamily.background = context.getDrawable(FamilyVM.getLevelBadge(FamilyVM.getFamilyLevelGroup(familyGrade)))

                    binding.family.tvFamilyLevel.text = FamilyVM.getFamilyLevelName(familyGrade)
                }

                click {
                    // If the user id is null the click returns early and nothing opens.
                    FamilyActivity.start(context, user.id ?: return@click)
                }
            } else {
                binding.lineFamily.gone()
                gone()
            }
        }

        // Sizes follow one rule throughout: 50 pt through AdaptScreenUtils on tablets, 50 dp on
        // other devices.
        binding.sealAvatar.setUp(
            user.avatar.orEmpty(),
            user.userDecorationsVO?.avatarDecorateResourceUrl,
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(50f) else ConvertUtils.dp2px(50f),
            user.isGoodNumber,
            user.isAgent
        )
        // On the own profile the button opens profile editing; on any other profile it shows a
        // one-item list whose only entry, the report string, is handled by ReportUserListener for
        // this user.
        binding.ivMore.click {
            if (AppVM.userLiveData.value?.id == uid) {
                startActivity<EditProfileActivity>()
            } else {
                val info = com.lxj.xpopup.core.PopupInfo()
                val title = string(R.string.str_tip)
                val items = arrayOf(string(R.string.str_report))
                val listener = ReportUserListener(user, this)
                BottomListPopupView(this, 0, 0).apply {
                    i = title
                    j = items
                    k = null
                    m = -1
                    l = listener
                    popupInfo = info
                }.show()

            }
        }

        // 设置背景
        if (user.userCoverList.isNullOrEmpty().not()) {
            binding.flBanner.visible()
            binding.ivBg.gone()
            binding.viewBg.gone()

            // Other viewers get only covers whose approvalStatus equals 2; the owner sees every
            // cover. filter never returns null, so the !! after it cannot fail here.
            userCovers = if (AppVM.userLiveData.value?.id != uid) {
                user.userCoverList?.filter { it.approvalStatus == 2 }!!
            } else {
                user.userCoverList!!
            }

            // Banner setup is wrapped in doOnceIn with the "setBanner" key and a 1000 ms window;
            // the local copy makes the adapter and ShowBannerClick use the same list.
            doOnceIn("setBanner", 1000L) {
                val covers = userCovers
                (binding.banner as Banner<UserCover, CoverBannerAdapter2>).run {
                    setAdapter(CoverBannerAdapter2(covers, onItemClick = ShowBannerClick(this@UserDetailActivity, covers)))
                }
            }

            binding.tvName.setTextColor(color(com.lxj.androidktx.R.color.black))
        } else {
            binding.tvName.setTextColor(color(com.just.agentweb.R.color.white))
            // The 60-unit top margin is set only in this branch, where the banner is hidden.
            binding.llDetail.margin(top = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(60f) else ConvertUtils.dp2px(60f))
            binding.flBanner.gone()
            binding.ivBg.visible()
            binding.viewBg.visible()
            // The blurred avatar is loaded first; the trailing lambda builds the fallback bitmap
            // shown in its place.
            binding.ivBg.load(
                user.avatar,
                sizeMultiplier = 0.8f,
                blur = true,
                blurRadius = 300,
                blurSampling = 300
            ) {
                // fall back to the default image, downsampled to at most 300px and dimmed
                binding.ivBg.run {
                    val options = BitmapFactory.Options()
                    val res = Utils.getApp().resources
                    var inSampleSize = 1
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeResource(res, R.drawable.b_user_default, options)
                    var height = options.outHeight
                    var width = options.outWidth
                    // Halves both sides until neither is above 300 and doubles the sample size
                    // each time. For example, 1200×800 becomes 600×400 with sample 2, then 300×200
                    // with sample 4, where the loop stops because 300 is not above 300.
                    while (height > 300 || width > 300) {
                        height = height shr 1
                        width = width shr 1
                        inSampleSize = inSampleSize shl 1
                    }
                    options.inSampleSize = inSampleSize
                    options.inJustDecodeBounds = false
                    // The downsampled default drawable goes through ImageUtils.fastBlur with scale
                    // 0.5 and radius 0.8.
                    setImageBitmap(
                        ImageUtils.fastBlur(
                            BitmapFactory.decodeResource(res, R.drawable.b_user_default, options),
                            0.5f,
                            0.8f
                        )
                    )
                }
            }
        }

        binding.tvName.text = user.displayName
        binding.tvSex.text = user.age.orEmpty()
        binding.tvSex.sizeDrawable(
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
            user.sexIcon2
        )
        // Only the string "1" selects the first colour; every other value, null included, gets the
        // second.
        binding.tvSex.setup(
            solid = Color.parseColor(if (user.sex == "1") "#7DD2FF" else "#FF8CB1")
        )
        // A missing user or anchor dan becomes 0. The two results supply the large icons, the
        // small icons and the gradient colours for the level views below.
        val uLInfo = LevelHelper.levelInfo(user.userDan ?: 0)
        val sLInfo = LevelHelper.levelInfo(user.anchormanDan ?: 0)

        // 用户等级
        binding.tvUserLevel.run {
            sizeDrawable(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(44f) else ConvertUtils.dp2px(44f), uLInfo.bigIcon)
        }
        binding.tvUserLevel.text = buildString {
            append("Lv ")
            append(user.userGrade)
        }
        // 主播等级
        binding.tvAnchorLevel.run {
            sizeDrawable(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(44f) else ConvertUtils.dp2px(44f), sLInfo.bigIcon)
        }
        binding.tvAnchorLevel.text = buildString {
            append("Lv ")
            append(user.displayAnchorGrade)
        }


        // The small level badges show only the grade number, on a gradient from the matching level
        // info: tvLevel1 for the user grade, tvLevel2 for the anchor grade.
        binding.tvLevel1.text = buildString { append(user.userGrade) }
        binding.tvLevel1.run {
            sizeDrawable(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f), uLInfo.icon)
        }
        binding.tvLevel1.run {
            setup(
                gradientOrientation = uLInfo.gradientOrientation,
                gradientStartColor = uLInfo.gradientStartColor,
                gradientCenterColor = uLInfo.gradientCenterColor,
                gradientEndColor = uLInfo.gradientEndColor
            )
        }

        binding.tvLevel2.text = buildString { append(user.displayAnchorGrade) }
        binding.tvLevel2.run {
            sizeDrawable(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f), sLInfo.icon)
        }
        binding.tvLevel2.run {
            setup(
                gradientOrientation = sLInfo.gradientOrientation,
                gradientEndColor = sLInfo.gradientEndColor,
                gradientCenterColor = sLInfo.gradientCenterColor,
                gradientStartColor = sLInfo.gradientStartColor
            )
        }

        if (user.signature.isNullOrEmpty().not()) {
            binding.tvSign.visible()
            binding.tvSign.text = user.signature
            // Matches the name colour rule: white over the blurred background, black over the
            // cover banner.
            if (user.userCoverList.isNullOrEmpty()){
                binding.tvSign.setTextColor(color(com.just.agentweb.R.color.white))
            } else {
                binding.tvSign.setTextColor(color(com.lxj.androidktx.R.color.black))
            }
        }

        // A null count shows "0"; any other value goes through formatCount before being turned
        // into text.
        binding.tvGifts.text = (user.giftsSum?.formatCount() ?: 0).toString()

        binding.tvFans.text = (user.fansNum?.formatCount() ?: 0).toString()

        binding.tvFollowing.text = (user.attentionNum?.formatCount() ?: 0).toString()

        binding.tvHeart.text = (user.loveSum?.formatCount() ?: 0).toString()

        binding.tvId.text = "${user.id}"

        // For good numbers both the id and its title get SimpleUser's tag style, and the title
        // text becomes the good-number string.
        if (user.isGoodNumber) {
            SimpleUser.applyTagStyle(binding.tvId, user.id.orEmpty())
            SimpleUser.applyTagStyle(binding.tvIdTitle, string(R.string.str_goodnum))
        }

        binding.ivAgentLabel.visibility = if (user.isAgent) View.VISIBLE else View.GONE

        // Copies whatever text the id view currently shows.
        binding.llId.click {
            ClipboardUtils.copyText(binding.tvId.text)
            ToastUtils.showShort(string(R.string.str_copy_id))
        }

        // Index 0 opens FansOrFollowActivity from the fans count and index 1 from the following
        // count.
        binding.tvFans.click {
            startActivity<FansOrFollowActivity>(bundle = arrayOf("index" to 0))
        }

        binding.tvFollowing.click {
            startActivity<FansOrFollowActivity>(bundle = arrayOf("index" to 1))
        }

        // Both counters open LiveTopRankingActivity for this user, with position 0 from gifts and
        // 1 from hearts.
        binding.tvGifts.click {
            startActivity<LiveTopRankingActivity>(bundle = arrayOf("uid" to user.id.toString(), "position" to 0))
        }

        binding.tvHeart.click {
            startActivity<LiveTopRankingActivity>(bundle = arrayOf("uid" to user.id.toString(), "position" to 1))
        }

        binding.slFansRank.click {
            startActivity<OverallRankingActivity>(bundle = arrayOf("uid" to user.id))
        }

        // The in-live card uses the anchor level's gradient and icon and opens the user's live
        // room when tapped.
        if (user.isLive == true) {
            binding.slInLive.animateVisible()
            val info = LevelHelper.levelInfo(user.anchormanDan ?: 0)
            binding.slInLive.setup(
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientEndColor = info.gradientEndColor,
                gradientCenterColor = info.gradientCenterColor,
                gradientStartColor = info.gradientStartColor,
            )
            binding.ivLevel.setImageResource(info.bigIcon)
            binding.tvLevel.text = buildString {
                append(string(R.string.str_anchor_level))
                append(": ")
                append(user.displayAnchorGrade)
            }
            binding.slInLive.click {
                // The tap does nothing when the viewer is the anchor currently in the room, when
                // the target room's anchor is the current anchor, or when the user has no live
                // room.
                if (AppVM.userLiveData.value?.id == RtmViewModel.currentAnchorId) return@click
                if (user.anchormanLiveRoom?.anchormanId == RtmViewModel.currentAnchorId) return@click
                user.anchormanLiveRoom ?: return@click
                // Entries whose class is exactly LiveActivity are finished with no transition,
                // which compares javaClass and so skips subclasses; a new LiveActivity is then
                // started with this user's room as its only item.
                r0_2.e().filter { it.javaClass == LiveActivity::class.java }
                    .forEach {
                        it.finish()
                        it.overridePendingTransition(0, 0)
                    }
                LiveActivity.start(this@UserDetailActivity, list = listOf(user.anchormanLiveRoom!!))
            }
        } else {
            binding.slInLive.animateGone()
        }

        // 关注状态
        if (AppVM.userLiveData.value?.id != uid) {
            if (user.isAttention == true) {
                //绑定关注\已关注
                binding.llFollow.setBackgroundResource(if (DeviceUtils.isTablet()) R.drawable.bg_follow_followed_bglayer_rtl else R.drawable.bg_follow_followed_bglayer)
                binding.ivFollow.setImageResource(R.drawable.ic_user_follow_state)
                binding.ivFollow.widthAndHeight(
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f)
                )
                binding.tvFollow.text = string(R.string.str_followed)
                binding.tvFollow.setTextColor(Color.parseColor("#A9A9A9"))
                // Tapping followed asks for confirmation first; the confirm action is
                // FollowOrReportAction with this activity and 0.
                binding.tvFollow.click {
                    val info = com.lxj.xpopup.core.PopupInfo()
                    val title = string(R.string.str_tip)
                    val content = string(R.string.str_cancel_follow)
                    val confirmListener = FollowOrReportAction(this@UserDetailActivity, 0)
                    ConfirmPopupView(this, 0).apply {
                        g = title
                        h = content
                        i = null
                        j = null
                        k = null
                        a = null
                        b = confirmListener
                        o = false
                        popupInfo = info
                    }.show()
                }
            } else {
                //绑定关注\已关注
                binding.llFollow.setBackgroundResource(if (DeviceUtils.isTablet()) R.drawable.bg_follow_follow_bglayer_rtl else R.drawable.bg_follow_follow_bglayer)
                binding.ivFollow.setImageResource(R.drawable.ic_user_unfollow_state)
                binding.ivFollow.widthAndHeight(
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                )
                binding.tvFollow.text = string(R.string.str_follow)
                binding.tvFollow.setTextColor(Color.parseColor("#FFFFFF"))

                // A successful follow arrives through followState in initData, which marks the
                // user followed and binds again.
                binding.tvFollow.click {
                    vm.focus(uid)
                }
            }
        }

        // Plays the user's nobility effect only when the effects list is loaded and contains a
        // matching id; otherwise the method returns without playing.
        if (user.nobilityId != null && user.nobilityId!! > 0) {
            val effects = NobilityEffectLoader.effectsLiveData.value ?: return
            val effect = effects.find { it.id == user.nobilityId } ?: return
            val playItem = GiftPlayManager.PlayItem(
                user.nobilityId!!,
                effect.effectAbsPath(),
                effect.playMode,
                effect.alphaChannelPosition,
            )
            // Reset before enqueue so a rebind replaces the effect already playing; the mute flag
            // is read with !!, so a value must already be set.
            giftPlayManager.reset()
            giftPlayManager.enqueue(
                this,
                this,
                playItem,
                binding.rlContainer,
                UserPrefsVM.userGiftVoiceMute.value!!
            )
            return
        }
    }

}
