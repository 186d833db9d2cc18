/*
 * Shows a full-screen profile card for one live-room user: avatar and decorations, family badge,
 * user and anchor levels, follow button and, when the shown user is the viewer on mic, the
 * viewer's own mic controls. onCreate wires buttons and observers, then calls setupUI, which
 * redraws the whole card from a SimpleUser and runs again after each follow change. The report
 * menu offers permission actions only when getFilteredPermissions leaves any. onShow preloads
 * report reasons and mute durations when they are missing, and onDismiss calls clearState on every
 * LiveData this card observed.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity

import app.live.actions.ContextViewModelProvider
import app.live.actions.LoadingPopupFactory
import app.live.actions.UserActionMenuClickHandler
import app.live.actions.UserDetailAction
import app.live.actions.UserDetailCancelListener
import app.live.actions.UserDetailCloseListener
import app.live.actions.UserDetailDismissAction
import app.live.actions.UserDetailObserver
import app.live.actions.UserDetailSendClickListener
import app.live.request.AppVM
import app.live.request.ForbiddenTimeListCoroutine
import app.live.request.LoadReportReasons
import app.live.request.MicManager
import app.live.request.PermissionManager
import app.live.request.FollowViewModel as UserViewModel
import app.live.ui.loadSvga
import app.live.ui3.LevelHelper
import app.live.ui3.showToast
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.*
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupUserDetailBinding
import com.fenvidex.liveapp.ui.family.FamilyActivity
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.FamilyVM
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.PermissionNum
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.UserPermission

import java.util.ArrayList

/**
 * The constructor flags set the layout: nonRequest skips the detail fetch, invite shows the invite
 * row, and targetAnchor together with fromAnchor chooses between the go-to-room button and the
 * detail button. The three callbacks run only from their buttons.
 */
