package app.liveroom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.TicketRoomPopup
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicSei
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.ArcCircleView
import com.fenvidex.liveapp.widget.StickerDragLayout
import app.live.request.MicManager
import app.live.svga.loadSvgaAnimation
import app.live.ui.loadSvga
import app.rtm.RtcEngineListener

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {
    @JvmField
    val players = arrayListOf<AgoraPlayerFragment>()
    /**
     * Drives the speaking animations from SEI only while the local user is not on a mic. Regions
     * whose uid matches no known mic user are skipped.
     */
    override fun onSeiReceived(sei: String) {
        if (MicManager.micType == MicType.UserVideo) {
            if (MicManager.micStatus != MicUserStatus.InMic) {
                val micSei = GsonUtils.fromJson(sei, MicSei::class.java)
                for (region in micSei.regions) {
                    // The uid is compared as a string because userId is held as a string.
                    val info = MicManager.micUsers.values.firstOrNull { it.userId == region.uid.toString() }
                    if (info != null) {
                        LogUtils.log(3, "sei", "info?.siteNumber = ${info.siteNumber} isShow = ${MicManager.isSpeakingVideo(region.volume, info)} isOpenVideo = ${info.isOpenVideo}")
                        if (MicManager.isVideoLayout()) {
                            val micContainer = binding.flUserMic
                            val isFirst = info.siteNumber == MicPosition.Normal_One.position
                            val isShow = MicManager.isSpeakingVideo(region.volume, info)
                            val url = info.userDecorationsVO?.soundDecorateResourceUrl ?: ""
                            // The first seat uses svgaAudio2 and every other seat uses svgaAudio1,
                            // both inside child 0 of flUserMic.
                            val mAudioView = micContainer.getChildAt(0).findViewById<SVGAImageView>(if (isFirst) R.id.svgaAudio2 else R.id.svgaAudio1)
                            if (isShow) {
                                // While the animation is already showing, each speaking report
                                // pushes its hide back by 1200 ms. Removing the pending runnable
                                // first keeps one hide queued, so the animation hides 1.2 s after
                                // the last report.
                                if (mAudioView.visibility == View.VISIBLE) {
                                    if (isFirst) {
                                        mAudioView.removeCallbacks(micContainer.hideAudioAnim2)
                                        mAudioView.postDelayed(micContainer.hideAudioAnim2, 1200)
                                    } else {
                                        mAudioView.removeCallbacks(micContainer.hideAudioAnim1)
                                        mAudioView.postDelayed(micContainer.hideAudioAnim1, 1200)
                                    }
                                } else {
                                    // With no decoration URL, the bundled mic_audio asset is
                                    // played instead.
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
                            // siteNumber is 1-based, so seat 1 maps to index 0. A null view for
                            // that seat is skipped.
                            MicManager.manyMicViews[info.siteNumber - 1]?.showAudioAnim(MicManager.isSpeakingVideo(region.volume, info), info.userDecorationsVO?.soundDecorateResourceUrl ?: "")
                        }
                    }
                }
            }
        } else if (MicManager.micType == MicType.UserAudio) {
            if (MicManager.micStatus != MicUserStatus.InMic) {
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

    fun refreshFirstMic() {
        if (MicManager.isVideoLayout()) {
            if (players.isNotEmpty()) {
                players[0].binding.userLeft.show()
            }
        } else {
            MicManager.manyMicViews[0]?.showUserLeft()
        }

    }

    override fun onChatEvent53(message: BaseRtmMessage<ChatMsgData>) {
        val parent = binding.liveMainView.findViewById<StickerDragLayout>(R.id.stickDrag)
        val sendData = message.data!!
        // An existing sticker is found by the Sticker id stored in its view tag. An unknown id
        // adds a new sticker.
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
                    // Top and left are zeroed so that the translation alone places the sticker.
                    child.top = 0
                    child.left = 0
                    // stickerX and stickerY are fractions of the parent size, so 0.5 on a 1080 px
                    // wide parent gives 540 px. A null fraction places the sticker at 0.
                    child.translationX = parent.measuredWidth * (sendData.stickerX ?: 0f)
                    child.translationY = parent.measuredHeight * (sendData.stickerY ?: 0f)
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

    override fun onChatEvent54(message: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent54(message)
        // A missing switch value shows the icon as on.
        binding.micPkView.updateMuteIcon(message.data?.otherVoiceSwitch ?: true)
        LogUtils.g(MicManager.logTag)
        // Index 1 exists only when two or more players are attached.
        if (players.size > 1) {
            players[1].mediaPlayerKit?.mute(!(message.data?.otherVoiceSwitch ?: false))
            players[1].isMuted = message.data?.otherVoiceSwitch?.not() ?: true
        }
    }

    fun updateLove(pkOpponentLoveValue: Int, enable: Boolean, red: Boolean, partyPk: Boolean) {
        // The empty string only signals a refresh; listeners receive no data.
        LiveEventBus.get<String>("RefreshBackPack").post("")
        var textLove = binding.liveMainView.findViewById<TextView>(R.id.textLove)
        // Zero or negative values hide the count.
        if (pkOpponentLoveValue > 0) {
            textLove.visible()
            textLove.text = pkOpponentLoveValue.toString()
        } else {
            textLove.gone()
        }
        var loveIcon = binding.liveMainView.findViewById<ImageView>(R.id.loveIcon)
        loveIcon.setImageResource(if (red) R.drawable.rounded_corners_pink else R.drawable.rounded_corners_lightpurple)
        if (partyPk) {
            if (!chatRoomVm.countdownActive) {
                chatRoomVm.stopCountdown()
            }
        } else {
            var loveProgress = binding.liveMainView.findViewById<ArcCircleView>(R.id.loveProgress)
            // Outside party PK, countdownActive follows enable.
            chatRoomVm.countdownActive = enable
            if (enable) {
                loveProgress.visible()
                loveProgress.setProgressColor(R.color.color_ff4469)
                loveProgress.setCircleBackgroundColor(R.color.color_b236ff)
                chatRoomVm.setupCountdown(CountdownAction(loveProgress, this))
            } else {
                // Progress is reset before hiding, so the next show starts from empty.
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
            // Neither outside touches nor the back key dismiss this popup.
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = false
            val activity: FragmentActivity = requireActivity()
            // The three callbacks follow the anchor, open the gift list and call showPuchIn. With
            // no liveInfo, the follow call gets an empty id.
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


    /**
     * The type is stored in MicManager before the view updates. None and UserVideo show the guest
     * button only while inRoom, Anchor always hides it, and other types leave it as is.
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
}
