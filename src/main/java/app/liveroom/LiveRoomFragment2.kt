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

class LiveRoomFragment2 : BaseLiveFragment(), RtcEngineListener {

    companion object {
        const val ANCHOR_SLOT = 0
    }

    var mode = 0
    var layoutHolder: LiveLayoutHolder? = null
    var userRole: UserRoleNum? = null
    lateinit var recommendView: RecommendLivingAnchorView

    var logTag = "UserLive"

    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message codes -6 through -2 are forwarded, each wrapped as a bare
            // BaseRtmMessage into the chat queue. Any other code is dropped.
            if (msg.what in -6..-2) {
                enqueueChatMessage(BaseRtmMessage(msg.what))
            }
        }
    }

    val players = ArrayList<PlayerFragment>()

    var position = -1

    val task: Runnable = LiveRoomRunnable(this, 0)

    val intObserver: Observer<Int> = LiveRoomObserver(this, 0)

    private fun showBlockAnchorMenu() {
        val menuItems = arrayListOf(
            string(R.string.string17),
            "Block Anchor",
        )
        XPopup.Builder(context)
            .asCustom(
                CommonListPopup(
                    requireContext(),
                    null,
                    menuItems,
                    false,
                    true,
                    false,
                    { pos, _ ->
                        when (pos) {
                            0 -> {
                                // The follow flag is cleared only on success, but the home refresh
                                // event below is posted either way.
                                showBlockFollowAlert(liveInfo?.anchormanId) { success ->
                                    if (success) {
                                        liveInfo?.isFollow = false
                                    }
                                    LiveEventBus.get(EventName.REFRESH_HOME_HOT_DATA)
                                        .post(BlockIdInfo(liveInfo?.anchormanId))
                                }
                            }

                            1 -> {
                                blockAnchor()
                            }
                        }
                    }
                )
            ).show()
    }

    fun refreshLayout(isLand: Boolean = liveInfo?.isLand ?: false) {
        if (isLand) {
            binding.ivManyBg.visible()
            binding.ivManyBg.load(R.drawable.static_landscape_bg, 0, 0, false, true, 0f, 0f, 0, true)
        } else {
            binding.ivManyBg.gone()
        }
        // With no player yet, only the background is updated and none of the player layout runs.
        if (players.isNotEmpty()) {
            val player = players[0]
            player.isLandscape = liveInfo?.rotate == true
            // The first player's video is turned -90 degrees when the room is rotated, otherwise
            // 0.
            player.videoRotation = if (player.isLandscape) -90f else -0f
            val category = liveInfo?.roomCategoryName ?: ""
            // 全屏状态 调整可用区域
            if (isLand) {
                // isReady makes the landscape setup (click handlers, switchLayout) run once per
                // entry into landscape. The portrait branch clears it again, so repeated
                // refreshLayout calls in one orientation do nothing more.
                if (!player.isReady) {
                    player.isReady = true
                    (player.binding as FragmentAgoraPlayerBinding).apply {
                        // 播放器准备完成
                        flVideoContainer.isClickable = true
                        tvGameName.visible()
                        tvGameName.text = category
                        ivFull.visible()
                        ivFull.click {
                            player.toggleFullscreen()
                        }
                        ivSmall.click {
                            player.toggleFullscreen(sync = true)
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
                    if (player.isReady) {
                        player.isReady = false
                        flInfo.gone()
                        flVideoContainer.isClickable = false
                        // The delayed transition has to start before the margin, size, gravity and
                        // rotation changes below, so that they animate together over 500 ms
                        // instead of jumping.
                        TransitionManager.beginDelayedTransition(flRoot, TransitionSet().apply {
                            duration = 500
                            addTransition(androidx.transition.a_2())
                            addTransition(androidx.transition.d_2())
                        })
                        flVideoContainer.margin(
                            top = if (com.blankj.utilcode.util.j_2.c()) {
                                com.blankj.utilcode.util.i_2.b(0)
                            } else {
                                com.blankj.utilcode.util.c_2.b(0)
                            }
                        )
                        flVideoContainer.widthAndHeight(
                            com.blankj.utilcode.util.e0_2.d(),
                            com.blankj.utilcode.util.e0_2.c()
                        )
                        (flVideoContainer.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                        flVideoContainer.rotation = player.videoRotation
                    }
                }
            }
            // This callback is reassigned on every refreshLayout call, so only the latest one is
            // kept. The background follows the fullscreen flag, but the position change follows
            // the player's isReady.
            player.onFullscreenChange = { pl, full ->
                if (full) {
                    binding.ivManyBg.visible()
                    binding.ivManyBg.load(R.drawable.static_landscape_bg, 0, 0, false, true, 0f, 0f, 0, true)
                } else {
                    binding.ivManyBg.gone()
                }
                if (pl.isReady) {
                    changeCpPosition()
                } else {
                    restoreCpPosition()
                }
            }
            // The cp position and side layout are decided by isLand, not by the player's
            // fullscreen state.
            if (isLand) {
                changeCpPosition()
                adjustRightLayoutRules()
            } else {
                restoreCpPosition()
                alignTopViewsBelowBanner()
            }
        }
    }

    fun playFirstVideo(autoPlay: Boolean = false) {
        LogUtils.dTag(
            "FirstPlayVideo", "position = $position autoPlay = $autoPlay isCurrentItem = $isCurrentItem"
        )
        // Each old player is removed in its own transaction. commit() is asynchronous, so the
        // removals land after the list is cleared below.
        for (i in players) {
            childFragmentManager.beginTransaction().apply {
                remove(i)
            }.commit()
        }
        players.clear()
        val player = PlayerFragment().apply {
            arguments = Bundle().apply {
                // This throws if liveInfo is null. Only the pull URL has a fallback, an empty
                // string.
                putString("avatar", liveInfo!!.avatar)
                putString("roomCover", liveInfo!!.avatar)
                putString("name", null)
                putString("url", liveInfo?.realPullUrl ?: "")
                putBoolean("isMute", false)
                putBoolean("playInBackground", true)
                putBoolean("autoPlay", autoPlay)
            }
            // After the first frame, landscape rooms only move the cp view, while portrait rooms
            // rerun the whole refreshLayout.
            onFirstFrame = {
                if (liveInfo?.isLand == true) {
                    changeCpPosition()
                } else {
                    refreshLayout()
                }
            }
        }
        players.add(player)
        // The player goes into the view whose id belongs to the first child of liveGridContainer,
        // so that child must already exist and have an id.
        replace((binding as FragmentBaseLiveBinding).liveGridContainer.getChildAt(0).id, player)

    }

    override fun onMicStatusMessage(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.dTag("user_status", "message = ${message}")
        // The status moves to EnterWait only when MicManager accepts this message.
        if (MicManager.shouldUpdateStatus(message)) {
            MicManager.updateStatus(MicUserStatus.EnterWait)
        }
    }

    override fun onEmojiMessage(message: BaseRtmMessage<ChatMsgData>) {
        val isAnchor = message.data?.fromUserId == liveInfo?.anchormanId
        val gif = message.data?.emojiImgGif ?: ""
        val png = message.data?.emojiImg ?: ""
        // A game room's anchor emoji plays on the first player's game overlay. Nothing happens if
        // there is no player or flGame has no child.
        if (liveInfo?.isGameRoom == true && isAnchor) {
            // 游戏房
            if (players.isNotEmpty()) {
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
                // If the sender holds no audio seat, the emoji goes to seat 0. If the sender
                // appears more than once, the last match wins.
                var siteNum = 0
                for ((k, v) in AudioRoomState.audioUsers) {
                    if (v.userId == message.data?.fromUserId) {
                        siteNum = k
                    }
                }
                binding.audioMicView.showEmoji(siteNum, gif, png)
                // Audio rooms are handled fully by audioMicView and skip the mic lookup below.
                return
            }
            // A non-anchor sender who is not among micUsers gives null, and no emoji is shown. The
            // anchor is built from micAnchorInfo with siteNumber 0.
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
                    applyMsg = "",
                    applyType = ApplyType.Video.ordinal,
                    currentNobilityGrade = MicManager.micAnchorInfo?.nobilityGrade ?: 0,
                    siteNumber = 0,
                    microphone = true,
                    isFaceBeauty = true,
                    isAgent = MicManager.micAnchorInfo?.isAgent,
                    decorationsVO = MicManager.micAnchorInfo?.decorationsVO,
                )
            }
            user?.let {
                // Seats start at 1, so siteNumber 3 gives index 2. The anchor is fixed at 0
                // because its siteNumber of 0 would give -1.
                val index = if (isAnchor) 0 else it.siteNumber - 1
                if (MicManager.userStatus == MicUserStatus.InMic) {
                    // 用户状态在麦上
                    if (MicManager.isVideoRoom()) {
                        // In a video room the anchor's emoji is not shown through the connect
                        // views.
                        if (!isAnchor) {
                            layoutHolder?.let { layout ->
                                layout.micConnectView?.showEmoji(
                                    it.siteNumber == MicPosition.Normal_One.position, gif, png
                                )
                                layout.mic469ConnectView?.showEmoji(gif, png)
                            }
                        }
                    } else {
                        // The local user's own emoji goes to the connect views, and other users'
                        // emoji go to their slot in manyMicViews.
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
                            // Off mic, the first seat uses micr1 and every other seat uses micr2.
                            // Both are looked up in the first child of flUserMic.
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

    override fun onManagerRoleChanged(isAdmin: Boolean, isTempAdmin: Boolean) {
        // Both flags give RoomManager, isAdmin alone gives TempRoomManager, and anything else,
        // including isTempAdmin alone, gives None.
        val role = if (isAdmin && isTempAdmin) {
            UserRoleNum.RoomManager
        } else if (isAdmin && !isTempAdmin) {
            UserRoleNum.TempRoomManager
        } else {
            UserRoleNum.None
        }
        userRole = role
        // The chat input popup gets the new role only if it currently exists.
        getChatInputPopup()?.role = role
    }

}