class UserDetailPopup(
    context: Context,
    var user: SimpleUser,
    var nonRequest: Boolean = false,
    var targetAnchor: Boolean = false,
    var fromAnchor: Boolean = false,
    var onAtClick: (() -> Unit)? = null,
    var onGiftClick: (() -> Unit)? = null,
    var enterTargetAnchorRoom: (() -> Unit)? = null,
    var invite: Boolean = false
) : FullScreenPopupView(context) {
    /**
     * Bound lazily to popupImplView, so the first access has to wait until the layout is inflated.
     * onCreate is the first caller, and setupUI and updateMicControls depend on that having
     * happened.
     */
    private val binding by lazy {
        PopupUserDetailBinding.bind(popupImplView)
    }
    val userVM: UserViewModel by lazy(ContextViewModelProvider(context))
    val loadingDialog: LoadingPopupView by lazy(LoadingPopupFactory(context))
    /**
     * Copied from user in onCreate and empty until then. getFilteredPermissions compares the shown
     * user's id with anchormanId.
     */
    var roomId: String = ""
    var anchormanId: String = ""

    // Room permissions the current user may apply to the shown user
    fun getFilteredPermissions(): ArrayList<UserPermission> {
        // The list starts empty, never null. When it is empty, that same shared list is returned
        // as is.
        val permissions = PermissionManager.userPermissions.value!!
        if (permissions.isEmpty()) {
            return permissions
        }
        // The removals work on a copy, so the shared permission list in PermissionManager is never
        // changed.
        val arrayList = ArrayList(permissions)
        // roomManagerType picks which admin actions to drop. With 2, ApplyAdmin and
        // CancelTempAdmin go. With 1, ApplyTempAdmin and CancelAdmin go. With any other value,
        // both cancel actions go.
        if (user.roomManagerType == 2) {
            arrayList.removeAll { it.funcNum == PermissionNum.ApplyAdmin || it.funcNum == PermissionNum.CancelTempAdmin }
        } else if (user.roomManagerType == 1) {
            arrayList.removeAll { it.funcNum == PermissionNum.ApplyTempAdmin || it.funcNum == PermissionNum.CancelAdmin }
        } else {
            arrayList.removeAll { it.funcNum == PermissionNum.CancelTempAdmin || it.funcNum == PermissionNum.CancelAdmin }
        }

        val isAnchor = user.id == anchormanId
        // Each pair keeps just one side of a toggle. Example: postForbidden true, visibleState
        // true, shown user not the anchor; this removes Mute, Visible and SendMessage and keeps
        // CancelMute and Invisible.
        arrayList.removeAll { item ->
            if ((user.postForbidden && item.funcNum == PermissionNum.Mute) || (
                        !user.postForbidden && item.funcNum == PermissionNum.CancelMute
                        )
            ) {
                return@removeAll true
            }

            (PermissionManager.visibleState.value == true && item.funcNum == PermissionNum.Visible) || (
                    PermissionManager.visibleState.value != true && item.funcNum == PermissionNum.Invisible) || !isAnchor && item.funcNum == PermissionNum.SendMessage
        }
        return arrayList
    }

    @SuppressLint("NewApi")
    fun updateMicControls() {
        // Selected means off: video shows off when the viewer's mic entry is missing or its video
        // is not open.
        binding.ivVideo.isSelected = getUserInfo()?.isOpenVideo != true
        val info = getUserInfo()
        // Audio shows off when there is no entry, when audio is not open, or when isCanOpen is
        // false. A null isCanOpen does not turn it off.
        val isDisabled = (info?.isOpenAudio != true) || (info?.isCanOpen == false)
        binding.ivAudio.isSelected = isDisabled
    }

    /**
     * Finds the viewer's own mic entry, not the shown user's, using MicManager.isSelf. Audio rooms
     * search AudioRoomState and convert the match. Other rooms search MicManager.micUsers. If
     * several entries match, the last one seen wins, and it returns null when none match.
     */
    fun getUserInfo(): MicUserInfo? {
        var info: MicUserInfo? = null
        if (MicManager.isAudioRoom()) {
            AudioRoomState.audioUsers.forEach { (_, audioUser) ->
                if (MicManager.isSelf(audioUser.userId)) {
                    info = audioUser.toMicUser()
                }
            }
        } else {
            MicManager.micUsers.forEach { (_, micUser) ->
                if (MicManager.isSelf(micUser.userId)) {
                    info = micUser
                }
            }
        }
        return info
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        roomId = user.roomId
        anchormanId = user.anchormanId

        (popupContentView as ViewGroup).setClipChildren(false)

        // False when no user is logged in, because the null id never equals user.id.
        val isSelf = user.id == AppVM.userLiveData.value?.id
        if (isSelf) {
            // The mic control bar replaces the normal bottom bar only for the viewer's own card
            // while they are on mic. Audio rooms also hide the video and control buttons.
            if (MicManager.micUserStatus == MicUserStatus.InMic) {
                binding.llOtherBottom.gone()
                binding.llMineMicBottom.visible()
                if (MicManager.isAudioRoom()) {
                    binding.ivVideo.gone()
                    binding.ivControl.gone()
                }
                updateMicControls()
            }
        }

        // This observer is tied to the popup's own lifecycle, so it ends with the popup.
        LiveEventBus.get<Any>("RefreshUserMicPop").observe(this,
            UserDetailObserver(this, 2))
        // Each listener is given this popup. The same observer class is registered below with
        // modes 0 and 1.
        binding.ivVideo.click(action = UserDetailCloseListener(this))
        binding.ivAudio.click(action = UserDetailSendClickListener(this))
        binding.ivControl.click(action = UserDetailCancelListener(this))
        binding.ivHangUp.click(action = UserDetailDismissAction(this))
        // The callback is passed to dismissWith, so it runs only after the card has closed.
        binding.ivAt.click {
            dismissWith {
                onAtClick?.invoke()
            }
        }
        binding.ivGift.click {
            dismissWith {
                onGiftClick?.invoke()
            }
        }
        if (invite) {
            binding.llInvite.visible()
        } else {
            binding.llInvite.gone()
        }

        binding.llInvite.click {
            dismissWith(UserDetailAction(this, 3))
        }
        // On the viewer's own card or an anchor's card, @ and gift are disabled and report is
        // hidden. setupUI hides report again for the own card.
        if (isSelf || targetAnchor) {
            binding.ivAt.disable()
            binding.ivGift.disable()
            binding.ivReport.gone()
        }
        // The go-to-room button appears only for an anchor card that was not opened from the
        // anchor side. It runs the callback and then dismisses.
        if (targetAnchor && !fromAnchor) {
            binding.tvGoRoom.visible()
            binding.tvDetail.gone()
            binding.tvGoRoom.click {
                enterTargetAnchorRoom?.invoke()
                dismiss()
            }
        } else {
            binding.tvDetail.visible()
        }

        // Fills the card with the data passed in, so it is not blank while the detail request is
        // in flight. The fetched detail arrives through the mode-0 observer.
        setupUI(user)
        userVM.userDetail.observe(this,
            UserDetailObserver(this, 0))
        // The success handlers change only isAttention and redraw. followState (the follow) sets it
        // true and focusResult sets it false.
        binding.sl.observeState(context as FragmentActivity, userVM.followState, onSuccess = {
            user.isAttention = true
            setupUI(user)
        }, onError = {
            showToast(userVM.followState.errMsg)
        })
        binding.sl.observeState(
            context as FragmentActivity,
            userVM.focusResult,
            onSuccess = {
                user.isAttention = false
                setupUI(user)
            },
            onError = {
                ToastUtils.showShort(userVM.focusResult.errMsg)
            })

        // With nonRequest set, the card shows only the SimpleUser it was given.
        if (!nonRequest) {
            userVM.getUserDetail(user.id)
        }
        // Start and end handlers are empty, so this registration shows no loading state of its
        // own.
        loadingDialog.observeState(this, PermissionManager.userPermissions,
            onStart = {},
            onEnd = {})
        // Menu order: permission first when any filtered permission exists, then report, then
        // "Block Anchor" last. Example: [permission, report, Block Anchor] with permissions and
        // [report, Block Anchor] without. The handler receives this same list.
        binding.ivReport.click {
            val operations = arrayListOf(string(R.string.report))

            if (getFilteredPermissions().isNotEmpty()) {
                operations.add(0, string(R.string.permission))
            }
            operations.add("Block Anchor")

            XPopup.Builder(context).asCustom(
                CommonListPopup(
                    context,
                    items = operations,
                    onItemClick = UserActionMenuClickHandler(
                        operations,
                        this
                    )
                )
            ).show()
        }
        LiveEventBus.get<Any>("RefreshUserDetailCard").observe(this,
            UserDetailObserver(this, 1))
    }

    /**
     * Safe to call again. Every run resets visibility, text and click handlers from the given
     * user, so a follow change only needs isAttention updated before calling it.
     */
    fun setupUI(user: SimpleUser) {
        // The family row shows only when familyGrade is above 0. A null familyVO or a grade of 0
        // hides it.
        val hasFamily = user.familyVO?.familyGrade?.let { it > 0 } ?: false
        binding.family?.llFamily?.apply {

            if (hasFamily) {
                visible()
                user.familyVO?.let { simpleFamily ->
                    binding.family?.ivFamily?.load(simpleFamily.familyImg, R.color.gray_bg)
                    binding.family?.tvFamilyName?.text = simpleFamily.familyNickname
                    binding.family?.tvFamilySmall?.load(
                        FamilyVM.getLevelIcon(
                            FamilyVM.getFamilyLevelGroup(simpleFamily.familyGrade)
                        )
                    )
                    // The background and the small icon both come from the level group of the same
                    // grade, so they always match.
                    binding.family?.llFamily?.background = AppCompatResources.getDrawable(
                        this@UserDetailPopup.context,
                        FamilyVM.getLevelBadge(FamilyVM.getFamilyLevelGroup(simpleFamily.familyGrade))
                    )
                    binding.family?.tvFamilyLevel?.text =
                        FamilyVM.getFamilyLevelName(simpleFamily.familyGrade)
                }
                click {
                    FamilyActivity.start(this@UserDetailPopup.context, user.id)
                }
            } else {
                gone()
            }
        }
        // Posted so rlContent has been laid out and has a real height. resizeSvgaBack then copies
        // that height to llSvgaBack.
        binding.rlContent.post {
            resizeSvgaBack()
        }
        val avatar = user.avatar
        // The .svga check uses the url after replaceExpires, but the original url is what gets
        // loaded. With no background decoration the background falls back to white.
        val decorationUrl = user.userDecorationsVO?.nameCardBgDecorateResourceUrl
        decorationUrl?.let { url ->
            LogUtils.dTag("nameCard", "BG = $url")
            val suffix = url.replaceExpires()
            if (suffix?.endsWith(".svga") == true) {
                binding.bgGuizu.loadSvga(url)
            } else {
                binding.bgGuizu.load(url)
            }
        } ?: binding.bgGuizu.load(com.just.agentweb.R.color.white)
        // Exactly one frame view ends up visible: svga for .svga, Lottie for .json (the processed
        // url is Lottie's cache key), and the svga view as a plain image otherwise. With no frame
        // url, neither view is touched.
        user.userDecorationsVO?.nameCardDecorateResourceUrl?.let { url ->
            LogUtils.dTag("nameCard", "Frame = $url")
            val suffix = url.replaceExpires()
            if (suffix?.endsWith(".svga") == true) {
                binding.svgaFrame.visible()
                binding.svgaFrame.loadSvga(url)
                binding.lottieFrame.gone()
            } else if (suffix?.endsWith(".json") == true) {
                binding.lottieFrame.setAnimationFromUrl(url, suffix)
                binding.lottieFrame.visible()
                binding.lottieFrame.playAnimation()
                binding.svgaFrame.gone()
            } else {
                binding.svgaFrame.visible()
                binding.lottieFrame.gone()
                binding.svgaFrame.load(url)
            }
        }
        binding.sealAvatar.setUp(
            avatar = avatar,
            crown = user.userDecorationsVO?.avatarDecorateResourceUrl,
            size = 84.dp.toInt(),
            showGold = user.isGoodNumber,
            showAgent = user.isAgent,
            showHide = user.invisibility == 1,
            onAvatarClick = {
                UserDetailActivity.start(context, user.id)
            }
        )

        val detail = binding.tvDetail

        detail.click {
            UserDetailActivity.start(context, user.id)
        }

        binding.tvName.text = user.name
        binding.tvSex.text = user.age.toString()
        binding.tvSex.sizeDrawable(
            8.dp.toInt(), user.sexIcon2
        )
        // A sex of "1" gets the first fill colour. Any other value, including null, gets the
        // second.
        binding.tvSex.setup(solidColor = if (user.sex == "1") "#7DD2FF".toColorInt() else "#FF8CB1".toColorInt())
        binding.tvId.text = "ID: ${user.id}"
        binding.ivRole.setImageResource(user.appRoleNumIcon)
        binding.tvId.longClick {
            ClipboardUtils.copyText("${user.id}")
            ToastUtils.showShort("ID Copied!")
            true
        }
        findViewById<ImageView>(R.id.ivAgent).visibility = if (user.isAgent) View.VISIBLE else View.GONE
        // Only good numbers get the extra tag style on the ID text.
        if (user.isGoodNumber) SimpleUser.applyTagStyle(binding.tvId, user.id)
        binding.tvSign.text = user.signature
        val userLevel = LevelHelper.levelInfo(user.userDan)
        val anchorLevel = LevelHelper.levelInfo(user.anchormanDan)
        binding.slUserLevel.run {
            setupContent(userLevel.icon, leftText = user.userGrade.toString())
            setup(
                gradientOrientation = userLevel.gradientOrientation,
                gradientStartColor = userLevel.gradientStartColor,
                gradientCenterColor = userLevel.gradientCenterColor,
                gradientEndColor = userLevel.gradientEndColor
            )
        }

        binding.slAnchorLevel.run {
            setupContent(anchorLevel.icon, leftText = user.anchormanGrade.toString())
            setup(
                gradientOrientation = anchorLevel.gradientOrientation,
                gradientStartColor = anchorLevel.gradientStartColor,
                gradientCenterColor = anchorLevel.gradientCenterColor,
                gradientEndColor = anchorLevel.gradientEndColor
            )
        }
        // Re-enabled on every run because the own-card branch below may have disabled it in an
        // earlier run.
        binding.tvFollow.enable()
        // When already followed, the button gets a no-op click. Otherwise it calls focus. Success
        // updates isAttention through the observers registered in onCreate.
        if (user.isAttention) {
            binding.tvFollow.sizeDrawable(14.dp.toInt(), 10.dp.toInt(), R.drawable.message_close)
            binding.tvFollow.setTextColor("#FFCDCDCD".toColorInt())
            binding.tvFollow.click {  }
        } else {
            binding.tvFollow.sizeDrawable(12.dp.toInt(), R.drawable.user_detail_interest)
            binding.tvFollow.setTextColor(color(R.color.EF397A))
            binding.tvFollow.click {
                userVM.focus(user.id)
            }
        }
        // On the viewer's own card, report is hidden and follow is dimmed to 0.4 and disabled.
        if(AppVM.userLiveData.value?.id == user.id) {
            binding.ivReport.gone()
            binding.tvFollow.disable(alpha = 0.4f)
        }
    }

    fun resizeSvgaBack() {
        binding.llSvgaBack.widthAndHeight(
            ViewGroup.LayoutParams.MATCH_PARENT,
            binding.rlContent.height
        )
    }

    /**
     * Clears the observed state so the next card does not get this user's detail, follow results
     * or permission state replayed to it.
     */
    override fun onDismiss() {
        super.onDismiss()
        userVM.userDetail.clearState(context as FragmentActivity)
        userVM.followState.clearState(context as FragmentActivity)
        userVM.focusResult.clearState(context as FragmentActivity)
        PermissionManager.userPermissions.clearState(context as FragmentActivity)
    }

    /**
     * Each list is requested only when it is null or empty, so an already loaded list is reused by
     * every later card.
     */
    override fun onShow() {
        super.onShow()
        if (PermissionManager.reportReasons.value.isNullOrEmpty()) PermissionManager.reportReasons.launchAndSmartPost(
            block = LoadReportReasons(null)
        )
        if (PermissionManager.forbiddenTimes.value.isNullOrEmpty()) PermissionManager.forbiddenTimes.launchAndSmartPost(
            block = ForbiddenTimeListCoroutine(null)
        )
    }

    override fun getImplLayoutId() = R.layout.popup_user_detail

    companion object {
        const val NO_FLAG = 0
    }
}
