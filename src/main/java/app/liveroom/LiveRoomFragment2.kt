/*
 * Drives one page of a swipeable live-room pager from the viewer's side. It plays the anchor's
 * stream through AgoraPlayerFragment children and reacts to numbered chat messages and RTC
 * callbacks. As seats and layouts change, it rebuilds the video grid, the audio seats, the PK view
 * and the stickers. A page becomes current when the "LivePagerChange" index equals its position;
 * setupChatList then registers the observers, a login result leads to onRoomEntered and
 * loadRoomData, and resetLive or the exit paths tear the room down through clearRoomState and
 * logLeaveRoom. Much of the state lives in shared objects such as MicManager, AudioRoomState,
 * LiveRoomInfo and AppStorage, so these methods read and write values that other views also use.
 * The players list, micViews and the two grid containers must stay in step: taking a seat removes
 * the stream players and places the user's camera fragment, and leaving it restores a player in
 * the first grid cell.
 */
package app.liveroom

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.live.request.AppVM
import app.live.request.MicManager
import app.live.ui.GifHideAction
import app.live.ui3.GifImageTarget
import app.rtm.RtcEngineListener
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.ExpiresGlideUrl
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentAgoraPlayerBinding
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.CommonListPopup
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import pl.droidsonroids.gif.GifImageView
import com.lxj.androidktx.core.postDelay
import app.live.ui.GridRotateTask
import app.live.ui.UserLiveGridResetTask
import com.fenvidex.liveapp.popup.TaskRoomPopup
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicViewModel
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.StickerDragLayout
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.view.ViewGroup
import app.rtm.AgoraRtcManager
import com.blankj.utilcode.util.TimeUtils
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.popup.ShowHeartPopup
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.ui.live.UserLiveEndActivity
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.SimpleUser
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import android.view.View
import app.live.request.OssLogUploader
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.UserLeaveRoom
import com.fenvidex.liveapp.widget.ManyMicPositionView
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.ExitAction
import com.fenvidex.liveapp.popup.LiveExitRecommendPopup
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.widget.ArcCircleView
import com.fenvidex.liveapp.widget.AudioLayoutScreenMode
import app.live.request.BlockedAnchors
import app.live.request.LoveHeartViewModel
import android.view.TextureView
import com.fenvidex.liveapp.widget.UserMicConnectView
import app.live.ui3.RoomJumpHelper
import com.fenvidex.liveapp.widget.LiveGridContainer
import app.live.request.HeartManager
import app.live.request.payTicketFee
import androidx.lifecycle.lifecycleScope
import com.fenvidex.liveapp.popup.PasswordRoomPopup
import com.lxj.androidktx.livedata.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rtm.RtmViewModel
import app.share.AppStorage
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.MicShow
import com.fenvidex.liveapp.vm.WheelTaskEntity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.remove
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.popup.LiveMenuPopup
import com.fenvidex.liveapp.popup.UserEnterAudioMicPopup
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.BigGiftView
import com.fenvidex.liveapp.widget.BigLevelUpgradeView
import com.fenvidex.liveapp.widget.DanMuView
import com.fenvidex.liveapp.widget.EnterRoomView
import com.fenvidex.liveapp.widget.GiftView
import com.fenvidex.liveapp.widget.LevelUpgradeView
import com.fenvidex.liveapp.widget.LuckyView
import app.chat.ViewCache
import app.homevideo.ui.ClickAction
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.popup.AnchorFollowPopup
import com.fenvidex.liveapp.popup.UserEnterMicPopup
import io.agora.rtc.IRtcEngineEventHandler
import app.live.request.PermissionManager
import app.live.request.UserManager
import app.live.ui2.NoopObserver
import app.live.ui3.showToast
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.getVM
import com.fenvidex.liveapp.popup.BackSendDanMaPopup
import com.fenvidex.liveapp.popup.Mic1v1UserCallPopup
import com.fenvidex.liveapp.popup.Mic1v1TipsBottomPopup
import app.live.request.QueryCan1v1Coroutine
import app.live.request.applyConnect
import com.fenvidex.liveapp.popup.UserMicPopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.widget.QuickGiftView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.popup.TicketRoomPopup
import com.fenvidex.liveapp.vm.MicSei
import app.live.ui3.loadSvgaAnimation
import app.live.ui.loadSvga
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.AudioUserInfo
import app.stream.LiveStreamManager
import app.live.ui.MultiTaskRunnable

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    companion object {
        /**
         * The child index at which onRtcEvent04 inserts the anchor's remote TextureView into the
         * camera fragment's previewLayout, so the anchor's view comes ahead of the layout's other
         * children.
         */
        const val ANCHOR_SLOT = 0
    }

    var mode = 0
    /**
     * Read only by onChatEvent04 to show emojis on the local user's seat views; while it is null,
     * those emojis are dropped.
     */
    var layoutHolder: UserCameraFragment? = null
    /**
     * Set by onChatEvent05 and reset to None in resetLive.
     */
    var userRole: UserRoleNum? = null
    /**
     * Tag for the pull-URL and playVideo log lines.
     */
    var logTag = "UserLive"

    /**
     * This page's index in the pager, read from the "position" argument in initView. It stays -1
     * until then and is compared with each "LivePagerChange" value in pagerChangeObserver.
     */
    var position = -1

    val task: Runnable = MicInviteTask(this, 0)

    // the page's views go with it: a quick gift ending after that changes nothing
    private val bannerVisibilityHandler = BannerVisibilityHandler(this)
    override val updateBannerVisibility: (Boolean) -> Unit = { if (_binding != null) bannerVisibilityHandler(it) }

    /**
     * Shows a two-entry list for the current anchor. Entry 0 unfollows and refreshes the lists.
     * Entry 1 adds the anchor to the blocked list and broadcasts "BlockAnchor", which initData
     * routes back to this page through LiveRoomEventObserver.
     */
    fun showBlockAnchorMenu() {
        val menuItems = arrayListOf(
            string(R.string.string17),
            "Block Anchor",
        )
        XPopup.Builder(requireContext())
            .asCustom(
                CommonListPopup(
                    requireContext(),
                    null,
                    menuItems,
                    false,
                    true,
                    false,
                    { pos ->
                        when (pos) {
                            0 -> {
                                // Unfollows the anchor (attention/unattention), then the lists are refreshed.
                                AnchorIdPostAction(this)()
                                // The local flag is cleared at once, so showFollow and the exit
                                // popup treat the anchor as not followed without waiting for a
                                // reload.
                                liveInfo?.isAttention = false
                                LiveEventBus.get<Any>("RefreshLiveList").post("")
                            }

                            1 -> {
                                // With no liveInfo, both the block list and the bus receive an
                                // empty id.
                                BlockedAnchors.blockAnchor(liveInfo?.anchormanId ?: "")
                                LiveEventBus.get<Any>("BlockAnchor").post(liveInfo?.anchormanId ?: "")
                            }
                        }
                    }
                )
            ).show()
    }

    /**
     * Switches the first player between landscape and portrait presentation. The default argument
     * is read from liveInfo at each call, so a caller that omits it follows the room's current
     * orientation. Landscape shows the static background and, if the player is not yet ready,
     * wires its fullscreen buttons and calls switchLayout. Portrait undoes that with a short
     * animation. With no players, only the background changes.
     */
    fun refreshLayout(isLand: Boolean = liveInfo?.isLand() ?: false) {
        if (isLand) {
            binding.ivManyBg.visible()
            binding.ivManyBg.load(R.drawable.static_landscape_bg, 0, 0, false, true, 0f, 0f, 0, true)
        } else {
            binding.ivManyBg.gone()
        }
        if (players.isNotEmpty()) {
            val player = players[0]
            // rotate, not isLand(), decides the video's own rotation: true gives -90 degrees,
            // false gives 0.
            player.isLandscape = liveInfo?.rotate == true
            player.videoRotation = if (player.isLandscape) -90f else -0f
            val category = liveInfo?.roomCategoryName ?: ""
            // 全屏状态 调整可用区域
            if (isLand) {
                // isReady makes the landscape setup run once per switch: a second landscape
                // refresh does not repeat the click handlers or the switchLayout call. The
                // portrait branch clears the flag, so the next landscape pass sets them up again.
                if (!player.isReady) {
                    player.isReady = true
                    (player.binding as FragmentAgoraPlayerBinding).apply {
                        // 播放器准备完成
                        flVideoContainer.isClickable = true
                        tvGameName.visible()
                        tvGameName.text = category
                        ivFull.visible()
                        ivFull.click {
                            player.switchLayout()
                        }
                        ivSmall.click {
                            player.switchLayout()
                        }
                        flVideoContainer.click(0) {
                            if (flInfo.isVisible) {
                                flInfo.gone()
                            } else {
                                flInfo.visible()
                            }
                        }
                        player.switchLayout()
                    }
                }
            } else {
                (player.binding as FragmentAgoraPlayerBinding).apply {
                    // Only a player left in the ready (landscape) state is reset, so a portrait
                    // refresh of a portrait player changes nothing here.
                    if (player.isReady) {
                        player.isReady = false
                        flInfo.gone()
                        flVideoContainer.isClickable = false
                        // The 500 ms bounds and transform transition begins before the margin,
                        // size, gravity and rotation changes below, so those changes are animated
                        // instead of applied in one jump.
                        TransitionManager.beginDelayedTransition(flRoot, TransitionSet().apply {
                            duration = 500
                            addTransition(androidx.transition.ChangeBounds())
                            addTransition(androidx.transition.ChangeTransform())
                        })
                        // The top margin is zero on both paths; tablets convert it through
                        // AdaptScreenUtils and phones through dp.
                        flVideoContainer.margin(
                            top = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                                com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(0f)
                            } else {
                                com.blankj.utilcode.util.ConvertUtils.dp2px(0f)
                            }
                        )
                        // The container is stretched to the full screen size, centred, and then
                        // rotated to the player's videoRotation.
                        flVideoContainer.widthAndHeight(
                            com.blankj.utilcode.util.ScreenUtils.getScreenWidth(),
                            com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
                        )
                        (flVideoContainer.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                        flVideoContainer.rotation = player.videoRotation
                    }
                }
            }
            // Each refreshLayout replaces this callback, so only the latest closure is kept.
            // Entering fullscreen shows the static background and leaving hides it. After either,
            // changeCpPosition runs if the player is ready and restoreCpPosition runs if not.
            player.onFullscreenChange = { full ->
                if (full) {
                    binding.ivManyBg.visible()
                    binding.ivManyBg.load(R.drawable.static_landscape_bg, 0, 0, false, true, 0f, 0f, 0, true)
                } else {
                    binding.ivManyBg.gone()
                }
                if (player.isReady) {
                    changeCpPosition()
                } else {
                    restoreCpPosition()
                }
            }
            // The placement right after a refresh: landscape calls changeCpPosition and
            // changeMicTimePosition, while portrait calls restoreCpPosition and aligns the top
            // views under the banner.
            if (isLand) {
                changeCpPosition()
                changeMicTimePosition()
            } else {
                restoreCpPosition()
                alignTopViewsBelowBanner()
            }
        }
    }

    /**
     * Replaces any existing stream players with one new AgoraPlayerFragment in the first cell of
     * liveGridContainer. liveInfo must be set: its avatar is read with !! and also serves as the
     * room cover, and a missing pull URL becomes an empty string. initView calls this with
     * autoPlay false; pagerChangeObserver, onLiveInfoLoaded and leaveUserChannel call it again
     * after the players list has been emptied.
     */
    fun playFirstVideo(autoPlay: Boolean = false) {
        LogUtils.dTag(
            "FirstPlayVideo", "position = $position autoPlay = $autoPlay isCurrentItem = $isCurrentItem"
        )
        // Each removal is its own committed transaction. Fragment commits run asynchronously, so
        // the list below is cleared without waiting for them.
        for (i in players) {
            childFragmentManager.beginTransaction().apply {
                remove(i)
            }.commit()
        }
        players.clear()
        val player = AgoraPlayerFragment().apply {
            arguments = Bundle().apply {
                putString("avatar", liveInfo!!.avatar)
                putString("roomCover", liveInfo!!.avatar)
                putString("name", null)
                putString("url", liveInfo?.getRealPullUrl() ?: "")
                putBoolean("isMute", false)
                putBoolean("playInBackground", true)
                putBoolean("autoPlay", autoPlay)
            }
            // When the first frame arrives, a landscape room only calls changeCpPosition, while
            // any other room reruns refreshLayout with the current orientation.
            onFirstFrame = {
                if (liveInfo?.isLand() == true) {
                    changeCpPosition()
                } else {
                    refreshLayout()
                }
            }
        }
        players.add(player)
        // The player goes into the container's first child, found by that child's view id, so the
        // cell must carry an id for replace to target it.
        replace((binding as FragmentBaseLiveBinding).liveGridContainer.getChildAt(0).id, player)

    }

    /**
     * Marks the local user as waiting to enter the mic when MicManager accepts the message;
     * otherwise nothing changes.
     */
    fun onMicStatusMessage(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.dTag("user_status", "message = ${message}")
        if (MicManager.shouldUpdateStatus(message)) {
            MicManager.updateStatus(MicUserStatus.EnterWait)
        }
    }

    /**
     * Shows an emoji sent by a room member. When the anchor sends it in a game room, the GIF plays
     * over the player's game view. In an audio room it plays on the sender's seat in audioMicView.
     * Otherwise the sender is looked up among the mic users, or built from micAnchorInfo for the
     * anchor, and the emoji goes to the seat view that fits the local user's mic state and the
     * room type. Both the GIF URL and the PNG URL are passed on.
     */
    override fun onChatEvent04(message: BaseRtmMessage<ChatMsgData>) {
        val isAnchor = message.data?.fromUserId == liveInfo?.anchormanId
        val gif = message.data?.emojiImgGif ?: ""
        val png = message.data?.emojiImg ?: ""
        if (liveInfo?.isGameRoom() == true && isAnchor) {
            // 游戏房
            if (players.isNotEmpty()) {
                // Only the first child of the first player's flGame is searched; if there is no
                // game child, nothing is shown.
                players[0]._binding?.flGame?.getChildAt(0)?.let { child ->
                    val immGame = child.findViewById<GifImageView>(R.id.imm_game)
                    immGame.visible()
                    val helper = HideGifAction(immGame)
                    val runner = GifImageTarget(immGame, png, helper)
                    Glide.with(immGame.context)
                        .asGif()
                        .load(ExpiresGlideUrl(gif))
                        .into(runner)
                }
            }
        } else {
            /* 语聊房 */
            if (MicManager.isAudioRoom()) {
                // The sender's seat is the key of the last matching entry; a sender who holds no
                // seat leaves it at 0.
                var siteNum = 0
                for ((k, v) in AudioRoomState.audioUsers) {
                    if (v.userId == message.data?.fromUserId) {
                        siteNum = k
                    }
                }
                binding.audioMicView.playGif(siteNum, gif, png)
                return
            }
            // A non-anchor sender who is not in micUsers gives null, and nothing is shown. The
            // anchor is rebuilt from micAnchorInfo with seat 0 and video on.
            val user = if (message.data?.fromUserId != liveInfo?.anchormanId) {
                MicManager.micUsers.values.firstOrNull {
                    it.userId == message.data?.fromUserId
                }
            } else {
                MicUserInfo(
                    userId = MicManager.micAnchorInfo?.anchormanId ?: "",
                    anchormanId = MicManager.micAnchorInfo?.anchormanId ?: "",
                    name = MicManager.micAnchorInfo?.name ?: "",
                    avatar = MicManager.micAnchorInfo?.avatar ?: "",
                    roomId = MicManager.micAnchorInfo?.roomId ?: "",
                    nobilityGrade = MicManager.micAnchorInfo?.nobilityGrade ?: 0,
                    isGoodNumber = MicManager.micAnchorInfo?.isGoodNumber,
                    connMikeId = "",
                    connMikeType = ApplyType.Video.ordinal,
                    userNobilityGrade = MicManager.micAnchorInfo?.nobilityGrade ?: 0,
                    siteNumber = 0,
                    isOpenAudio = true,
                    isOpenVideo = true,
                    isAgent = MicManager.micAnchorInfo?.isAgent,
                    userDecorationsVO = MicManager.micAnchorInfo?.decorationsVO,
                )
            }
            user?.let {
                // Seat numbers start at 1 and view indexes at 0, so the anchor maps to index 0
                // and, for example, seat 3 maps to index 2.
                val index = if (isAnchor) 0 else it.siteNumber - 1
                if (MicManager.userStatus == MicUserStatus.InMic) {
                    // 用户状态在麦上
                    if (MicManager.isVideoRoom()) {
                        // In a video room this branch does not draw the anchor's emoji. Guests'
                        // emojis go to the local user's connect views, with a flag that is true
                        // for the Normal_One seat.
                        if (!isAnchor) {
                            layoutHolder?.let { layout ->
                                layout.micConnectView?.showEmoji(
                                    it.siteNumber == MicPosition.Normal_One.position, gif, png
                                )
                                layout.mic469ConnectView?.showEmoji(gif, png)
                            }
                        }
                    } else {
                        // Outside a video room, the local user's own emoji goes to her connect
                        // views and everyone else's goes to the grid view at index.
                        if (it.userId == AppVM.userLiveData.value?.id) {
                            layoutHolder?.let { layout ->
                                layout.micConnectView?.showEmoji(
                                    it.siteNumber == MicPosition.Normal_One.position, gif, png
                                )
                                layout.mic469ConnectView?.showEmoji(gif, png)
                            }
                        } else {
                            MicManager.manyMicViews[index]?.showEmojiAsync(gif, png)
                        }
                    }
                } else {
                    // 用户状态不在麦上
                    if (MicManager.isVideoRoom()) {
                        if (!isAnchor) {
                            // A viewer who is off the mic sees guests in flUserMic: seat
                            // Normal_One uses micr1, and every other seat uses micr2.
                            val index2 =
                                binding.flUserMic.getChildAt(0).findViewById<GifImageView>(
                                    if (it.siteNumber == MicPosition.Normal_One.position) {
                                        R.id.micr1
                                    } else {
                                        R.id.micr2
                                    }
                                )
                            index2.visible()
                            val helper = GifHideAction(index2)
                            val runner = GifImageTarget(index2, png, helper)
                            Glide.with(index2.context)
                                .asGif()
                                .load(ExpiresGlideUrl(gif))
                                .into(runner)
                        }
                    } else {
                        MicManager.manyMicViews[index]?.showEmojiAsync(gif, png)
                    }
                }
            }
        }
    }

    override fun onChatEvent05(isAdmin: Boolean, isTempAdmin: Boolean) {
        val role = if (isAdmin && isTempAdmin) {
            UserRoleNum.RoomManager
        } else if (isAdmin && !isTempAdmin) {
            UserRoleNum.TempRoomManager
        } else {
            UserRoleNum.None
        }
        // The role is kept on the page and handed to the chat input popup when one exists.
        userRole = role
        chatInputPopup?.role = role
    }


    /**
     * The camera fragment created when the local user takes a video seat in onChatEvent31.
     * placeMicView moves it between cells and leaveUserChannel removes it. Many handlers route
     * updates to her own seat through it.
     */
    var micViews: UserCameraFragment? = null

    /**
     * Resolved through getVM on first use. It carries the free-heart timer state (timerRunning,
     * querying, progressTask) that exitRoom, clearRoomState, resetLive and updateLove read and
     * reset.
     */
    val chatRoomVm: LoveHeartViewModel by lazy { getVM() }

    // 推荐主播
    var recommendView: RecommendLivingAnchorView? = null
    /**
     * Opens the task popup as a non-draggable, view-mode popup that is destroyed on dismiss. Its
     * callbacks open the chat input plainly or with showDanMu set (isAnchorView follows the same
     * choice), apply for the mic, open the anchor's live, follow the anchor unless already
     * followed, and load another live through onLiveInfoLoaded.
     */
    override fun onResumeHook() {
        // Throws straight away when the page is detached, before any popup is built.
        requireContext()
        val popupInfo = PopupInfo()
        popupInfo.isDestroyOnDismiss = true
        popupInfo.enableDrag = false
        popupInfo.isViewMode = true
        val popup = TaskRoomPopup(
            requireActivity(),
            false,
            showGame = { arg1 ->
                showGame(arg1)
            },
            showChat = {
                isAnchorView = false
                chatInputPopup?.showDanMu = false
                chatInputPopup?.atInfo = null
                chatInputPopup?.show()
            },
            showChatDamu = {
                isAnchorView = true
                chatInputPopup?.showDanMu = true
                chatInputPopup?.atInfo = null
                chatInputPopup?.show()
            },
            showMic = {
                showEnterMicPopup(InviteMicType.UserApply)
            },
            goToMicUser = {
                RoomJumpHelper.openAnchorLive(requireContext(), liveInfo?.anchormanId ?: "")
            },
            showFollow = {
                if (liveInfo?.isAttention == true) {
                    showToast(this, string(R.string.follow_already))
                } else {
                    showAnchorFollowPopup()
                }
            },
            toOtherLive = { info ->
                onLiveInfoLoaded(info)
            }
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * Stores the new category name; the label is rewritten only when there is exactly one player
     * and MicManager reports a game room.
     */
    override fun onChatEvent17(data: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.run {
            roomCategoryName = data.data?.roomCategoryName ?: ""
        }
        if (players.size == 1 && MicManager.isGameRoom()) {
            players[0].binding.tvGameName.text = liveInfo?.roomCategoryName ?: ""
        }
    }

    /**
     * Removes every sticker whose Sticker tag carries the message's stickerId. The message must
     * carry data, because it is read with !!.
     */
    override fun onChatEvent11(data: BaseRtmMessage<ChatMsgData>) {
        val drag = binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout)
        val msgData = data.data!!
        for (i in 0 until drag.childCount) {
            val child = drag.getChildAt(i)
            if (child?.tag != null && child.tag is Sticker) {
                if ((child.tag as Sticker).id == msgData.stickerId) {
                    drag.removeView(child)
                }
            }
        }
    }

    /**
     * Acts only on the local user's own message: her status becomes EnterWait and a toast confirms
     * the request.
     */
    override fun onChatEvent06(data: BaseRtmMessage<ChatMsgData>) {
        LogUtils.log(LogUtils.D, "user_status", "message = $data")
        if (!MicManager.isSelfMessage(data)) {
            return
        }
        MicManager.setUserStatus(MicUserStatus.EnterWait)
        showToast(this, string(R.string.request_wheat_submit_success))
    }

    /**
     * Applies a room layout change carried as wheatType. A missing or non-numeric value skips all
     * layout work and only refreshes the private-chat button. Audio rooms rebuild the background
     * item, store the mic mode and query the seats again. The Default layout returns to a single
     * stream with its loading cover. Any other value switches to the user-video grid through
     * setupMicLayout.
     */
    override fun onChatEvent10(data: BaseRtmMessage<ChatMsgData>) {
        val wt = data.data?.wheatType
        val type = if (wt != null) wt.toIntOrNull() else null
        if (type != null) {
            liveInfo?.roomLayout = type.toString()
            if (MicManager.isAudioRoom()) {
                val logo = MicManager.roomCover
                // The background item is replaced only when MicManager has a cover; otherwise the
                // previous roomBackItem stays.
                if (logo != null) roomBackItem = RoomBackItem(
                    title = MicManager.roomTitle ?: "",
                    iconUrl = MicManager.roomAvatar ?: "",
                    imgUrl = logo
                )
                // FreeMic is stored as 0 and every other mode as 1.
                liveInfo?.audioRoomMode = AudioRoomState.micMode.let {
                    if (it != MicViewModel.MicMode.FreeMic) {
                        1
                    } else {
                        0
                    }
                }
                // liveInfo must be set here, because it is read with !!. The answer reaches
                // showAudioSeats through queryGuestMicResult.
                liveViewModel.queryGuestAudioMike(liveInfo!!.anchormanId)
            } else if (type == MicLayoutStatus.Default.layoutStatus) {
                MicManager.roomLayout = type
                setMicType(MicType.None)
                binding.userLiveGridContainer.gone()
                binding.liveGridContainer.changeLayout(LayoutMode.One)
                if (players.size > 0) {
                    // Inside run, binding, avatarUrl and roomCoverUrl belong to the first player,
                    // so the loading cover is drawn on that player's own view.
                    players[0].run {
                        binding.liveLoading.visible()
                        binding.liveLoading.setLoadingInfo(
                            avatarUrl,
                            roomCoverUrl,
                            ""
                        )
                        // The delayed action hides the cover on the same fragment.
                        postDelay(2500) { binding.liveLoading.gone() }
                    }
                }
                alignTopViewsBelowBanner()
                restoreCpPosition()
            } else {
                setMicType(MicType.UserVideo)
                MicManager.roomLayout = type
                val logo = MicManager.roomCover
                if (logo != null) roomBackItem = RoomBackItem(
                    title = MicManager.roomTitle ?: "",
                    iconUrl = MicManager.roomAvatar ?: "",
                    imgUrl = logo
                )
                setupMicLayout()
                UserMicConnectView.applyLayoutMode(binding.flUserMic, LayoutMode.One) // the guests are the grid's now: no plain seat card besides
                applyRoomBackground(roomBackItem)
                changeMicTimePosition()
                changeCpPosition()
            }
            // Both layout branches refresh the list items. The private-chat button below is
            // refreshed even when wheatType is unusable.
            refreshListItems()
        }
        updatePrivateView()
    }


    /**
     * Handles game results. Type 2 rolls a highlight over the grid toward the first result's seat.
     * Type 1 plays a dice animation on each result's seat, and the local user's own dice plays on
     * her mic469ConnectView.
     */
    override fun onChatEvent12(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent12(data)
        data.data?.let {
            if (it.type == 2) {
                if (MicManager.userStatus == MicUserStatus.InMic) {
                    // The first result's seat becomes a zero-based start cell: seat 4 gives cell
                    // 3, and a missing result gives 0.
                    LiveGridContainer.start2(binding.liveGridContainer, it.gameResult?.get(0)?.siteNumber?.minus(1) ?: 0)
                } else {
                    val container = binding.userLiveGridContainer
                    val start = it.gameResult?.get(0)?.siteNumber?.minus(1) ?: 0
                    val slotCount = MicManager.getSlotCount()
                    // Start rolling only when no roll is running yet
                    if (!container.refreshing) {
                        container.refreshing = true
                        container.growing = false
                        container.interval = 150
                        // The rotation runs on a plain thread at the 150 ms interval set just
                        // before it. UserLiveGridResetTask is queued on the container's timer 5000
                        // ms later.
                        Thread(GridRotateTask(container, slotCount, start, 0)).start()
                        container.timer.schedule(UserLiveGridResetTask(container), 5000L)
                    }
                }
            }
            if (it.type == 1 && it.gameResult != null) {
                for (result in it.gameResult!!) {
                    if (result.userId.toString() == AppVM.userLiveData.value?.id) {
                        micViews?.let {
                            val number = result.number
                            it.mic469ConnectView?.playDiceAnimation(number)
                        }
                    } else {
                        // Other users' dice go to the grid view at seat minus one; a seat without
                        // a view is skipped.
                        val fragment = MicManager.manyMicViews[result.siteNumber - 1]
                        fragment?.playDiceAnim(result.number)
                    }
                }
            }
        }
    }

    override fun onChatEvent13(data: BaseRtmMessage<ChatMsgData>) {
        LogUtils.log(LogUtils.D, "user_status", "message = $data")
        if (!MicManager.isSelfMessage(data)) {
            return
        }
        // Only the local user's own message resets her status to None.
        MicManager.setUserStatus(MicUserStatus.None)
    }

    /**
     * Switches to the anchors' co-host layout. The Anchor type hides the guest icon, the PK view
     * is shown and stopped, and liveGridContainer is split in two. Every connected anchor other
     * than this room's gets a new player in the second cell, which records on its first frame
     * whether its pull succeeded.
     */
    override fun onChatEvent14(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent14(data)
        if (liveInfo == null) return
        setMicType(MicType.Anchor)
        recommendView?.gone()
        binding.micPkView.visible()
        binding.micPkView.stopPk()
        binding.liveGridContainer.changeLayout(LayoutMode.Two)
        MicManager.connMicDetails?.iterator()?.forEach {
            if (it.anchormanId != liveInfo!!.anchormanId) {
                val player = AgoraPlayerFragment()
                player.onFirstFrame = { success ->
                    liveInfo?.run {
                        isSuccessGetPull = success
                    }
                }
                player.arguments = Bundle().apply {
                    putString("avatar", it.avatar ?: "")
                    putString("roomCover", "")
                    putString("name", null)
                    putString("url", it.realPullUrl)
                    putBoolean("isMute", false)
                    putBoolean("playInBackground", true)
                    putBoolean("autoPlay", true)
                }
                players.add(player)
                replace(binding.liveGridContainer.getChildAt(1).id, player)
            }
        }
    }

    /**
     * The message must carry data and pkGiftSumVO, both read with !!. The gift sums resize the two
     * cells through splitWidth before the result is shown.
     */
    override fun onChatEvent16(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent16(data)
        binding.micPkView.applyGiftSum(data.data!!.pkGiftSumVO!!) {
            binding.liveGridContainer.splitWidth(it)
        }
        binding.micPkView.showResult(data.data?.draw ?: false, data.data!!.winnerId ?: "", data.data?.draw ?: false)

    }


    /**
     * Called when a remote user joins the RTC channel. The anchor's uid is bound into the camera
     * fragment's preview in the two-mic layout, or into seat view 0 otherwise. Any other uid is
     * located in micUserInfoMap and bound to the two-mic connect view or to the matching position
     * view.
     */
    @SuppressLint("NewApi")
    override fun onRtcEvent04(uid: Int, elapsed: Int) {
        // 获取 RTC 管理实例
        val rtcManager = AgoraRtcManager.instance

        LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "onUserJoin uid = $uid elapsed = $elapsed")
        // 如果 uid 是主播的 ID，则直接绑定到主播视频画布
        if (uid == liveInfo?.anchormanId?.toInt()) {
            if (MicManager.isTwoMicLayout()) {
                micViews?.let { micView ->
                    val view = AgoraRtcManager.createRemoteTextureView(requireContext(), uid, true)
                    LogUtils.log(
                        LogUtils.D,
                        AgoraRtcManager.TAG,
                        "childCount = ${micView.previewLayout.childCount}"
                    )
                    // When the preview already has two children, the view is not added and only
                    // the count is logged.
                    if (micView.previewLayout.childCount != 2) {
                        micView.previewLayout.addView(
                            view,
                            ANCHOR_SLOT,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    } else {
                        LogUtils.log(
                            LogUtils.D, AgoraRtcManager.TAG,
                            "childCount = ${micView.previewLayout.childCount}"
                        )
                    }
                }
            } else MicManager.micPositionViews[0]
                ?.onUserJoin(RtcEngine.CreateRendererView(requireContext()).also {
                    // The canvas uses hidden render mode, which crops the video to fill the view.
                    rtcManager.rtcEngine.setupRemoteVideo(VideoCanvas(it, VideoCanvas.RENDER_MODE_HIDDEN, uid, 0))
                }, 0)
        } else {
            // The seat is the key of the last entry whose userId matches; a uid that is not found
            // leaves it at 0.
            var uPosition = 0

            // 根据 uid 获取麦位
            MicManager.micUserInfoMap.forEach { (key, info) ->
                if (info.userId.toInt() == uid) {
                    uPosition = key
                    info.connMikeType
                }
            }

            if (MicManager.isTwoMicLayout()) {

                MicManager.micUserInfoMap.forEach { (i, m) ->
                    LogUtils.log(
                        LogUtils.D,
                        AgoraRtcManager.TAG,
                        "micUserInfoMap size = ${MicManager.micUserInfoMap.size} userId = ${m.userId} position = $i"
                    )
                    // Only entries on the Normal_One and Normal_TWO positions are considered, and
                    // the local user's own entry is skipped.
                    if (i == MicPosition.Normal_One.position || i == MicPosition.Normal_TWO.position) {
                        // 过滤自己的麦位UID
                        if (m.userId == AppVM.userLiveData.value?.id) return@forEach

                        micViews?.let { micView ->
                            val view =
                                AgoraRtcManager.createRemoteTextureView(requireContext(), uid, true)
                            val connMikeType = m.connMikeType
                            LogUtils.log(
                                LogUtils.D,
                                AgoraRtcManager.TAG,
                                "childCount = ${micView.previewLayout.childCount}"
                            )
                            LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "position = $i")
                            micView.micConnectView.updateLayout(
                                LayoutMode.Normal_Two,
                                null,
                                connMikeType,
                                i,
                                false,
                                null,
                                view as TextureView,
                                false
                            )
                        }

                    }
                }

            } else {
                LogUtils.log(
                    LogUtils.D, "469",
                    "onMicUserJoin liveInfo!!.roomLayout = ${MicManager.roomLayout}"
                )
                // Seats start at 1, so seat n uses view n-1.
                MicManager.micPositionViews[uPosition - 1]?.let {
                    val view = RtcEngine.CreateRendererView(requireContext())
                    view.holder?.let { holder ->
                        holder.setKeepScreenOn(true)
                        holder.setFormat(PixelFormat.TRANSPARENT)
                    }
                    // The surface is ordered above the window and uses a translucent format, so it
                    // draws over the page's content.
                    view.setZOrderOnTop(true)
                    view.setZOrderMediaOverlay(true)
                    view.holder.setFormat(PixelFormat.TRANSLUCENT)
                    rtcManager.rtcEngine
                        .setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid, 0))
                    it.onUserJoin(view, uPosition)
                }
            }
        }
    }

    /**
     * Exits this room. A tap on exit may first show the free-heart popup and then the exit
     * recommendation. Any other source leaves through the base class and the chat view model; only
     * BackPressed and ForceExit also clear state and finish the activity.
     */
    override fun exitRoom(source: ExitSource, onExit: (() -> Unit)?) {
        // A null onExit becomes an empty lambda, so the code below can always invoke it.
        val callback = onExit ?: {}
        if (source == ExitSource.ClickExit) {
            // The heart popup shows at most once per day. When SHOW_HEART_DATE is already today,
            // for example after an earlier exit today, the tap goes straight to showExitRecommend.
            if (chatRoomVm.timerRunning &&
                !TimeUtils.isToday(SimpleUser.sp().getString("SHOW_HEART_DATE", ""))
            ) {
                requireContext()
                val popInfo = PopupInfo()
                ShowHeartPopup(requireContext()) {
                    // The date is stored only when the popup's callback runs, just before moving
                    // on to the exit recommendation.
                    SimpleUser.sp().putString("SHOW_HEART_DATE", TimeUtils.getNowString())
                    showExitRecommend(callback, source)
                }.apply {
                    popupInfo = popInfo
                }.show()
                return
            }
            showExitRecommend(callback, source)
        } else {
            super.exitRoom(source, callback)
            chatVm.leaveRoom(liveInfo?.roomId ?: "", callback)
            // SlideOut, which resetLive uses, leaves the room but keeps the activity open.
            if (source == ExitSource.BackPressed || source == ExitSource.ForceExit) {
                // The sticky observer from initData was registered forever rather than tied to the
                // lifecycle, so it must be removed by hand here.
                LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
                clearRoomState()
                activity?.finish()
            }
        }
    }

    /**
     * Ignored once the PK has ended. Otherwise the message must carry data (!!), and the sums
     * resize the two cells.
     */
    fun onPkGiftSum(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.i("PKResult:onPkGiftSum User MIC_STATUS = ${MicManager.micStatus}")
        if (MicManager.micStatus == MicStatus.PKEnd) return

        val micPkView = binding.micPkView
        val pkGiftSum = message.data!!.toPkGiftSum()
        micPkView.applyGiftSum(pkGiftSum) {
            binding.liveGridContainer.splitWidth(it)
        }

    }

    /**
     * Clears a seat by handing onUserJoin a null view. It is skipped while the local user is on
     * the mic; seat n maps to view n-1.
     */
    @SuppressLint("NewApi")
    fun removeMicUser(siteNumber: Int) {
        if (MicManager.micUserStatus == MicUserStatus.InMic) return
        MicManager.micPositionViews[siteNumber - 1]?.onUserJoin(null, siteNumber)
    }

    /**
     * The end page opens only from the current page. State is cleared and the pager observer
     * removed before the activity finishes.
     */
    override fun onChatEvent21() {
        if (!isCurrentItem) return
        val bundle = arrayOf<Pair<String, Any?>>("liveInfo" to liveInfo).toBundle()
        startActivity(
            Intent(activity, UserLiveEndActivity::class.java).putExtras(bundle!!)
        )
        clearRoomState()
        LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
        activity?.finish()
    }

    /**
     * Shows a guest in flUserMic. A zero seat or a zero apply type is ignored, and so is any call
     * made while the local user is on the mic.
     */
    fun addMicUser(siteNumber: Int, applyType: Int) {
        if (siteNumber == 0 || applyType == 0) return
        if (MicManager.micUserStatus == MicUserStatus.InMic) return
        LogUtils.log(
            LogUtils.D,
            "userMic",
            "addMicUser siteNumber = $siteNumber applyType = $applyType"
        )
        UserMicConnectView.applyLayoutMode(binding.flUserMic, applyType = applyType, sitePosition = siteNumber)
    }

    /**
     * 初始化麦位布局
     * 每个位置都有一个布局, 0表示第一个,依次递增
     */
    fun setupMicLayout() {
        // The map is emptied first, so no seat view from the previous layout is reached after the
        // grid is rebuilt.
        MicManager.manyMicViews.clear()

        binding.userLiveGridContainer.visible()

        // color holds binding.userLiveGridContainer. Children 0 to 8 are the seat cells and child
        // 9 holds the dividers.
        val color = binding.userLiveGridContainer
        val changeLayout = MicManager.layoutStatus
        MicManager.manyMicViews[0]?.onUserJoin(null, 0)

        LogUtils.dTag("UserLiveGridContainer", "changeLayout = ${changeLayout}")
        // The container is told the layout before its cells are sized.
        color.micLayoutStatus = changeLayout
        color.visible()

        when (changeLayout) {

            MicLayoutStatus.VideoFourA.layoutStatus -> {
                // Every layout shifts the grid down by the container's safe-area height.
                color.margin(0, color.getSafeAreaHeight(), 0, 0)

                // Four equal cells, each half of ScreenUtils.getAppScreenWidth() wide.
                for (i in 0..3) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        ScreenUtils.getAppScreenWidth() / 2, color.getCellHeight(changeLayout)
                    )
                }
                // Cells 4 to 8 are emptied and hidden, so a switch from a larger layout leaves no
                // old seats behind.
                for (i in 4 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoFourB.layoutStatus -> {
                color.margin(0, color.getSafeAreaHeight(), 0, 0)

                // Cell 0 takes two thirds of ScreenUtils.getAppScreenWidth(), and the others take one third each. Integer
                // division comes first, so with 1000 the large cell is 1000/3*2 = 666 and a small
                // one is 333.
                for (i in 0..3) {
                    color.getChildAt(i).visible()
                    if (i == 0) {
                        color.getChildAt(i).widthAndHeight(
                            ScreenUtils.getAppScreenWidth() / 3 * 2, color.getLargeCellHeight(changeLayout)
                        )
                    } else {

                        color.getChildAt(i).widthAndHeight(
                            ScreenUtils.getAppScreenWidth() / 3, color.getCellHeight(changeLayout)
                        )
                    }
                }

                for (i in 4 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            MicLayoutStatus.VideoSixA.layoutStatus -> {
                color.margin(0, color.getSafeAreaHeight(), 0, 0)

                // Six equal cells, each a third of ScreenUtils.getAppScreenWidth() wide.
                for (i in 0..5) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        ScreenUtils.getAppScreenWidth() / 3, color.getCellHeight(changeLayout)
                    )
                }

                for (i in 6 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            // The same split as VideoFourB over six cells. Cell 0 is two thirds wide with the
            // large height and cells 1 to 5 are a third wide; with a width of 1080, that is 720
            // and 360. Cells 6 to 8 are emptied and hidden.
            MicLayoutStatus.VideoSixB.layoutStatus -> {
                color.margin(0, color.getSafeAreaHeight(), 0, 0)

                for (i in 0..5) {
                    color.getChildAt(i).visible()
                    if (i == 0) {
                        color.getChildAt(i).widthAndHeight(
                            ScreenUtils.getAppScreenWidth() / 3 * 2, color.getLargeCellHeight(changeLayout)
                        )
                    } else {
                        color.getChildAt(i).widthAndHeight(
                            ScreenUtils.getAppScreenWidth() / 3, color.getCellHeight(changeLayout)
                        )
                    }
                }

                for (i in 6 until 9) {
                    val child = color.getChildAt(i)
                    (child as FrameLayout).removeAllViews()
                    child.gone()
                }
            }

            // Nine equal cells, each a third wide. No cell is hidden, so this branch uses all of 0
            // to 8.
            MicLayoutStatus.VideoNine.layoutStatus -> {
                color.margin(0, color.getSafeAreaHeight(), 0, 0)

                for (i in 0 until 9) {
                    color.getChildAt(i).visible()
                    color.getChildAt(i).widthAndHeight(
                        ScreenUtils.getAppScreenWidth() / 3, color.getCellHeight(changeLayout)
                    )
                }
            }
        }

        //画分割线
        val scale = ScreenUtils.getScreenWidth() / AgoraRtcManager.VIDEO_WIDTH
        //分割线布局
        val dividerParent = color.getChildAt(9) as FrameLayout
        // Child 9 holds only dividers. It is cleared on each call so that dividers do not pile up
        // across layout changes.
        dividerParent.visible()
        dividerParent.removeAllViews()

        when (changeLayout) {
            MicLayoutStatus.VideoFourA.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        // Each divider is 2 thick. Its length is VIDEO_WIDTH * scale, which by the
                        // definition of scale comes back to ScreenUtils.getScreenWidth(), up to rounding.
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
            }

            // One full-length horizontal divider and two that are a third of that length.
            MicLayoutStatus.VideoFourB.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale / 3).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale / 3).toInt(), 2)
                    }
                )
            }

            // One horizontal and two vertical full-length dividers.
            MicLayoutStatus.VideoSixA.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }

            // Two horizontal and two vertical full-length dividers; VideoNine below adds the same
            // four.
            MicLayoutStatus.VideoSixB.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }

            MicLayoutStatus.VideoNine.layoutStatus -> {
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
                    }
                )
                dividerParent.addView(
                    View(color.context).apply {
                        widthAndHeight(2, (AgoraRtcManager.VIDEO_WIDTH * scale).toInt())
                    }
                )
            }
        }

        //默认画两条分割线
        dividerParent.addView(
            View(color.context).apply {
                // These two horizontal dividers are added for every layout, so VideoFourA, for
                // example, ends with one vertical and three horizontal divider views.
                widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
            }
        )
        dividerParent.addView(
            View(color.context).apply {
                widthAndHeight((AgoraRtcManager.VIDEO_WIDTH * scale).toInt(), 2)
            }
        )


        // 动画更新
        val transition = androidx.transition.TransitionSet()
        // A 100 ms bounds transition on the container.
        transition.addTransition(androidx.transition.ChangeBounds())
        transition.setDuration(100L)

        TransitionManager.beginDelayedTransition(color, transition)

        // Each visible cell gets a new ManyMicPositionView, stored in manyMicViews under the
        // cell's index. The cell's old content is removed first, and the -1, -1 sizes are
        // MATCH_PARENT, so the view fills the cell.
        when (MicManager.layoutStatus) {

            MicLayoutStatus.VideoFourA.layoutStatus -> {
                for (position in 0..3) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoFourB.layoutStatus -> {
                for (position in 0..3) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoSixA.layoutStatus -> {
                for (position in 0..5) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoSixB.layoutStatus -> {
                for (position in 0..5) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }

            MicLayoutStatus.VideoNine.layoutStatus -> {
                for (position in 0..8) {
                    LogUtils.dTag("469", "enterManyMic position = $position")
                    MicManager.manyMicViews[position] = ManyMicPositionView(requireContext(), position)
                    (binding.userLiveGridContainer.getChildAt(position) as FrameLayout).apply {
                        this.removeAllViews()
                        this.addView(MicManager.manyMicViews[position], -1, -1)
                    }
                }
            }
        }

        // The main grid switches to the audience layout. Seat 1's view in micPositionViews is then
        // cleared (unless the local user is on the mic), and the first seat shows its loading
        // state.
        binding.liveGridContainer.changeLayout(LayoutMode.Audience)
        removeMicUser(1)
        MicManager.manyMicViews[0]?.showLoading()
    }

    /**
     * A seat removal that shows the tip popup when it concerns the local user.
     */
    override fun onChatEvent24(message: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent24(message)
        handleUserMicRemoved(message, true)
    }

    /**
     * 离开房间并写入离开日志
     */
    fun logLeaveRoom() {
        // Tears down the room's RTC and grid state, then appends a leave record. Nothing is
        // written when the anchor id is empty.
        binding.userLiveGridContainer.gone()
        roomBackItem = null
        chatReady = false
        AgoraRtcManager.leaveChannel2()
        val ossLogUploader = OssLogUploader
        val anchormanId = liveInfo?.anchormanId ?: ""
        val time = liveInfo?.joinTime ?: 0L
        val roomId = liveInfo?.roomId ?: ""
        val isSuccessPull = liveInfo?.isSuccessGetPull ?: false
        val pullUrl = liveInfo?.getRealPullUrl() ?: ""
        if (anchormanId.isNotEmpty()) {
            val now = System.currentTimeMillis()


            // 停留时长(秒)
            val leaveTime = TimeUnit.MILLISECONDS.toSeconds(now - time)
            val userId = AppVM.userLiveData.value?.id ?: ""

            // Example: joining at 10:00:00.000 and leaving at 10:01:35.400 gives 95400 ms, which
            // toSeconds truncates to 95 for the stay field.
            val liveLog = UserLeaveRoom(
                anchormanId,
                userId,
                "Android",
                roomId,
                Utils.getApp().packageName,
                AppUtils.getAppVersionName(),
                TimeUtils.millis2String(time),
                TimeUtils.millis2String(now),
                "$leaveTime(秒)",
                isSuccessPull,
                pullUrl
            )
            val dir = DirManager.getCacheDir() + "/leaveLog"

            FileUtils.createOrExistsDir(dir).let {
                LogUtils.dTag("PutObject", "existsDir = $it")
                if (it) {
                    // The file name is stamped to the second, so two leaves in the same second
                    // share one file, and the append flag puts the second record after the first.
                    val path = "$dir/" + "roomlogout-" + TimeUtils.date2String(
                        Date(), "yyyy-MM-dd_HH:mm:ss"
                    ) + ".log"
                    val file = File(path)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    FileIOUtils.writeFileFromString(file, "${liveLog.toJson()}\r\n", true)
                }
            }

        }
    }

    /**
     * The anchor's invitation: a user already on the mic gets the audio-mic invite popup, and
     * anyone else gets the mic application popup, both in AnchorInviteUser mode.
     */
    override fun onChatEvent25(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.log(LogUtils.D, "user_status", "message = $message")
        
        if (MicManager.isOnMic()) {
            showInviteMicPopup(InviteMicType.AnchorInviteUser)
        } else {
            showEnterMicPopup(InviteMicType.AnchorInviteUser)
        }
    }
    /**
     * Clears the room's local state. It first records whether a play URL should survive the exit.
     * It then stops pending handler work, writes the leave log, and resets the mic status, the
     * recommendation view, the heart timer and the RTM listener.
     */
    fun clearRoomState() {
        AppStorage.put("IS_EXIT", true)
        // PLAY_URL keeps the pull URL only when all of these hold: the room is not muted, it is a
        // Normal room, it is not a game, it is not landscape, its roomTypeCode is not "50", and
        // MicManager reports the mic enabled. Every other case stores an empty string, and only
        // the kept case also stores the anchor id and the live info.
        if (LiveRoomInfo.isMuted) {
            AppStorage.put("PLAY_URL", "")
        } else {
            if (LiveRoomInfo.roomType != LiveRoomInfo.RoomType.Normal) {
                AppStorage.put("PLAY_URL", "")
            } else {
                if (LiveRoomInfo.liveType == LiveRoomInfo.LiveType.Game) {
                    AppStorage.put("PLAY_URL", "")
                } else {
                    
                    if (liveInfo?.isLand() == true) {
                        
                        AppStorage.put("PLAY_URL", "")
                    } else {
                        
                        if (liveInfo?.roomTypeCode == "50") {
                            AppStorage.put("PLAY_URL", "")
                        } else {
                            if (MicManager.isMicEnabled()) {
                                AppStorage.put("PLAY_URL", liveInfo!!.getRealPullUrl())
                                AppStorage.put("PLAY_LIVE_ANCHOR_ID", liveInfo!!.anchormanId)
                                AppStorage.put("PLAY_LIVE_INFO", liveInfo)
                            } else {
                                AppStorage.put("PLAY_URL", "")
                            }
                        }
                    }
                }
            }
        }
        LogUtils.log(LogUtils.D, "Exit", "clearView")
        
        // Both handlers drop all pending work, including loadRoomData's timed messages and the
        // delayed mic invite.
        handler.removeCallbacksAndMessages(null)
        lifecycleHandler.removeCallbacksAndMessages(null)
        logLeaveRoom()
        
        
        
        MicManager.setMicStatus(MicStatus.None)
        // recommendView is removed only while it is attached.
        if (recommendView?.parent != null) {
            binding.liveMainView.removeView(recommendView)
        }
        chatRoomVm.timerRunning = false
        chatRoomVm.querying = false
        chatRoomVm.progressTask?.cancel()
        // The arc is set back to zero so that the next room starts with empty progress.
        binding.liveMainView.findViewById<ArcCircleView>(R.id.viewArcProgress).setProgress(0f)
        
        // RtmViewModel no longer holds this page as its listener.
        RtmViewModel.liveRoomListener = null
    }

    /**
     * Records the screen-record flag and the orientation, which default to false and 1. A true
     * flag switches to audio mode and sets audioMicView to landscape or portrait; after 100 ms the
     * player's orientation follows rotate. A false flag resets the audio layout.
     */
    override fun onChatEvent26(message: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.audioScreenRecord = message.data?.audioScreenRecord ?: false
        liveInfo?.liveScreenOrient = message.data?.liveScreenOrient ?: 1
        
        if (message.data?.audioScreenRecord == true) {
            startAudioMode()
            binding.audioMicView.switchScreenMode(if (message.data?.isLand() == true) AudioLayoutScreenMode.Land else AudioLayoutScreenMode.Portrait)
            if (players.isNotEmpty()) {
                val player = players[0]
                player.postDelay(100) {
                    player.isLandscape = message.data?.rotate ?: false
                    player.switchLayout()
                }
            }
        } else {
            
            binding.audioMicView.resetLayout()
        }
    }

    /**
     * Shows the exit recommendation popup unless three or more anchors are pending in
     * BlockedAnchors; in that case the room is left at once. Exit leaves the room and runs the
     * base exit, and JumpOther loads the chosen live, which must not be null.
     */
    fun showExitRecommend(callback: () -> Unit, source: ExitSource) {
        if (BlockedAnchors.pendingAnchors.size < 3) {
            requireContext()
            LiveExitRecommendPopup(requireContext(), liveInfo?.isAttention ?: false, liveInfo?.anchormanId ?: "") { action, info ->
                when (action) {
                    ExitAction.Exit -> {
                        exitLive(callback)
                        // super.exitRoom runs with the original source after exitLive.
                        super.exitRoom(source, callback)
                    }
                    ExitAction.JumpOther -> {
                        onLiveInfoLoaded(info!!)
                    }
                    else -> {}
                }
            }.apply {
                popupInfo = PopupInfo().apply {
                    v = true
                }
            }.show()
        } else {
            exitLive(callback)
        }
    }

    /**
     * For the local user, "Anchor1v1Reject" is posted and the message is handled as a seat grant
     * by onChatEvent31. For anyone else, this page leaves the room.
     */
    override fun onChatEvent27(message: BaseRtmMessage<ChatMsgData>) {
        
        super.onChatEvent27(message)
        if (message.data?.userId == AppVM.userLiveData.value?.id) {
            LiveEventBus.get<Any>("Anchor1v1Reject").post("")
            onChatEvent31(message)
        } else {
            exitLive(null)
        }
    }

    /**
     * Leaves the room through the chat view model, removes the pager observer, stops the heart
     * timer, clears the state and finishes the activity.
     */
    fun exitLive(callback: (() -> Unit)?) {
        // A null callback becomes an empty one.
        chatVm.leaveRoom(liveInfo?.roomId ?: "", callback ?: {})
        LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
        
        HeartManager.stopUserTimeHeart()

        clearRoomState()
        activity?.finish()
    }

    override fun onChatEvent28(message: BaseRtmMessage<ChatMsgData>) {
        // The message must carry data, and both top-three lists must be ArrayLists, or the casts
        // throw.
        binding.micPkView.showTop3(message.data!!.initiatorId ?: "", message.data!!.initiatorAudienceGiftSumTop3 as ArrayList<User>, message.data!!.accepterAudienceGiftSumTop3 as ArrayList<User>)
    }

    /**
     * A seat removal without the tip popup.
     */
    override fun onChatEvent29(message: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent29(message)
        handleUserMicRemoved(message, false)
    }

    /**
     * Stores the orientation, which defaults to 1. The layout is refreshed only when there is a
     * single player and the mic is enabled.
     */
    override fun onChatEvent30(message: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.liveScreenOrient = message.data?.liveScreenOrient ?: 1
        if (players.size == 1 && MicManager.isMicEnabled()) {
            refreshLayout()
        }
        updatePrivateView()
    }

    /**
     * A seat was granted. For another user, flUserMic or the seat view is updated. For the local
     * user on first entry, the page starts listening to the RTC engine and her camera fragment
     * replaces the stream players. That fragment is then placed either in cell 0 (mic enabled) or
     * in her own cell of a grid rebuilt around it.
     */
    override fun onChatEvent31(message: BaseRtmMessage<ChatMsgData>) {
        recommendView?.gone()
        // When the message lacks them, the seat defaults to 0 and the apply type to video.
        val position = message.data?.siteNumber?.toInt() ?: 0
        val applyType = message.data?.connMikeType ?: ApplyType.Video.ordinal
        val rtcChannelId = message.data?.rtcChannelId
        val rtcToken = message.data?.rtcToken
        setMicType(MicType.UserVideo)
        if (message.data?.userId != AppVM.userLiveData.value?.id) {
            if (MicManager.isMicEnabled()) {
                addMicUser(position, applyType)
            } else {
                removeMicUser(position)
            }
        } else {
            // The local user joins the mic here (not again when the room retells her seat, as after a layout change: her seat then takes its cell in the new grid), so this fragment registers for RTC engine events.
            if (MicManager.micUserStatus != MicUserStatus.InMic) {
                AgoraRtcManager.addListener(this)
                LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "userJoinChannel position = $position rtcChannel = $rtcChannelId token = $rtcToken")
                // isRoomJoined is set before the fragment exists. The camera fragment receives the
                // channel, the token, the apply type and the seat in its arguments.
                isRoomJoined = true
                // The stream players are removed because the camera fragment takes their cell.
                players.forEach {
                    childFragmentManager.beginTransaction().apply {
                        remove(it)
                        commit()
                    }
                }
                players.clear()
                val cameraFragment = UserCameraFragment()
                micViews = cameraFragment
                val bundle = Bundle()
                bundle.putString("RTC_CHANNEL", rtcChannelId)
                bundle.putString("RTC_TOKEN", rtcToken)
                bundle.putInt("APPLY_TYPE", applyType)
                bundle.putInt("APPLY_POSITION", position)
                cameraFragment.arguments = bundle
            }
            if (MicManager.isMicEnabled()) {
                val id = binding.liveGridContainer.getChildAt(0).id
                placeMicView(id)
                // MicActionCallback is attached after the fragment is placed.
                micViews?.connectListener = MicActionCallback(this, 0)
            } else {
                // Grid slots are zero-based, mic positions start at 1
                val index = position - 1
                val layoutStatus = MicManager.layoutStatus
                // The grid is rebuilt for four, six or nine cells, with a new seat view in every
                // cell except her own. Example: FourA with seat 2 gives index 1, so cells 0, 2 and
                // 3 get seat views and cell 1 gets her camera.
                if (layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus || layoutStatus == MicLayoutStatus.VideoFourB.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.changeLayout(if (MicManager.layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) LayoutMode.FourA else LayoutMode.FourB)
                    for (slot in 0..3) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else if (layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus || layoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.changeLayout(if (MicManager.layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) LayoutMode.SixA else LayoutMode.SixB)
                    for (slot in 0..5) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else if (layoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.changeLayout(LayoutMode.Nine)
                    for (slot in 0..8) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else {
                    // Any other layout uses the two-cell Normal_Two mode.
                    binding.liveGridContainer.changeLayout(LayoutMode.Normal_Two)
                }
                val id = binding.liveGridContainer.getChildAt(index).id
                placeMicView(id)
                binding.userLiveGridContainer.gone() // her seats are this grid's now; the audience grid over it is no longer filled
            }
        }
        updatePrivateView()
    }

    /**
     * Her camera fragment into the room grid's cell [id]. Retold after a layout change, the fragment keeps the cell it was
     * added in (a fragment's container does not change): its seat view, laid out for the new layout, goes into the new cell.
     */
    fun placeMicView(id: Int) {
        // micViews must already be set, as onChatEvent31 does before calling this; otherwise !!
        // throws.
        val mic = micViews!!
        // If the fragment is not yet added, replace adds it to the cell.
        if (!mic.isAdded) return replace(id, mic)
        // If it is already added, the fragment lays out its seat view again, and that view then
        // moves to the new cell.
        mic.relayout()
        val cell = binding.liveGridContainer.findViewById<FrameLayout>(id)
        // The view leaves its old parent first, because a view that has a parent cannot be added
        // to another. The new cell is emptied before the add.
        mic.view?.let { (it.parent as? ViewGroup)?.removeView(it); cell.removeAllViews(); cell.addView(it) }
    }

    /** An audio room's seats as the server lists them; a tap on a seat goes to [SiteStatusHandler]. */
    fun showAudioSeats(info: com.fenvidex.liveapp.vm.MicGuestInfo?) {
        // The seats are filled from the server's info before the view is shown and laid out for
        // the current layout.
        fillAudioSeats(info)
        binding.audioMicView.visible()
        binding.audioMicView.layoutMics(app.live.request.MicState.currentLayout())
        binding.audioMicView.onItemClick = SiteStatusHandler(this)
    }

    /**
     * Replaces the stream players with one player inside audioMicView's flUserLayer1 and plays the
     * pull URL at once. micLocked makes repeated calls do nothing until onConnectionEvent04 clears
     * it. liveInfo must be set.
     */
    fun startAudioMode() {
        if (!AudioRoomState.micLocked) {
            players.forEach {
                childFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
            players.clear()
            val playIcon = liveInfo!!.avatar
            val bg = liveInfo!!.avatar
            val data = liveInfo?.getRealPullUrl() ?: ""
            val player = AgoraPlayerFragment()
            // The first frame records whether the pull succeeded.
            player.onFirstFrame = {
                liveInfo?.isSuccessGetPull = it
            }
            val bundle = Bundle()
            bundle.putString("avatar", playIcon)
            bundle.putString("roomCover", bg)
            bundle.putString("name", null)
            bundle.putString("url", data)
            bundle.putBoolean("isMute", false)
            bundle.putBoolean("playInBackground", true)
            // autoPlay is false here; playVideo below starts the stream itself.
            bundle.putBoolean("autoPlay", false)
            player.arguments = bundle
            players.add(player)
            val frag = binding.audioMicView.findViewById<View>(R.id.flUserLayer1) as FrameLayout
            replace(frag.getChildAt(0).id, player)
            player.playVideo(liveInfo!!.getRealPullUrl())
            // After 100 ms, the player takes the room's orientation and switchLayout applies it.
            player.postDelay(100) {
                player.isLandscape = liveInfo?.isLand() ?: false
                player.switchLayout()
            }
            AudioRoomState.micLocked = true
        }
    }

    var userCamera: UserCameraFragment? = null
    /**
     * Updates one user's video flag. The user is found in micUsers by the message's userId (the
     * last match, with seat 0 if none), and isOpenVideo is set from isOpen, which is false when
     * missing. On the mic, the local user's connect views are updated, or the camera views when
     * connected, or else the seat view. Off the mic, either flUserMic or the seat view is updated.
     */
    override fun onChatEvent32(msg: BaseRtmMessage<ChatMsgData>) {
        var currentMicInfo: MicUserInfo? = null
        var micPosition = 0
        MicManager.micUsers.forEach {
            if (it.value.userId == msg.data?.userId) {
                micPosition = it.key
                it.value.isOpenVideo = msg.data?.isOpen ?: false
                currentMicInfo = it.value
            }

        }
        if (MicManager.micUserStatus == MicUserStatus.InMic) {
            if (MicManager.isCurrentUser(currentMicInfo?.userId ?: "")) {
                userCamera?.apply {
                    micConnectView?.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
                    mic469ConnectView?.updateVideoState(currentMicInfo)
                }
            } else {
                if (MicManager.isConnected()) {
                    userCamera?.apply {
                        micConnectView?.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
                        mic469ConnectView?.updateVideoState(currentMicInfo)
                    }
                } else {
                    MicManager.micPositionViews[micPosition - 1]?.setInfo(currentMicInfo)
                }
            }
            // The mic popup refresh is posted only on the on-mic branch.
            LiveEventBus.get<Any>("RefreshUserMicPop").post("")
        } else {

            if (MicManager.isConnected()) {
                binding.flUserMic.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
            } else {
                MicManager.micPositionViews[micPosition - 1]?.setInfo(currentMicInfo)
            }
        }

    }

    /**
     * 私信按钮是否显示
     */
    private fun updatePrivateView() {

        // The button shows only when all of these hold: MicManager is connected, the room is
        // Normal, it is not landscape, it is not a game room, and refreshLiveData is exactly
        // false. A null refreshLiveData hides it.
        val chatBtn = binding.liveMainView.findViewById<View>(R.id.msg_chat)
        if (MicManager.isConnected() && LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Normal
            && liveInfo?.isLand() != true && liveInfo?.isGameRoom() != true && AppVM.refreshLiveData.value == false
        ) {
            chatBtn.visible()
        } else {
            chatBtn.gone()
        }
    }

    override fun onChatEvent35(msg: BaseRtmMessage<ChatMsgData>) {
        refreshFirstMic()
    }

    override fun onChatEvent36(msg: BaseRtmMessage<ChatMsgData>) {
        // The message is queued for the chat list before the audio switch is applied.
        enqueueChatMessage(msg)
        val userId = msg.data?.userId ?: ""
        val isOpen: Boolean = msg.data?.isOpen ?: false
        switchUserAudio(userId, isOpen)
    }

    /**
     * Loads the entered room's data. It arms the timed messages, registers the anchor with
     * MicManager, decides on the daily mic invite, starts the stream and issues queries by room
     * type. It also sets up the guest, game, wheel and jackpot views.
     */
    fun loadRoomData() {
        handler.apply {
            // Earlier timed messages are removed before re-arming, so a second load does not leave
            // two sets. The handler then receives -6 at 10 s, -3 at 30 s, -4 at 40 s and -5 at 60
            // s.
            removeMessages(-4)
            removeMessages(-3)
            removeMessages(-5)
            removeMessages(-6)
            sendEmptyMessageDelayed(-6, 10 * 1000L)
            sendEmptyMessageDelayed(-3, 30 * 1000L)
            sendEmptyMessageDelayed(-4, 40 * 1000L)
            sendEmptyMessageDelayed(-5, 60 * 1000L)
        }
        // roomLayout must be numeric, or toInt throws.
        MicManager.roomLayout = liveInfo!!.roomLayout.toInt()
        MicManager.anchorInfo = MicAnchorInfo(
            liveInfo?.anchormanId ?: "",
            liveInfo?.name ?: "",
            liveInfo?.avatar ?: "",
            liveInfo?.roomId ?: "",
            liveInfo?.giftSum ?: 0L,
            liveInfo?.anchormanNobilityGrade ?: 0,
            liveInfo?.anchormanGrade ?: 0,
            liveInfo?.anchormanDan ?: 0,
            liveInfo?.pullStreamUrl ?: "", liveInfo?.anchormanGoodNumber, liveInfo?.userDecorationsVO
        )
        // AudioRoomState shares the same anchor object.
        AudioRoomState.micAnchor = MicManager.anchorInfo
        // A user-video room takes its background from liveInfo again.
        if (MicManager.micType == MicType.UserVideo) {
            applyRoomBackground(null)
        }
        if (MicManager.isConnected()) {
            // While connected, the play data is stored; otherwise PLAY_URL is emptied.
            AppStorage.put("PLAY_URL", liveInfo!!.getRealPullUrl())
            AppStorage.put("PLAY_LIVE_ANCHOR_ID", liveInfo!!.anchormanId)
            AppStorage.put("PLAY_LIVE_INFO", liveInfo)
        } else AppStorage.put("PLAY_URL", "")

        if (liveInfo!!.switchBackend) {
            // Only rooms with switchBackend set show the anchor-left state on the first seat here.
            refreshFirstMic()
        }
        val today: String = TimeUtils.date2String(Date(), "yy-MM-dd")
        // the mic invite is shown at most a few times per day, counted in preferences
        var showInvite: Boolean
        // Holds a JSON MicShow (day, times). On the first run it stores times=1 and shows the
        // invite. On a later visit the same day, times 1 and 2 step up and show, and 3 stops it. A
        // record from an older day resets times to 1 and shows, as on the first run, so that day
        // also allows three showings in all.
        val micShow = SPUtils.getInstance().getString("SHOW_INVITE_MIC", "")
        LogUtils.log(3, "showInvite", "micShow = $micShow")
        if (micShow.isNullOrEmpty()) {
            LogUtils.log(3, "showInvite", "micShow.isNullOrEmpty")
            val show = MicShow(today, 1)
            SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
            showInvite = true
        } else {
            val show = GsonUtils.fromJson(micShow, MicShow::class.java)
            LogUtils.log(3, "showInvite", "show = $show")

            if (show.day == today) {
                if (show.times >= 3) {
                    showInvite = false
                    LogUtils.log(3, "showInvite", "show.times >3 ")
                } else {
                    show.times++
                    LogUtils.log(3, "showInvite", "show.times <3 ${show.times} ")

                    SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
                    showInvite = true
                }
            } else {
                LogUtils.log(3, "showInvite", "show.days !=today  days = ${show.day} ")

                show.day = today
                show.times = 1
                SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
                showInvite = true
            }
        }


        // The invite dialog appears 6000 ms later on lifecycleHandler. unobserveAll and
        // onDestroyView cancel it if it is still pending.
        if (showInvite) lifecycleHandler.postDelayed(delayedTask, 6000)
        LogUtils.log(LogUtils.D, logTag, "拉流地址：${liveInfo!!.getRealPullUrl()}")
        // a ticket room not yet paid plays once its ticket is paid (showPuchIn)
        if (players.size > 0 && !liveInfo!!.isNeedPayTicket()) {
            players[0].apply {
                playVideo(liveInfo!!.getRealPullUrl(), !MicManager.isConnected())
                LogUtils.log(Log.ERROR, logTag, "loadData playVideo: ${players[0].videoUrl}")
            }
        }
        AppVM.userLiveData.value?.let {
            // For the Family role, FLAG_SECURE is set when the user is this room's patriarch and
            // cleared otherwise. Other roles leave the window flags as they are.
            if (it.appRoleNum == UserRoleNum.Family) {
                if (liveInfo?.patriarchId == it.id.toString()) {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
        // roomTypeCode selects the mic-info query for the listed codes and the PK-info query for
        // "30".
        val micRoomTypeCodes = arrayOf("10", "20", "21", "22", "23")
        if (micRoomTypeCodes.toList().contains(liveInfo!!.roomTypeCode)) {
            micVm.loadMicInfo(liveInfo!!.anchormanId)
        } else if (liveInfo!!.roomTypeCode == "30") {
            micVm.loadPkInfoByAnchor(liveInfo!!.anchormanId)
        }
        val guestRoomTypeCodes = arrayOf("20", "21", "22", "23")
        // This check reads roomTypeCode4Android, not roomTypeCode. A listed code loads guest info,
        // leaves the RTC channel and enables the mic with the room's layout.
        if (guestRoomTypeCodes.toList().contains(liveInfo!!.roomTypeCode4Android)) {
            micVm.loadGuestInfo(liveInfo!!.anchormanId)
            AgoraRtcManager.instance.leaveChannel2()
            MicManager.micEnabled = true
            MicManager.roomLayout = liveInfo?.roomLayout?.toInt() ?: 41
        } else {
            val musicTypCodes = arrayOf("61", "62", "63", "64", "65")
            // The codes in this list query the audio seats instead.
            if (musicTypCodes.toList().contains(liveInfo!!.roomTypeCode4Android)) {
                liveViewModel.queryGuestAudioMike(liveInfo!!.anchormanId)
            }
        }
        if (!MicManager.micEnabled) {

            // Recommendations load only when the mic is disabled and the wheel is off.
            if (liveInfo?.isShowWheel() == false) {
                val anchormanId = liveInfo!!.anchormanId
                // The recommendations are posted to liveInfoUpdate, which RoomObserver receives in
                // setupChatList.
                chatVm.liveInfoUpdate.launchAndSmartPost {
                    chatVm.fetchRecommendAnchors(anchormanId)
                }
            }
        }

        // The server's displayGuestConnMike, when present, overrides inRoom. The guest icon is
        // shown only when inRoom ends up true.
        liveInfo?.displayGuestConnMike?.let { inRoom = it }

        if (inRoom) {
            val guestIcon = binding.liveMainView.findViewById<ImageView>(R.id.iv_user_guest).apply {
                visible()
            }
            guestIcon.click {
                showUserMicPopup()
            }
        }
        // A pending PACK_ID opens the gift panel once and is then cleared.
        val packId = AppStorage.getString("PACK_ID", "")
        LogUtils.log(3, "PACK_ID", "showGiftPopup = $packId")
        if (packId.isNotEmpty()) {
            enterRoom(liveInfo!!.anchormanId, packId)
            AppStorage.put("PACK_ID", "")
        }
        // A game room hides the guest icon, opens the game with its screen ratio (a fixed default
        // when missing) and switches the grid to the game layout.
        if (liveInfo?.isGameRoom() == true) {
            LiveRoomInfo.liveType = LiveRoomInfo.LiveType.Game
            binding.liveMainView.findViewById<View>(R.id.iv_user_guest).gone()
            showGame(0, liveInfo?.gameId ?: "", liveInfo?.gameScreenRatio?.toFloat() ?: 1.420455f, true)
            binding.liveGridContainer.changeLayout(LayoutMode.Game)
            showRoomBackground()
        }

        if (liveInfo?.isShowWheel() == true) {
            recommendView?.gone()
            val surfWheel = LiveRoomInfo.SurfWheel
            surfWheel.slideText = "${liveInfo?.interactWheelGiftsNum}"
            surfWheel.centerText = "${liveInfo?.interactWheelGiftImg}"
            surfWheel.rotateText = "${liveInfo?.interactWheelGiftPrice}"
            surfWheel.giftId = liveInfo?.interactWheelGiftId ?: ""
            surfWheel.giftName = liveInfo?.interactWheelGiftName ?: ""
            // The task list must be a MutableList<WheelTaskEntity>, or the cast throws.
            surfWheel.tasks = liveInfo?.interactWheelTaskList as MutableList<WheelTaskEntity>

            // The first ten tasks are selected: with 12 tasks, indexes 0 to 9 are set, and 10 and
            // 11 keep their flag.
            surfWheel.tasks.forEachIndexed { index, taskEntity ->
                if (index < 10) {
                    taskEntity.isSelected = true
                }
            }
            LiveEventBus.get<Any>("ChangeWheelText").post("")
            LiveEventBus.get<Any>("ChangeWheelGiftCount").post("")
            LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
        }
        // Code "50" hides the guest icon; showEnterMicPopup and showInviteMicPopup also return
        // early for it.
        if (liveInfo?.roomTypeCode == "50") {
            binding.liveMainView.findViewById<View>(R.id.iv_user_guest).gone()
        }
        if (liveInfo?.isHasJackPots() == true) {
            showJackPot()
        }
        updatePrivateView()
    }

    /**
     * Set by the first setupChatList so that the once-only observers are not added again. Nothing
     * in this class resets it.
     */
    private var observedOnce = false
    /**
     * The "Anchor1v1Reject" observer is registered forever, so its handle is kept for explicit
     * removal.
     */
    private var rejectObserver: Observer<Any>? = null
    /**
     * Removes every observer that setupChatList registers per setup, so that a later setup starts
     * from none; the once-only observers stay. It also cancels the pending mic invite.
     */
    fun unobserveAll() {
        redEnvelopeVm.roomRedEntity.removeObservers(this)
        chatVm.roomState.removeObservers(this)
        chatVm.loginResult.removeObservers(this)
        chatVm.loginResult.state.removeObservers(this)
        chatVm.liveInfoUpdate.removeObservers(this)
        chatVm.liveResult.removeObservers(this)
        micVm.micInfoByAnchor.removeObservers(this)
        micVm.guestInfo.removeObservers(this)
        micVm.pkInfo.removeObservers(this)
        redEnvelopeViewModel.detailState.removeObservers(this)
        chatRoomVm.loveLiveData.removeObservers(this)
        chatRoomVm.heartLiveData.removeObservers(this)
        chatRoomVm.backpackLiveData.removeObservers(this)

        liveViewModel.queryGuestMicResult.removeObservers(this)
        chatVm.roomBackItems.removeObservers(this)
        chatVm.giftResultUpdate.removeObservers(this)
        userViewModel.stateOne.removeObservers(this)
        userViewModel.stateTwo.removeObservers(this)
        rejectObserver?.let { LiveEventBus.get<Any>("Anchor1v1Reject").removeObserver(it) }
        rejectObserver = null
        lifecycleHandler.removeCallbacks(delayedTask)
    }

    /**
     * Builds and shows the mic invite dialog, 295 dp wide. The invite button asks for the anchor's
     * mic info, and cancel dismisses the dialog.
     */
    private val delayedTask = Runnable {

        val rootView = View.inflate(context, R.layout.dialog_invire_mic, null)
        val mic = rootView.findViewById<Button>(R.id.invite_mic)
        val cancel = rootView.findViewById<Button>(R.id.cancel)
        mic.setOnClickListener {
            micVm.loadMicInfo(liveInfo!!.anchormanId)
        }
        cancel.setOnClickListener {
            dialog?.dismiss()
        }

        // The dialog field is replaced on each run.
        dialog = AlertDialog.Builder(requireContext(), R.style.BottomDialog)
            .create()
        (dialog as AlertDialog).setContentView(rootView)
        val dialogWindow = (dialog as AlertDialog).window
        dialogWindow!!.attributes?.run {
            width = ConvertUtils.dp2px(295f) //宽高可设置具体大小
        }
        dialog?.show()
    }
    var dialog: AlertDialog? = null

    /**
     * Runs on the main looper. Timed messages from loadRoomData with codes from -6 to -2 become
     * local chat messages, and -3 also keeps the screen on.
     */
    protected val handler =
        object : Handler(Looper.getMainLooper()) {
            @SuppressLint("WakelockTimeout")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each such message becomes a BaseRtmMessage with that code and goes through the
                // chat queue.
                if (msg.what in -6..-2) {
                    enqueueChatMessage(BaseRtmMessage(msg.what))
                }
                when (msg.what) {
                    -3 -> {
                        //通知系统不要锁屏
                        if (activity?.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                            // The flag is added only when it is not already set.
                            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }

                    }
                }
            }
        }


    /**
     * isResumed2 is true only while the pager index broadcast on "LivePagerChange" equals this
     * page's position; every other index clears it. The page that becomes current enters its
     * room (PagerChangeAction); the page that stops being current leaves it (resetLive).
     */
    val pagerChangeObserver = Observer<Int> {
        if (it.toInt() == position) {
            isResumed2 = true
            if (!isCurrentItem) {
                isCurrentItem = true
                // A page that was left earlier lost its player in resetLive.
                if (players.isEmpty() && liveInfo != null) playFirstVideo(false)
                PagerChangeAction(this, it).invoke()
            }
        } else {
            isResumed2 = false
            if (isCurrentItem) {
                isCurrentItem = false
                // The reset runs only while the page still has a view.
                if (view != null) ResetRoomAction(this).invoke()
            }
        }
    }

    /**
     * 重置房间数据
     */
    fun resetLive() {
        // Clears everything tied to the current room so the page can show another. This covers the
        // chat input, the user and message lists, the banners, the gift and sticker layers, the
        // timers, the players and the PK view. The page then leaves the room, logs the leave and
        // removes the per-setup observers. liveInfo still holds the old room throughout.
        isResumed2 = false
        chatInputPopup?.let { popup ->
            popup.binding?.etInput?.setText("")
            popup.binding?.etInput?.hint = popup.string(R.string.hint_say_something)
        }

        // The online list is cleared in place, and its adapter is told afterwards.
        liveVm.onlineUsers.value?.clear()

        val rvUserList = binding.liveMainView.findViewById<RecyclerView>(R.id.rvUserList)
        rvUserList.adapter?.notifyDataSetChanged()

        // 清空之前消息
        rtmMessageFlow.messages.clear()
        val rvMessageList = binding.liveMainView.findViewById<RecyclerView>(R.id.rvMessageList)
        rvMessageList.adapter?.notifyDataSetChanged()

        binding.liveMainView.findViewById<View>(R.id.rlSeatContainer).gone()
        // The RTM channel is left with the old room's channel id, or an empty id when liveInfo is
        // missing.
        RtmViewModel.leaveChannel(liveInfo?.channelId ?: "")

        // 轮播
        binding.liveMainView.findViewById<MarqueeTextView>(R.id.marqueeTextView)
            .removeCallbacks(circleLoopRunnable)

        // 弹幕
        val danMuView = binding.liveMainView.findViewById<DanMuView>(R.id.danMuView)
        danMuView.removeAllViews()
        danMuView.list.clear()

        // 普通礼物
        binding.liveMainView.findViewById<GiftView>(R.id.giftView).clearAll()

        // 升级章
        binding.liveMainView.findViewById<LevelUpgradeView>(R.id.upgradeView).clearAll()

        // 升级
        val bigLevelUpgradeView =
            binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLevelUpgradeView)
        bigLevelUpgradeView.clear()

        // 大进场
        val enterRoomView = binding.liveMainView.findViewById<EnterRoomView>(R.id.enterRoomView)
        enterRoomView.reset()

        // 大礼物章
        val BigGiftView = binding.liveMainView.findViewById<BigGiftView>(R.id.bigGiftView)
        BigGiftView.mHandler.removeCallbacksAndMessages(null)
        BigGiftView.currData = null
        // ViewCache is cleared before the big-gift views are removed, and again further down.
        ViewCache.viewCache.clear()
        BigGiftView.removeAllViews()

        // 快捷礼物
        val quickGiftView = binding.liveMainView.findViewById<View>(R.id.quickGiftView)
        quickGiftView.gone()

        // 幸运礼物
        val luckyView = binding.liveMainView.findViewById<LuckyView>(R.id.luckyView)
        luckyView.currData = null
        luckyView.removeAllViews()
        luckyView.list.clear()

        // 贴纸
        val stickerDragLayout = binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout)
        stickerDragLayout.removeAllViews()

        // The gift button returns 500 ms later; a missing view is skipped.
        postDelay(500) {
            binding.liveMainView.findViewById<View>(R.id.ivGift)?.visible()
        }

        // 清空ViewCache缓存
        ViewCache.viewCache.clear()

        // SlideOut takes exitRoom's non-click branch: base exit and room leave, without finishing
        // the activity.
        exitRoom(ExitSource.SlideOut, null)

        // 还原亲密度进度条
        binding.liveMainView.findViewById<ArcCircleView>(R.id.arcCircleView).setProgress(0f)

        // 领取定时器
        val timerVm = chatRoomVm
        timerVm.timerRunning = false
        timerVm.querying = false
        timerVm.progressTask?.cancel()
        // Every pending handler message is dropped, including loadRoomData's timed ones.
        handler.removeCallbacksAndMessages(null)

        binding.liveMainView.findViewById<MarqueeTextView>(R.id.tvRoomNotice).stopScroll()

        binding.liveMainView.gone()
        binding.tvDate.gone()
        binding.tvNumber.gone()

        chatVm.leaveRoom(liveInfo?.roomId ?: "", {})

        // Each player is removed in its own commit, and the list is cleared afterwards.
        players.forEach { floatingFragment ->
            childFragmentManager.beginTransaction().remove(floatingFragment).commit()
        }
        players.clear()

        // Writes the leave record and leaves the RTC channel for the old room.
        logLeaveRoom()

        binding.liveGridContainer.changeLayout(LayoutMode.One)
        binding.micPkView.stopPk()
        binding.micPkView.gone()

        MicManager.setMicStatus(MicStatus.None)

        // 移除recommendView（房间列表）
        if (recommendView != null && recommendView?.parent != null) {
            binding.liveMainView.removeView(recommendView)
        }

        LogUtils.log(
            LogUtils.D,
            "startLive",
            "loadData liveRoomListener = ${RtmViewModel.liveRoomListener}"
        )

        RtmViewModel.liveRoomListener = null
        rtmMessageFlow.messages.clear()
        userRole = UserRoleNum.None

        // Runs last, so no observer from the old room is left for the next setupChatList.
        unobserveAll()

    }

    /**
     * The co-host or PK has ended. The top views are realigned and restoreCpPosition runs even
     * without liveInfo. With liveInfo, the type returns to None, the recommendation shows unless
     * the wheel is on, the grid returns to one cell and any second player is removed.
     */
    override fun onChatEvent39(message: BaseRtmMessage<ChatMsgData>) {

        alignTopViewsBelowBanner()

        restoreCpPosition()

        if (liveInfo == null) return
        setMicType(MicType.None)

        if (liveInfo?.isShowWheel() == true) {
            recommendView?.gone()
        } else {
            recommendView?.visible()
        }
        binding.liveGridContainer.changeLayout(LayoutMode.One)

        if (players.size > 1) {
            val removeAt = players[1]
            remove(removeAt)
            players.removeAt(1)
        }
        binding.micPkView.stopPk()
        binding.micPkView.gone()
    }

    /**
     * A given item is applied directly. Otherwise, liveInfo's background is applied when it has an
     * id, ivManyBg is hidden when it has none, and nothing changes when liveInfo has no
     * background.
     */
    fun applyRoomBackground(backgroundItem: RoomBackItem?) {
        if (backgroundItem != null) {
            applyBackground(backgroundItem)

        } else {
            val background = liveInfo?.liveRoomBackground
            val id = background?.id
            if (background != null) {
                if (id != null) {
                    applyBackground(background)
                } else {
                    binding.ivManyBg.gone()
                }
            }
        }
    }

    /**
     * Registers the pager observer and the tip, block and ratio bus keys; each key reaches
     * LiveRoomEventObserver with its own code.
     */
    override fun initData() {
        super.initData()
        binding.liveMainView.gone()
        // Sticky, so a page created after the last broadcast still receives the current index at
        // once. Because it is registered forever, it is removed in exitRoom, exitLive,
        // onChatEvent21 and onDestroyView.
        LiveEventBus.get<Int>("LivePagerChange").observeStickyForever(pagerChangeObserver)
        LiveEventBus.get<Any>("TipsFollow").observe(this, LiveRoomEventObserver(this, 10))
        LiveEventBus.get<Any>("TipsSendGift").observe(this, LiveRoomEventObserver(this, 11))
        LiveEventBus.get<Any>("TipsSayHi").observe(this, LiveRoomEventObserver(this, 12))
        LiveEventBus.get<Any>("TipsShareLive").observe(this, LiveRoomEventObserver(this, 13))
        LiveEventBus.get<Any>("BlockAnchor").observe(this, LiveRoomEventObserver(this, 14))
        LiveEventBus.get<Any>("ChangeGameRatio").observe(this, LiveRoomEventObserver(this, 15))

    }

    /**
     * Reads position and liveInfo from the arguments, wires the menu, gift and rank buttons, and
     * starts the first player. Without a liveInfo argument it returns before any of that, so no
     * player is created.
     */
    override fun initView() {
        super.initView()
        // The audio and video switches request their permission only on the current page;
        // PermissionGrantCallback receives 1 for audio and 0 for the camera.
        LiveEventBus.get<Any>("SwitchAudio").observe(this) { if (isCurrentItem) com.hjq.permissions.XXPermissions.with(requireContext()).permission(com.hjq.permissions.Permission.RECORD_AUDIO).request(PermissionGrantCallback(this, 1)) }
        LiveEventBus.get<Any>("SwitchVideo").observe(this) { if (isCurrentItem) com.hjq.permissions.XXPermissions.with(requireContext()).permission(com.hjq.permissions.Permission.CAMERA).request(PermissionGrantCallback(this, 0)) }

        position = arguments?.getInt("position") ?: -1

        val info = arguments?.getSerializable("liveInfo") as LiveInfo?
        if (info == null) return
        liveInfo = info

        binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout)?.editMode = false

        binding.liveMainView.findViewById<View>(R.id.ivVoice).gone()
        binding.liveMainView.findViewById<View>(R.id.ivLianmai).gone()
        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).visible()
        binding.liveMainView.findViewById<View>(R.id.ivShare).gone()
        binding.liveMainView.findViewById<View>(R.id.ivGift).visible()


        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).click {
            val popupInfo = PopupInfo().apply {
                v = true
                isLightStatusBar = -1
                isMoveUpToKeyboard = false
                enableDrag = false
            }
            popupInfo.let {
                LiveMenuPopup(
                    requireContext(),
                    false,
                    null,
                    liveInfo?.getAnchorName() ?: "",
                    liveInfo?.avatar ?: "",
                    liveInfo?.anchormanId ?: "",
                    isLiveStarted,

                    ranking = { showRoomRankPopup() },
                    activity = ShowRoomActivityAction(this@LiveRoomFragment2),
                    gift = { enterRoom(liveInfo?.anchormanId, "") },
                    task = LiveRoomResumeAction(this@LiveRoomFragment2),
                    game = { showGame() },
                    wheel = { showWheel() },
                ).apply { this.popupInfo = it }
            }.show()
        }

        binding.liveMainView.findViewById<View>(R.id.ivGift).click {
            enterRoom(liveInfo?.anchormanId ?: "", "")
        }

        binding.liveMainView.findViewById<View>(R.id.ivRank).click { showRoomRankPopup() }
        LiveEventBus.get<Any>("EnterEndLiveUI").observe(this, LiveRoomEventObserver(this, 1))

        // Called with autoPlay false.
        playFirstVideo()
    }


    /**
     * Stores the item's id, image and color in MicManager. Audio mic rooms redraw audioMicView's
     * background; other rooms load the image into ivManyBg and color every mic view.
     */
    fun applyBackground(backgroundItem: RoomBackItem) {
        MicManager.let {
            it.backgroundId = backgroundItem.id
            it.backgroundImgUrl = backgroundItem.imgUrl
            it.backgroundColor = backgroundItem.color
        }
        if (MicManager.micType == MicType.UserAudio) {
            binding.audioMicView.loadBackground()
        } else {
            binding.ivManyBg.visible()
            binding.ivManyBg.load(
                backgroundItem.imgUrl, 0, 0, false, true, 0f, 0f, 0, true,
                onSuccess = {
                    if (players.size > 0) {
                        // Once the image loads, the first player is muted 200 ms later unless this
                        // page is the resumed one.
                        postDelay(200) { players[0].mediaPlayerKit?.mute(!isResumed2) }
                    }
                }

            )
            MicManager.micViews.values.forEach { _ ->
                backgroundItem.color?.run {
                    MicManager.micViews.values.forEach { it.applyBackgroundColor(this) }
                }
            }
        }

    }
    /**
     * The message must carry data (!!).
     */
    override fun onChatEvent43(message: BaseRtmMessage<ChatMsgData>) {
        binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout).addStickerFromChat(message.data!!)
    }

    /**
     * 语音麦位邀请上麦，
     */
    fun showInviteMicPopup(type: InviteMicType) {

        // Shows the audio-mic invite with the anchor's avatar and badges, and MicApplyAudioHandler
        // handles the choice. Rooms with code "50" get no popup.
        if (liveInfo?.roomTypeCode == "50") {
            return
        }
        val popupInfo = PopupInfo()
        popupInfo.isViewMode = true

        // 音麦弹框
        popupInfo.let {
            UserEnterAudioMicPopup(
                requireContext(),
                SimpleUser(
                    avatar = liveInfo?.avatar ?: "",
                    isGoodNumber = liveInfo?.anchormanGoodNumber ?: false,
                    isAgent = liveInfo?.isAgent ?: false,
                    nobilityGrade = liveInfo?.anchormanNobilityGrade ?: 0,
                    userDecorationsVO = liveInfo?.userDecorationsVO,
                ),
                type, MicApplyAudioHandler(type, this@LiveRoomFragment2)
            ).apply { this.popupInfo = it }
        }.show()
    }

    /**
     * Like onChatEvent24, but without calling the base handler.
     */
    override fun onChatEvent44(message: BaseRtmMessage<ChatMsgData>) {
        handleUserMicRemoved(message, true)
    }



    /**
     * 显示连麦申请弹窗
     */
    fun showEnterMicPopup(type: InviteMicType) {

        // Shows the mic application with the anchor's badges and connMikeUnitPrice as the price
        // (empty when missing), and MicApplyTypeHandler handles the button. Rooms with code "50"
        // get no popup.
        if(liveInfo?.roomTypeCode=="50"){
            return
        }

        val popupInfo = PopupInfo()
        popupInfo.isViewMode = true
        val popupView: BasePopupView = UserEnterMicPopup(requireContext(),
                SimpleUser(
                    nobilityGrade = liveInfo?.anchormanNobilityGrade ?: 0,
                    isGoodNumber = liveInfo?.anchormanGoodNumber == true,
                    avatar = liveInfo?.avatar ?: "",
                    isAgent = liveInfo?.isAgent==true,
                    userDecorationsVO = liveInfo?.userDecorationsVO
                ),
                type,
                price =  liveInfo?.connMikeUnitPrice ?: "",
                onButton = MicApplyTypeHandler(type, fragment = this)
            )
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    /**
     * Routes a jump. jumpType 1 loads another live, 12 ends the room as onChatEvent21 does, and 2
     * opens a game by gameType. Other values do nothing.
     */
    override fun onLiveInfoChanged(roomInfo: LiveInfo) {
        when (roomInfo.jumpType) {
            1 -> onLiveInfoLoaded(roomInfo)
            12 -> onChatEvent21()
            // gameType 1 shows a confirm popup with the avoid_block text, built with a ClickAction
            // from the orientation (default 1) and the game id. gameType 2 opens the game
            // directly.
            2 -> when (roomInfo.gameType) {
                1 -> {
                    val context = requireContext()
                    val gameId = roomInfo.toGameId ?: ""
                    val orientation = roomInfo.screenOrient ?: 1
                    val popupInfo = PopupInfo()
                    val content = context.getString(R.string.avoid_block)
                    val clickAction = ClickAction(orientation, context, null, gameId)
                    val popupView = ConfirmPopupView(context, 0)
                    popupView.g = ""
                    popupView.h = content
                    popupView.i = null
                    popupView.j = null
                    popupView.k = null
                    popupView.a = null
                    popupView.b = clickAction
                    popupView.o = false
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }

                2 -> {
                    val bit = roomInfo.toGameId ?: ""
                    val css = roomInfo.screenRatio

                    // A missing or non-numeric screenRatio falls back to the same fixed default
                    // ratio that loadRoomData uses.
                    val ton = css?.toFloatOrNull() ?: 1.420455f

                    showGame(
                        0,
                        bit,
                        ton
                    )
                }
            }
        }
    }


    /**
     * 显示主播关注弹窗
     */
    fun showAnchorFollowPopup() {
        // liveInfo must be set. The follow button calls liveVm.focus with the anchor id.
        val popupInfo = PopupInfo()
        popupInfo.v = true
        popupInfo.isMoveUpToKeyboard = false
        popupInfo.isViewMode = true
        val popupView: BasePopupView = AnchorFollowPopup(requireContext(),
                liveInfo!!.getAnchorName(),
                liveInfo!!.avatar,
                liveInfo!!.userDecorationsVO?.avatarDecorateResourceUrl,
                liveInfo!!.sex,
                onClickFollow = {
                    liveVm.focus(liveInfo!!.anchormanId)
                }
            )
        popupView.popupInfo = popupInfo
        popupView.show()
    }



    override fun onChatEvent47(msg: BaseRtmMessage<ChatMsgData>) {
        // If data is missing, this switches with an empty user id and isOpen false. Her own switch (she sent it) is her mark, not the host's mute.
        switchUserAudio(msg.data?.userId ?: "", msg.data?.isOpen ?: false, msg.data?.fromUserId == msg.data?.userId)
    }

    /**
     * 麦上用户音量波纹交互
     */
    override fun onAudioVolumeIndication(audioInfo: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
        // Animates speaking seats from RTC volume reports, only while the local user is on the
        // mic. Video rooms match each uid against micUsers; audio rooms match it against
        // audioUsers and play the seat's SVGA in audioMicView.
        if (MicManager.micUserStatus != MicUserStatus.InMic) return
        audioInfo?.forEach { userAudio ->
            if (MicManager.micType == MicType.UserVideo) {
                // When the local user is seated, every matched user animates her connect views on
                // that user's seat side. Otherwise other users animate their own seat view n-1,
                // and the local user's own entry animates her connect views on the anchor side.
                MicManager.micUsers.values.find {
                    it.userId == userAudio.uid.toString()
                }?.let { user ->
                    if (MicManager.isSelfOnMic()){
                        micViews?.let { viw ->
                            val isActive = MicManager.isVoiceActive(userAudio.volume, user)
                            // A missing sound decoration gives an empty URL.
                            val decorateUrl = user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            viw.micConnectView?.showAudioAnim(
                                user.siteNumber == MicPosition.Normal_One.position,
                                isActive,
                                decorateUrl
                            )

                            viw.mic469ConnectView?.updateAudioAnim(
                                isActive,
                                decorateUrl
                            )

                        }
                    }else  if (user.userId!=AppVM.userLiveData.value?.id){
                        MicManager.micPositionViews[user.siteNumber - 1]?.run {
                            showAudioAnim(
                                MicManager.isVoiceActive(userAudio.volume, user),
                                user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            )
                        }
                    }else{
                        micViews?.let { viw ->
                            val isActive = MicManager.isVoiceActive(userAudio.volume, user)
                            val decorateUrl = user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            viw.micConnectView?.showAudioAnim(
                               isAnchor = true,
                                audioVolumeHint = isActive,
                                url = decorateUrl
                            )

                            viw.mic469ConnectView?.updateAudioAnim(
                                isActive,
                                decorateUrl
                            )

                        }
                    }


                }
            } else {
                AudioRoomState.audioUsers.values.find { it.userId == userAudio.uid.toString() }
                    ?.let { user ->
                        LogUtils.log(3, "Site", "name = ${user.name} site = ${user.siteNumber}")
                        (binding as FragmentBaseLiveBinding).audioMicView.playSvga(
                            user.siteNumber,
                            MicManager.isAudioVoiceActive(userAudio.volume, user),
                            user.userDecorationsVO?.soundDecorateResourceUrl?:""
                        )
                    }
            }

        }
    }

    /**
     * Loads another room only when both its roomId and its anchormanId differ from the current
     * ones. The old room is then reset, the new info stored, a player created and setupChatList
     * run.
     */
    override fun onLiveInfoLoaded(liveInfo: LiveInfo) {
        if (liveInfo.roomId != this.liveInfo?.roomId && liveInfo.anchormanId != this.liveInfo?.anchormanId) {
            resetLive()
            this.liveInfo = liveInfo
            playFirstVideo(false)
            setupChatList()
            LogUtils.e("jumpRoom loadData ${this.liveInfo?.anchormanId}")
        }
    }


    /**
     * Opens the gift panel for this room. It returns at once unless liveInfo is set, anchorId
     * matches its anchor, the page is added and isResumed2 is true. In order, the callbacks below:
     * hide the chat list and quick gift on open; use a backpack item; show the quick-gift banner
     * for a sent gift (two forms); post give messages into the chat; open a link; open the red
     * pack; open recharge.
     */
    fun enterRoom(anchorId: String?, role: String?) {
        if (liveInfo == null || liveInfo?.anchormanId != anchorId || !isAdded || !isResumed2) return

        (activity as LiveActivity?)?.showGiftPopup(
            liveInfo!!.roomId,
            liveInfo!!.getAnchorName(),
            null,
            liveInfo!!.anchormanId,
            liveInfo!!.avatar,
            true,
            role ?: "",
            { _, _ ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat).invisible()
                val quickGiftView = binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                quickGiftView.progressAnimator.cancel()
                quickGiftView.gone()
            },
            { packId, useCount ->
                if (PermissionManager.visibleState.value != true) {
                    // Using a backpack item is refused with a toast unless
                    // PermissionManager.visibleState is true.
                    ToastUtils.showShort(AndroidKTX.context.string(R.string.keepUp))
                    return@showGiftPopup
                }
                // Items whose isDanMaMsg() is true open BackSendDanMaPopup, and danMaShowing stays
                // true until that popup dismisses.
                packId?.takeIf { it.isDanMaMsg() }?.let { itemData ->
                    danMaShowing = true
                    val popupInfo = PopupInfo().apply {
                        autoOpenSoftInput = true
                    }
                    val onDismiss: () -> Unit = {
                        danMaShowing = false
                    }

                    BackSendDanMaPopup(requireContext(), onDismiss, BackpackUseAction(this@LiveRoomFragment2, itemData, useCount)).apply {
                        this.popupInfo = popupInfo
                        show()
                    }
                    return@showGiftPopup
                }
                // Other items are used on the anchor. anchormanId must be numeric, and a null item
                // sends id 0 and category 0.
                redEnvelopeViewModel.usePackItem(
                    id = packId?.id ?: 0L,
                    objectSubCategory = packId?.objectSubCategory ?: 0,
                    receiveUserId = liveInfo!!.anchormanId.toInt(),
                    objectNum = useCount,
                )

            },
            { giftVO, messageId, show ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat)?.visible()
                if (giftVO == null) {
                    return@showGiftPopup
                }

                // Effect gifts show nothing here. Other gifts show the quick gift only when show
                // is true, and the banner stays visible until onEnd.
                if (giftVO.isEffectGift) {
                } else if (show == true) {
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).show(
                        giftImg = giftVO.giftImg,
                        defaultTag = messageId.orEmpty()
                    )
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).onEnd =
                        {
                            updateBannerVisibility(false)
                        }
                    updateBannerVisibility(true)
                }
            },
            { userId, content, show ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat)?.visible()
                if (userId == null) {
                    return@showGiftPopup
                }
                if (userId.isEffectGift()) {
                } else if (show == true) {
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                        ?.show(
                            giftImg = userId.giftImg.orEmpty(),
                            defaultTag = content.orEmpty()
                        )
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).onEnd =
                        {
                            updateBannerVisibility(false)
                        }
                    updateBannerVisibility(true)
                }
            },
            { resultDTO ->
                if (resultDTO.giveGiftMessageList.isNullOrEmpty().not()) {
                    // A list of give messages is posted one by one with code -3; otherwise the
                    // single message is posted with code 105. Each content reads " <give>
                    // <toUserName> x<giftNum> <giftName>".
                    resultDTO.giveGiftMessageList?.forEach { giveGiftMessage ->
                        giveGiftMessage.content =
                            " ${AndroidKTX.context.string(R.string.give)} ${giveGiftMessage.toUserName} x${giveGiftMessage.giftNum} ${giveGiftMessage.giftName}"
                        val rtmMessage = BaseRtmMessage<ChatMsgData>(
                            -3,
                            giveGiftMessage
                        )
                        onChatEvent56(rtmMessage)
                    }

                } else {
                    resultDTO.giveGiftMessage?.let {
                        resultDTO.giveGiftMessage?.content =
                            " ${AndroidKTX.context.string(R.string.give)} ${resultDTO.giveGiftMessage?.toUserName} x${resultDTO.giveGiftMessage?.giftNum} ${resultDTO.giveGiftMessage?.giftName}"
                    }
                    onChatEvent56(BaseRtmMessage(105, resultDTO.giveGiftMessage))
                }

            },
            { giftLink ->
                showRoomLink(giftLink.pageUrl, giftLink.screenRatio.toFloat())
            },
            { giftLink ->
                showRedPackPopup()
            },
            { showRechargePopup {} },
        )
    }

    /**
     * Only logged in setupChatList.
     */
    var currentPosition = 0

    /**
     * Resumes playback on the resumed page for the anchor's uid, unless the room still needs a
     * ticket.
     */
    override fun onChatEvent49(uId: String?) {
        if (!isResumed2 || uId != liveInfo?.anchormanId) {
            return
        }
        if (liveInfo?.isNeedPayTicket() == false) {
            players.forEach { it.playVideo() }
        }
    }

    /**
     * Sets up the room's UI and observers for the current liveInfo. unobserveAll runs first, so
     * each setup registers its per-setup observers once; the once-only group is guarded by
     * observedOnce. Near the end it requests live info for the anchor.
     */
    @SuppressLint("NewApi")
    override fun setupChatList() {
        super.setupChatList()
        unobserveAll()
        com.blankj.utilcode.util.LogUtils.log(LogUtils.D, "startLive", "loadData position = ${currentPosition}")
        // Tablets size the avatar as 28 pt and phones as 28 dp.
        if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
            binding.liveMainView.findViewById<View>(R.id.seal_avatar)
                .let { it as SealUserAvatarView }
                .setUp(
                    avatar = liveInfo?.avatar,
                    crown = liveInfo?.userDecorationsVO?.avatarDecorateResourceUrl,
                    size = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(28f),
                    showGold = liveInfo?.anchormanGoodNumber,
                    showAgent = liveInfo?.isAgent
                )
        } else {
            binding.liveMainView.findViewById<View>(R.id.seal_avatar)
                .let { it as SealUserAvatarView }
                .setUp(
                    avatar = liveInfo?.avatar,
                    crown = liveInfo?.userDecorationsVO?.avatarDecorateResourceUrl,
                    size = com.blankj.utilcode.util.ConvertUtils.dp2px(28f),
                    showGold = liveInfo?.anchormanGoodNumber,
                    showAgent = liveInfo?.isAgent
                )
        }
        // An empty anchor name leaves the marquee unchanged.
        liveInfo?.getAnchorName()?.takeIf { it.isNotEmpty() }?.let {
            binding.liveMainView.findViewById<MarqueeTextView>(R.id.tvAnchorName).setup(it)
        }
        if (liveInfo?.anchormanId != null) {
            binding.tvNumber.text = "ID: ${liveInfo?.anchormanId}"
        }
        binding.liveMainView.visible()
        binding.tvDate.visible()
        binding.tvNumber.visible()
        binding.micPkView.userClient = true
        val user = UserManager.user.value
        // roomState's observer receives the user captured at setup time.
        chatVm.roomState.observe(this, com.lxj.androidktx.base.a_2(this, user))
        chatVm.loginResult.observe(this) { onRoomEntered(it) }
        // a password room (inRoom answers 400) or a refused password asks for the password
        chatVm.loginResult.state.observe(this) {
            if (it == StateLiveData.State.Error && (chatVm.loginResult.errMsg == "400" || LiveRoomInfo.pendingCount > 0)) showPasswordPopup()
        }
        chatVm.roomBackItems.observe(this, RoomObserver(this, 3))
        chatVm.liveInfoUpdate.observe(this, RoomObserver(this, 8))
        // the anchor's co-host or PK when entering (loadData's queries by the room's type) lays out the two anchors
        micVm.micInfoByAnchor.observe(this, LiveRoomObserver(this, 6))
        micVm.pkInfo.observe(this, LiveRoomObserver(this, 7))
        // a guest room's seats (loadData's guestState by the room's type, and again on leaving the mic)
        micVm.guestInfo.observe(this, LiveRoomObserver(this, 18))
        liveViewModel.queryGuestMicResult.observe(this) { showAudioSeats(it) }
        // the free heart: getLove's count starts the timer, a heart it earns starts the next, a sent one leaves it running
        chatRoomVm.loveLiveData.observe(this) { updateLove(it.objectNum, it.enableGetLove, it.objectNum > 0, false) }
        chatRoomVm.heartLiveData.observe(this) { updateLove(it.objectNum, it.enableGetLove, it.objectNum > 0, false) }
        chatRoomVm.backpackLiveData.observe(this) { updateLove(it.objectNum, it.enableGetLove, it.objectNum > 0, true) }
        binding.liveMainView.findViewById<View>(R.id.loveIcon).let { it.setOnClickListener(app.adapter.ClickListener(it, this)) }
        chatRoomVm.queryLove()
        com.blankj.utilcode.util.LogUtils.log(LogUtils.D, "onPagerChangeObserver", "enterRoom position = ${currentPosition}")
        // pendingCount is reset before the request; the loginResult error observer above asks for
        // a password when it is above 0.
        LiveRoomInfo.pendingCount = 0
        chatVm.fetchLiveInfo(liveInfo?.anchormanId.toString())

        // these sources outlive a setup and can't be unobserved one by one: they are observed once
        if (!observedOnce) { observedOnce = true
        LiveEventBus.get<Any>("JumpRoom").observe(this, RoomObserver(this, 4))

        micVm.micStopped.observe(this, RoomObserver(this, 5))
        liveVm.fullUserDetail.observe(this, RoomObserver(this, 6))
        micVm.connMicClosed.observe(this@LiveRoomFragment2, LiveEventObserver.micStatusObserver)
        LiveEventBus.get<Any>("OpenUserMicPop").observe(this, RoomObserver(this, 29))
        LiveEventBus.get<Any>("ExitMicPop").observe(this, RoomEventObserver(this, 0))
        LiveEventBus.get<Any>("ShowDetailPopup")
            .observe(
                this,
                RoomObserver(this, 1)
            )
        LiveEventBus.get<Any>("ApplyConnect")
            .observe(this, RoomObserver(this, 2))
        }


        binding.liveMainView.findViewById<View>(R.id.ll_task).click {
            onResumeHook()
        }
        chatVm.giftResultUpdate
            .observe(this, LiveEventObserver2(this, 2))
        bindRedEnvelopeClicks()
        initWheelViews()

        // The private-call popup is built per setup. "Anchor1v1Reject" dismisses it through an
        // observer kept in rejectObserver, and unobserveAll removed the previous setup's observer.
        val privateView = binding.liveMainView.findViewById<View>(R.id.iv_1v1_call)
        val popup = Mic1v1UserCallPopup(
            requireContext(),
            liveInfo?.avatar ?: "",
            AnchorCallRequest(this)
        )
        LiveEventBus.get<Any>("Anchor1v1Reject").observeForever(
            Observer<Any> { popup.dismiss() }.also { rejectObserver = it }
        )

        // stateOne's observer receives that popup.
        userViewModel.stateOne.observe(
            this,
            com.lxj.androidktx.base.a_2(this, popup)
        )

        // the anchor can take the call: its price a minute is shown, and starting places the call (stateOne shows it)
        userViewModel.stateTwo.observe(this) {
            Mic1v1TipsBottomPopup(requireContext(), liveInfo, liveInfo?.unitPrice ?: "") {
                userViewModel.stateOne.launchAndSmartPost { applyConnect()?.let { true } }
            }.apply { popupInfo = PopupInfo() }.show()
        }

        // The private-call button asks the server first.
        privateView.click {
            requestPrivateCall()
        }
    }

    /** Asks the server whether the anchor can take a private call with this user; stateTwo takes the answer. */
    fun requestPrivateCall() {
        userViewModel.stateTwo.launchAndSmartPost {
            QueryCan1v1Coroutine(liveInfo?.anchormanId ?: "", AppVM.userLiveData.value?.id ?: "", userViewModel).run(this)
        }
    }

    /** The room was entered: its info is kept, its chat channel joined and its data loaded. */
    fun onRoomEntered(info: LiveInfo?) {
        if (info == null) return
        liveInfo = info
        inRoom = true
        isViewReady = true
        isRoomJoined = true
        chatReady = true
        RtmViewModel.liveInfo = info
        RtmViewModel.currentAnchorId = info.anchormanId
        RtmViewModel.liveRoomListener = this
        // RTM login and the room's channel (EnterJoinRtmJob), its outcome posted to roomState
        chatVm.roomState.launchAndSmartPost { app.live.request.invoke(chatVm, info.roomId) }
        loadRoomData()
        // the server lists the viewers of the room the user is in: they are asked for once it is entered
        liveVm.getTop10Users()
        // a ticket room not yet paid asks for its ticket, as its change to a ticket room does (a local message, cmd -1)
        if (info.isNeedPayTicket()) onChatEvent55(BaseRtmMessage(-1, ChatMsgData(roomType = LiveRoomInfo.RoomType.Ticket,
            ticketsGiftImg = info.ticketsGiftImg, ticketsGiftPrice = info.ticketsGiftPrice, ticketsGiftsNum = info.ticketsGiftsNum)))
    }

    /**
     * Kept so that a second error does not open a second password popup.
     */
    private var passwordPopup: BasePopupView? = null

    /** Asks for the room's password: confirm enters with it (StatsLogAction), cancel leaves the room. */
    fun showPasswordPopup() {
        if (passwordPopup?.isShow == true) return
        passwordPopup = PasswordRoomPopup(requireContext(), StatsLogAction(this), {}, { exitLive(null) }).show()
    }

    /**
     * Removes the RTC listener that was added when the user took a seat.
     */
    override fun onDestroy() {
        super.onDestroy()
        AgoraRtcManager.instance.removeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        com.blankj.utilcode.util.LogUtils.e("onDestroyView  - ${liveInfo?.anchormanId.orEmpty()}")
        // The cleanups run with the view. removeCallbacksAndMessages(null) drops every pending
        // callback and message on lifecycleHandler.
        LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
        rejectObserver?.let { LiveEventBus.get<Any>("Anchor1v1Reject").removeObserver(it) }
        lifecycleHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Type 2 is ignored. Any other type dismisses the private-call popup through the bus and shows
     * the content as a toast.
     */
    override fun onChatEvent50(rtmMessage: BaseRtmMessage<ChatMsgData>) {
        if (rtmMessage?.data?.type == 2) {
            return
        }
        LiveEventBus.get<Any>("Anchor1v1Reject").post("")
        showToast(this, rtmMessage?.data?.content)
    }

    /**
     * After the base handling, a chat message is sent on the room's channel, but only when
     * liveInfo is set.
     */
    override fun onSurfWheelSlide() {
        super.onSurfWheelSlide()
        if (liveInfo != null) {
            chatVm.sendChatMessage(liveInfo?.channelId ?: "")
        }
    }

    /**
     * Shows the guest list popup; its action opens the mic application.
     */
    fun showUserMicPopup() {
        val popupInfo = PopupInfo().apply {
            isDestroyOnDismiss = true
            enableDrag = false
            isViewMode = true
        }
        UserMicPopup(
            requireActivity(),
            true,
            liveInfo?.anchormanId ?: "",
            { showEnterMicPopup(InviteMicType.UserApply) }
        )
            .also {
                it.popupInfo = popupInfo
            }.show()
    }

    /**
     * Starts the PK countdown with pkTime and punishTime, each 0 when missing.
     */
    override fun onChatEvent20(rtmMessage: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent20(rtmMessage)
        binding.micPkView.startPk(
            (rtmMessage?.data?.pkTime ?: 0).toInt(),
            (rtmMessage?.data?.punishTime ?: 0).toInt()
        )
    }
    @JvmField
    val players = arrayListOf<AgoraPlayerFragment>()
    /**
     * Handles SEI volume data from the stream, only for viewers who are not on the mic. The JSON
     * is parsed to MicSei, and each region's uid is matched to a seated user. Video layouts
     * animate the two seat SVGAs in flUserMic, grid layouts animate the seat view, and audio rooms
     * animate audioMicView.
     */
    override fun onSeiReceived(sei: String) {
        if (MicManager.micType == MicType.UserVideo) {
            if (MicManager.micUserStatus != MicUserStatus.InMic) {
                val micSei = GsonUtils.fromJson(sei, MicSei::class.java)
                for (region in micSei.regions) {
                    val info = MicManager.micUsers.values.firstOrNull { it.userId == region.uid.toString() }
                    if (info != null) {
                        LogUtils.log(3, "sei", "info?.siteNumber = ${info.siteNumber} isShow = ${MicManager.isSpeakingVideo(region.volume, info)} isOpenVideo = ${info.isOpenVideo}")
                        if (MicManager.isVideoLayout()) {
                            val micContainer = binding.flUserMic
                            val isFirst = info.siteNumber == MicPosition.Normal_One.position
                            val isShow = MicManager.isSpeakingVideo(region.volume, info)
                            val url = info.userDecorationsVO?.soundDecorateResourceUrl ?: ""
                            // Seat Normal_One uses svgaAudio2 and every other seat uses
                            // svgaAudio1.
                            val mAudioView = micContainer.getChildAt(0).findViewById<SVGAImageView>(if (isFirst) R.id.svgaAudio2 else R.id.svgaAudio1)
                            if (isShow) {
                                // A view that is already showing removes micContainer's earlier
                                // post and re-posts the runnable 1200 ms later, so the runnable
                                // keeps being pushed back while the speaker continues.
                                if (mAudioView.visibility == View.VISIBLE) {
                                    if (isFirst) {
                                        mAudioView.removeCallbacks(micContainer.runnable2)
                                        mAudioView.postDelayed(micContainer.runnable2, 1200)
                                    } else {
                                        mAudioView.removeCallbacks(micContainer.runnable1)
                                        mAudioView.postDelayed(micContainer.runnable1, 1200)
                                    }
                                } else {
                                    // Without a sound decoration, the bundled mic_audio animation
                                    // plays.
                                    if (url.isEmpty()) {
                                        mAudioView.loadSvgaAnimation("svga/mic_audio.svga")
                                    } else {
                                        mAudioView.loadSvga(url)
                                    }
                                    mAudioView.visible()
                                }
                            } else {
                                mAudioView.gone()
                            }
                        } else {
                            MicManager.manyMicViews[info.siteNumber - 1]?.showAudioAnim(MicManager.isSpeakingVideo(region.volume, info), info.userDecorationsVO?.soundDecorateResourceUrl ?: "")
                        }
                    }
                }
            }
        } else if (MicManager.micType == MicType.UserAudio) {
            if (MicManager.micUserStatus != MicUserStatus.InMic) {
                val micSei = GsonUtils.fromJson(sei, MicSei::class.java)
                for (region in micSei.regions) {
                    val info = AudioRoomState.audioUsers.values.firstOrNull { it.userId == region.uid.toString() }
                    if (info != null) {
                        LogUtils.log(3, "sei", "info?.siteNumber = ${info.siteNumber} isShow = ${MicManager.isSpeakingAudio(region.volume, info)}")
                        LogUtils.log(3, "Site", "name = ${info.name} site = ${info.siteNumber}")
                        binding.audioMicView.playSvga(info.siteNumber, MicManager.isSpeakingAudio(region.volume, info), info.userDecorationsVO?.soundDecorateResourceUrl ?: "")
                    }
                }
            }
        }
    }

    /**
     * Shows the anchor-left state: on the first player in video layouts, and on the first seat
     * view otherwise.
     */
    fun refreshFirstMic() {
        if (MicManager.isVideoLayout()) {
            if (players.isNotEmpty()) {
                players[0].binding.userLeft.showLeftView()
            }
        } else {
            MicManager.manyMicViews[0]?.showUserLeft()
        }

    }

    /**
     * Moves or adds a sticker. A sticker already present is reset to the top-left and then
     * translated by fractions of the layout's measured size; an unknown sticker is added from the
     * message.
     */
    override fun onChatEvent53(message: BaseRtmMessage<ChatMsgData>) {
        val parent = binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout)
        val sendData = message.data!!
        val view = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull {
            val tag = it.tag
            tag is Sticker && tag.id == sendData.stickerId
        }
        if (view == null) {
            parent.addStickerFromChat(sendData)
        } else {
            (0 until parent.childCount).forEach { index ->
                val child = parent.getChildAt(index)
                val data = (child.tag as? Sticker) ?: return@forEach
                if (data.id == sendData.stickerId) {
                    child.top = 0
                    child.left = 0
                    // Example: stickerX 0.25 in a layout measured 1080 wide gives translationX
                    // 270; a missing coordinate gives 0.
                    child.translationX = parent.measuredWidth * (sendData.stickerX ?: 0f)
                    child.translationY = parent.measuredHeight * (sendData.stickerY ?: 0f)
                    // The image is loaded only if none is shown yet; the title always updates, and
                    // is empty when missing.
                    child.findViewById<ImageView>(R.id.image)?.let { imageView ->
                        if (imageView.drawable == null) {
                            imageView.load(sendData.stickerImg)
                        }
                    }
                    child.findViewById<TextView>(R.id.text).text = sendData.stickerTitle ?: ""
                }
            }
        }
    }

    /**
     * Shows the other anchor's voice switch, and the second player, when present, is muted while
     * the switch is off. A missing value shows the icon as on but mutes the player.
     */
    override fun onChatEvent54(message: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent54(message)
        binding.micPkView.updateMuteIcon(message.data?.otherVoiceSwitch ?: true)
        LogUtils.json(MicManager.logTag)
        if (players.size > 1) {
            players[1].mediaPlayerKit?.mute(!(message.data?.otherVoiceSwitch ?: false))
            players[1].isMuted = message.data?.otherVoiceSwitch?.not() ?: true
        }
    }

    /**
     * Shows the free-heart count and progress. A positive count shows the badge, and red selects
     * the pink icon. With partyPk, the progress is only cancelled when no timer runs; otherwise
     * enable sets timerRunning and either starts the arc or resets and hides it.
     */
    fun updateLove(pkOpponentLoveValue: Int, enable: Boolean, red: Boolean, partyPk: Boolean) {
        LiveEventBus.get<String>("RefreshBackPack").post("")
        var textLove = binding.liveMainView.findViewById<TextView>(R.id.textLove)
        if (pkOpponentLoveValue > 0) {
            textLove.visible()
            textLove.text = pkOpponentLoveValue.toString()
        } else {
            textLove.gone()
        }
        var loveIcon = binding.liveMainView.findViewById<ImageView>(R.id.loveIcon)
        loveIcon.setImageResource(if (red) R.drawable.rounded_corners_pink else R.drawable.rounded_corners_lightpurple)
        if (partyPk) {
            if (!chatRoomVm.timerRunning) {
                chatRoomVm.progressTask?.cancel()
            }
        } else {
            var loveProgress = binding.liveMainView.findViewById<ArcCircleView>(R.id.loveProgress)
            chatRoomVm.timerRunning = enable
            if (enable) {
                loveProgress.visible()
                loveProgress.setProgressColor(R.color.color_ff4469)
                loveProgress.setCircleBackgroundColor(R.color.color_b236ff)
                chatRoomVm.startProgress(HeartProgressAction(loveProgress, this))
            } else {
                loveProgress.setProgress(0f)
                loveProgress.gone()
            }
        }
    }
    override fun onChatEvent55(message: BaseRtmMessage<ChatMsgData>) {
        // 收到房间类型 RoomType
        message.data?.roomType?.let {
            LiveRoomInfo.roomType = it
            updatePrivateView()
        }
        if (message.data?.roomType == LiveRoomInfo.RoomType.Ticket) {
            LiveRoomInfo.anchorAvatarUrl = message.data?.ticketsGiftPrice ?: ""
            LiveRoomInfo.roomCover = message.data?.ticketsGiftImg ?: ""
            LiveRoomInfo.shareUrl = message.data?.ticketsGiftsNum ?: ""
            // Fails early when the fragment is not attached
            requireContext()
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = false
            val activity: FragmentActivity = requireActivity()
            // The three callbacks (confirm; cancel, close or the countdown's end; report) follow the
            // anchor, open the gift list and pay the ticket (showPuchIn). With no liveInfo, the
            // follow call gets an empty id.
            val popupView: BasePopupView = TicketRoomPopup(activity, {
                chatVm.toggleFollow(liveInfo?.anchormanId ?: "", true)
            }, {
                this@LiveRoomFragment2.showGiftList()
            }, {
                this@LiveRoomFragment2.showPuchIn()
            })
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

    /** The gift panel, the room's anchor chosen. */
    fun showGiftList() = enterRoom(liveInfo?.anchormanId, "")

    /** Pays the ticket room's ticket (liveroom/giveTickets): paid, the room plays; refused, the recharge is offered. */
    fun showPuchIn() {
        // The request runs on the IO dispatcher, and a null result ends the coroutine silently. On
        // success, giveTickets is set before every player resumes.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { payTicketFee(liveInfo?.anchormanId ?: "", inRoom) } ?: return@launch
            if (result.success != true) return@launch GiftRechargeAction(result, this@LiveRoomFragment2)()
            liveInfo?.giveTickets = true
            players.forEach { it.playVideo() }
        }
    }


    /**
     * Stores the type in MicManager and sets the guest icon. None and UserVideo show it when
     * inRoom is true, Anchor hides it, and other types leave it as it is.
     */
    fun setMicType(micType: MicType) {
        MicManager.micType = micType
        when (micType) {
            MicType.None -> {
                if (inRoom) {
                    binding.liveMainView.findViewById<View>(R.id.iv_user_guest).visible()
                }
            }

            MicType.UserVideo -> {
                if (inRoom) {
                    binding.liveMainView.findViewById<View>(R.id.iv_user_guest).visible()
                }
            }
            MicType.Anchor -> {
                binding.liveMainView.findViewById<View>(R.id.iv_user_guest).gone()
            }
            else -> {}
        }
    }

    var currentIndex: Int = 0

    /**
     * Applies an audio switch to a seated user. Audio rooms set isOpenAudio on the matching seat
     * and mute or unmute the local stream when that seat is hers. Other rooms set isOpenAudio when
     * own is true and isCanOpen otherwise, and then work out whether the user may be heard.
     */
    fun switchUserAudio(userId: String?, openAudio: Boolean, own: Boolean = false) {
        if (MicManager.isAudioMode()) {
            var siteNumber: Int = 0
            var userInfo: AudioUserInfo? = null
            // The last match wins; with no match, the seat stays 0 and the user null.
            for (mutableEntry in AudioRoomState.audioUsers) {
                val audioUserInfo = mutableEntry.value
                if (audioUserInfo.userId == userId) {
                    siteNumber = mutableEntry.key
                    audioUserInfo.isOpenAudio = openAudio
                    userInfo = audioUserInfo
                }
            }
            // The local stream changes only when the seat named is her own; another seat only
            // refreshes.
            if (MicManager.isSelf(userInfo?.userId)) {
                AgoraRtcManager.instance.rtcEngine
                    .muteLocalAudioStream(!(userInfo?.isOpenAudio ?: false))
            }
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            var siteNumber: Int = 0
            var userInfo: MicUserInfo? = null
            for (mutableEntry in MicManager.micUsers) {
                val micUserInfo = mutableEntry.value
                if (micUserInfo.userId == userId) {
                    siteNumber = mutableEntry.key
                    if (own) micUserInfo.isOpenAudio = openAudio else micUserInfo.isCanOpen = openAudio
                    userInfo = micUserInfo
                }
            }
            // open is true only when a user was found with both isCanOpen and isOpenAudio true.
            // Example: isCanOpen true with isOpenAudio false gives false, and both true gives
            // true.
            val open = !(!(userInfo != null && userInfo.isCanOpen) || !userInfo.isOpenAudio)
            LogUtils.log(
                3,
                "469",
                "onAnchorSwitchUserAudio info?.isCanOpen = ${userInfo?.isCanOpen} info?.isOpenAudio = ${userInfo?.isOpenAudio}"
            )
            // On the mic, the local user's own seat changes the local stream and her connect
            // views, and another user's seat updates flUserMic in video mode or the seat view
            // otherwise. Off the mic, only those last updates run.
            if (MicManager.micUserStatus == MicUserStatus.InMic) {
                if (MicManager.isSelf(userInfo?.userId)) {
                    AgoraRtcManager.instance.rtcEngine.muteLocalAudioStream(!open)
                    if (micViews != null && LiveStreamManager.agoraStreamer != null) {
                        AgoraRtcManager.instance.rtcEngine.muteLocalAudioStream(!open)
                    }
                    micViews?.let {
                        it.micConnectView?.updateAudio(
                            siteNumber == MicPosition.Normal_One.position,
                            userInfo
                        )
                        it.mic469ConnectView?.updateAudioState(userInfo)
                    }

                } else {
                    if (MicManager.isVideoMode()) {
                        binding.flUserMic.updateAudio(siteNumber, userInfo)
                    } else {
                        MicManager.manyMicViews[siteNumber - 1]?.let {
                            it.setInfo(userInfo)
                        }
                    }
                }
            } else {
                if (MicManager.isVideoMode()) {
                    binding.flUserMic.updateAudio(siteNumber, userInfo)
                } else {
                    MicManager.manyMicViews[siteNumber - 1]?.let {
                        it.setInfo(userInfo)
                    }
                }
            }
            LiveEventBus.get<Any>("RefreshUserMicPop").post("")
        }
    }

    /**
     * Handles a seat removal, and the heart timer stops in every case. For the local user, an
     * optional tip popup shows, her status is set to None, the channel is left for her seat and
     * the mic popup closes. The seat is -1 when missing or not a number. For another user, the
     * seat is cleared in the view for the current room type.
     */
    fun handleUserMicRemoved(it: BaseRtmMessage<ChatMsgData>, toast: Boolean) {
        HeartManager.stopUserTimeHeart()
        if (it.data?.userId == AppVM.userLiveData.value?.id) {
            if (toast) {
                val popupInfo = PopupInfo()
                val popupView: BasePopupView = MicTipsBottomPopup(
                    requireContext(),
                    it.data?.content ?: string(R.string.flow25),
                    null
                )
                popupView.popupInfo = popupInfo
                popupView.show()
            }
            // the room took her off her seat: her phone counts her off the mic, as her own hang-up does
            MicManager.setMicStatus(MicUserStatus.None)
            leaveUserChannel(it.data?.siteNumber?.toIntOrNull() ?: -1)
            LiveEventBus.get<Any>("CloseUserMicPop").post("")
        } else {
            val siteNumber = it.data?.siteNumber?.toInt() ?: 0
            if (MicManager.isVideoMode()) {
                micViews?.let { it2 ->
                    it2.micConnectView?.updateLayoutNoViews(
                        LayoutMode.Normal_Two,
                        null,
                        0,
                        siteNumber,
                        true,
                        null,
                        false
                    )
                }
                LogUtils.log(LogUtils.D, "userMic", "removeMicUser siteNumber = $siteNumber")
                UserMicConnectView.applyLayoutMode(
                    binding.flUserMic,
                    LayoutMode.Normal_Two,
                    sitePosition = siteNumber,
                    isTargetUser = true
                )
            } else {
                // Outside video mode, the type returns to None before the seat is cleared; audio
                // rooms empty the seat entry and redraw it.
                setMicType(MicType.None)
                if (MicManager.isAudioMode()) {
                    AudioRoomState.audioUsers[siteNumber]?.clearToEmpty()
                    binding.audioMicView.refreshItem(siteNumber)
                } else {
                    MicManager.manyMicViews[siteNumber - 1]?.resetSeat()
                }
            }
        }
    }

    override fun onChatEvent58(it: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.roomName = it.data?.roomName ?: ""
    }

    /**
     * Asks the server to take the user off the mic; the result is posted to the audio or the video
     * state the view model holds.
     */
    fun requestLeaveMic() {
        if (MicManager.isAudioMode()) {
            val audioVM = liveViewModel
            val anchormanId = liveInfo!!.anchormanId
            audioVM.genericState.launchAndSmartPost { MicManager.leaveAudioMic(anchormanId) }
        } else {
            val liveVM = micVm
            val anchormanId = liveInfo!!.anchormanId
            liveVM.micState.launchAndSmartPost { MicManager.leaveVideoMic(anchormanId) }
        }
    }

    /**
     * An audio seat was granted. Other users' seats are redrawn. For the local user, the page
     * starts listening to the RTC engine and begins an audio push with the channel and the token,
     * which is empty when missing.
     */
    override fun onChatEvent59(it: BaseRtmMessage<ChatMsgData>) {
        recommendView?.gone()
        val siteNumber = it.data?.siteNumber?.toInt() ?: 0
        val connMikeType = it.data?.connMikeType?.toInt() ?: ApplyType.Video.ordinal
        val rtcChannel = it.data?.rtcChannelId
        val rtcToken = it.data?.rtcToken
        setMicType(MicType.UserAudio)
        if (it.data?.userId != AppVM.userLiveData.value?.id) {
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            AgoraRtcManager.instance.addListener(this)
            LogUtils.log(
                3, AgoraRtcManager.TAG,
                "userJoinChannel position = $siteNumber rtcChannel = $rtcChannel"
            )
            chatReady = true
            LiveStreamManager.startRtcPush(
                rtcChannel,
                rtcToken ?: "",
                ApplyType.Audio.ordinal
            )
        }
    }

    /**
     * Leaves the user's seat channel. It restores a back item when MicManager has a back anchor
     * and tears down the audio layout or the camera fragment. Video rooms return to a single
     * stream. It then allows live changes again, queries the seats again and leaves the RTC
     * channel.
     */
    fun leaveUserChannel(siteNumber: Int) {
        val backAnchorId = MicManager.backAnchorId
        if (backAnchorId != null) {
            roomBackItem = RoomBackItem(
                id = MicManager.backLiveId ?: "",
                title = backAnchorId,
                imgUrl = MicManager.backAvatar ?: ""
            )
        }
        if (MicManager.isAudioMode()) {
            binding.audioMicView.resetLayout()
            if (players.size > 0) {
                val player = players[0]
                player.playVideo(liveInfo!!.getRealPullUrl())
                LogUtils.log(LogUtils.E, logTag, "userLeaveChannel playVideo: ${players[0].videoUrl}")
            }
            setMicType(MicType.None)
            AudioRoomState.audioUsers[siteNumber]?.clearToEmpty()
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "userLevelChannel")
            // The connect view is reset to the single layout before the stream is released and the
            // fragment removed.
            micViews?.let {
                it.micConnectView?.updateLayoutNoViews(
                    LayoutMode.One,
                    null,
                    0,
                    it.micPosition,
                    true,
                    null,
                    false
                )
            }
            if (micViews != null) {
                LiveStreamManager.release()
            }
            micViews?.let { remove(it) }
        }
        // This is checked apart from the audio/else branch above, so in a video room (plain or grid)
        // both that else branch and this block run.
        if (!MicManager.isAudioMode()) {
            binding.userLiveGridContainer.gone()
            binding.liveGridContainer.changeLayout(LayoutMode.One)
            // taking the seat removed the room's player (onChatEvent31): a new one, in place of her grid's first tile
            if (players.isEmpty()) {
                (binding.liveGridContainer.getChildAt(0) as FrameLayout).removeAllViews()
                playFirstVideo()
            }
            if (players.size > 0) {
                val player = players[0]
                player.playVideo(liveInfo!!.getRealPullUrl())
                LogUtils.log(LogUtils.E, logTag, "userLeaveChannel playVideo: ${players[0].videoUrl}")
            }
        }
        // Pairs with the false posted in onConnectionEvent04 when she joined.
        LiveEventBus.get<Any>("CanChangeLive").post(true)
        // Audio rooms always query their seats again; video rooms reload guest info only once she
        // is no longer marked as on the mic.
        if (MicManager.isAudioMode()) {
            liveViewModel.queryGuestAudioMike(liveInfo!!.anchormanId)
        } else if (MicManager.micUserStatus != MicUserStatus.InMic) {
            // her own hang-up (still on the mic here) reloads on the room's 559, once the server has her off
            micVm.loadGuestInfo(liveInfo!!.anchormanId)
        }
        AgoraRtcManager.instance.leaveChannel()
    }

    /**
     * This page always takes the viewer side.
     */
    override fun isAnchor(): Boolean = false

    /**
     * Shows the first player's overlay only when videoSwitch is true; a missing value counts as
     * false.
     */
    override fun onChatEvent61(it: BaseRtmMessage<ChatMsgData>) {
        if (players.isNotEmpty()) {
            val player = players[0]
            player.setOverlayVisible(it.data?.videoSwitch == true)
        }
    }

    /**
     * On the current page and without a pending ticket, every player resumes, the anchor-left
     * state is hidden and the message goes to the chat queue.
     */
    override fun onChatEvent63(it: BaseRtmMessage<ChatMsgData>) {
        if (isCurrentItem) {
            if (liveInfo?.isNeedPayTicket() != true) {
                for (player in players) {
                    player.playVideo()
                }
                if (MicManager.isVideoMode()) {
                    if (players.isNotEmpty()) {
                        players[0].binding.userLeft.hideLeftView()
                    }
                } else {
                    MicManager.manyMicViews[0]?.resetUserLeft()
                }
                enqueueChatMessage(it)
            }
        }
    }

    /**
     * When MicManager matches an invite, a tip popup shows and the status returns to None.
     */
    override fun onChatEvent64(it: BaseRtmMessage<ChatMsgData>) {
        if (MicManager.isMicInvite(it)) {
            requireContext()
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            val popupView: BasePopupView =
                MicTipsBottomPopup(requireContext(), string(R.string.flow29), null)
            popupView.popupInfo = popupInfo
            popupView.show()
            MicManager.changeMicStatus(MicUserStatus.None)
        }
    }

    /**
     * The callbacks from here through onRtcEvent06 are empty, so those events change nothing on
     * this page.
     */
    override fun onRtcEvent01(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onConnectionEvent01(channel: String?, uid: Int, elapsed: Int) {}
    override fun onChatEvent01(it: BaseRtmMessage<ChatMsgData>) {}
    override fun onConnectionEvent02(channel: String?, uid: Int, elapsed: Int) {}
    override fun onRtcEvent02(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onRtcEvent03(uid: Int, elapsed: Int) {}
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}
    override fun onRtcEvent05(rtcUid: Int, elapsed: Int) {}
    override fun onLocalRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}
    override fun onRtcEvent06(error: Int, rtcUid: Int) {}
    /**
     * Unbinds the uid's remote video by setting a canvas without a view.
     */
    override fun onRtcEvent09(uid: Int, state: Int, elapsed: Int) {
        AgoraRtcManager.instance.rtcEngine.setupRemoteVideo(
            VideoCanvas(
                null,
                1,
                uid
            )
        )
    }

    /**
     * The local user joined the RTC channel. Her heart timer starts, live changes are blocked and
     * her status becomes InMic. Audio rooms attach the anchor's texture view if startAudioMode's
     * lock is set, and then remove the players and redraw her seat. Video rooms apply the single
     * layout to flUserMic or hide the grid.
     */
    override fun onConnectionEvent04(channel: String?, uid: Int, elapsed: Int) {
        // A missing user id compares as 0.
        if ((AppVM.userLiveData.value?.id?.toInt() ?: 0) == uid) {
            HeartManager.startUserTimeHeart(
                liveInfo?.anchormanId ?: "",
                liveInfo?.liveAudienceId ?: "",
                1
            )
            LiveEventBus.get<Any>("CanChangeLive").post(false)
            MicManager.changeMicStatus(MicUserStatus.InMic)
            if (MicManager.isAudioMode()) {
                if (AudioRoomState.micLocked) {
                    binding.audioMicView.attachTextureView(
                        liveInfo?.anchormanId?.toInt() ?: 0,
                        liveInfo?.isLand() == true
                    )
                    AudioRoomState.micLocked = false
                }
                for (player in players) {
                    childFragmentManager.beginTransaction().remove(player).commit()
                }
                players.clear()

                binding.audioMicView.refreshItem(
                    AudioRoomState.audioUsers.values.find {
                        (it.userId.toIntOrNull() ?: 0) == uid
                    }?.siteNumber ?: 0
                )
            } else {
                LogUtils.log(LogUtils.D, "userMic", "noneMicUser ")
                if (LiveRoomInfo.isReconnecting) {
                    // After a reconnection, the connect view runs MultiTaskRunnable on its own
                    // message queue.
                    micViews?.micConnectView?.let { it.post(MultiTaskRunnable(it)) }
                }
                if (MicManager.isVideoMode()) {
                    UserMicConnectView.applyLayoutMode(binding.flUserMic, LayoutMode.One)
                } else {
                    binding.userLiveGridContainer.gone()
                }
            }
        }

    }


    /**
     * Removes this fragment from the activity's fragment manager, allowing state loss, so the
     * removal can run even after state has been saved.
     */
    @JvmField
    val destroyTask = Runnable {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    /**
     * Empty, so this event changes nothing on this page.
     */
    override fun onRtcEvent07(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int
    ) {

    }

    override fun onConnectionEvent03(
        uid: String?,
        state: Int,
        mediaType: Int
    ) {
       
    }

    override fun onRtcEvent08(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int
    ) {
       
    }
}
