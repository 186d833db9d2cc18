/*
 * Turns observed values into live-room UI changes and mic-link state updates. Each
 * LiveRoomObserver is built with a kind number, and that number alone picks the branch of
 * onChanged that runs. The received value is cast to whatever type that branch expects. Most
 * branches work through the fragment cast as the anchor fragment, while kinds 6, 7 and 18 use the
 * room as given. Link and seat state is written into the shared AudioRoomState and MicManager
 * objects before the fragment's chat-event handlers are called with a synthetic BaseRtmMessage.
 * fillAudioSeats rebuilds the audio seat map from a guest-mic payload.
 */
package app.liveroom

import app.liveroom.AnchorFragment as LiveAudioFragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.MicTipsBottomPopup as AdminMessagePopup
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.popup.MicTipsPopup
import com.fenvidex.liveapp.vm.MicViewModel as AudioRoomConfig
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.ConnMikeDetailVO
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.MicGuestInfo
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.PKInfo
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.StickerDragLayout
import com.fenvidex.liveapp.widget.audiomic.AudioMicView
import app.live.request.MicManager
import app.rtm.AgoraRtcManager
import app.rtm.RtmViewModel as RtmSession
import app.stream.LiveStreamManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Rebuilds AudioRoomState.audioUsers from scratch. Seat 0 holds the anchor taken from
 * AudioRoomState.micAnchor, and entry i of connMikeDetailVOList goes to seat i + 1, so a list of
 * three users fills seats 1 to 3. A null info leaves the map empty. A null micAnchor leaves seat 0
 * unset, but guests still fill from seat 1.
 */
fun fillAudioSeats(info: MicGuestInfo?) {
    // Clearing first means a seat that was filled by an earlier payload and is absent from this
    // one does not linger.
    AudioRoomState.audioUsers.clear()
    if (info != null) {
        AudioRoomState.micAnchor?.let {
            AudioRoomState.audioUsers[0] = AudioUserInfo(
                it.anchormanId,
                it.anchormanId,
                it.name,
                it.avatar,
                it.roomId,
                it.nobilityGrade,
                it.isGoodNumber,
                "",
                0,
                0,
                SiteStatus.UserSite.status,
                it.receiveGiftSum?.toInt() ?: 0,
                it.nobilityGrade,
                true,
                true,
                userDecorationsVO = it.decorationsVO
            )
        }
        // Missing fields fall back to an empty string or 0, and audio counts as off unless
        // audioSwitch is true. The seat index stored inside AudioUserInfo is index + 1, matching
        // the map key.
        info.connMikeDetailVOList?.forEachIndexed { index: Int, c: ConnMikeDetailVO ->
            AudioRoomState.audioUsers[index + 1] = AudioUserInfo(
                c.anchormanId ?: "", c.userId ?: "", c.userName ?: "",
                c.avatar ?: "", c.roomId ?: "", c.userNobilityGrade?.toInt() ?: 0,
                c.fromUserGoodNumber, c.connMikeId ?: "", c.connMikeType?.toInt() ?: 0,
                index + 1, c.siteStatus?.toInt() ?: 0,
                c.receiveGiftSum?.toInt() ?: 0, c.userNobilityGrade?.toInt() ?: 0,
                isOpenAudio = c.audioSwitch ?: false, userDecorationsVO = c.userDecorationsVO
            )
        }
    }
}

/**
 * The kind is fixed at construction, so each observed source needs its own instance. onChanged
 * must only get values of the type its kind's branch casts to; anything else throws
 * ClassCastException.
 */
class LiveRoomObserver(
    @JvmField val room: LiveRoomFragment,
    @JvmField val kind: Int
) : Observer<Any?> {
    // the anchor's own kinds; kinds 6 and 7 (a room's co-host and PK on entry) and 18 (a guest room's seats) serve a viewer's room too
    private val host get() = room as LiveAudioFragment

    /**
     * Switches the anchor's room into audio-seat mode from a guest-mic payload. It sets the layout
     * type and fills the seats. For a non-null payload it then stops the pulled stream, releases
     * the player and passes the RTC channel, token and wait count to updateAnchorMic in a message
     * with cmd -1. After that it attaches the RTC manager, shows and wires the mic view, sets the
     * mic mode, and finally replays the same message through onChatEvent59.
     */
    private fun applyGuestMicInfo(value: Any?) {
        val info = value as MicGuestInfo?
        MicManager.roomLayoutType = host.liveInfo!!.roomLayout.toInt()
        // Runs even for a null payload, which leaves the seat map empty and skips every step
        // below.
        fillAudioSeats(info)
        if (info != null) {
            val chatMsgData = ChatMsgData(
                waitNum = info.waitNum.toString(),
                rtcChannelId = info.rtcChannelId,
                rtcToken = info.rtcToken
            )
            val micInMsg: BaseRtmMessage<ChatMsgData> = BaseRtmMessage(
                -1,
                chatMsgData
            )
            host.stopPullStream()
            host.releaseLivePlayer()
            host.updateAnchorMic(micInMsg, false)
            AgoraRtcManager.instance.attach(host)
            MicManager.micType = MicType.UserAudio
            // The screen type is pushed to the view before the 500 ms fade-in starts, so the view
            // appears already laid out for that type.
            host.binding.audioMicView.onlyUpdateScreenType(host.micScreenType)
            host.binding.audioMicView.animateVisible(500L)
            // Taps and long taps on a seat go back to the fragment with the seat index and the
            // seat's user, which is null for an empty seat.
            host.binding.audioMicView.setOnItemClick(object : AudioMicView.IMicItemClick {
                override fun onItemClick(micIndex: Int, userInfo: AudioUserInfo?) {
                    host.onMicItemClick(micIndex, userInfo)
                }

                override fun onItemLongClick(position: Int, info: AudioUserInfo?) {
                    super.onItemLongClick(position, info)
                    host.onMicItemLongClick(position, info)
                }
            })
            // An audioRoomMode of 0, or a missing liveInfo, gives FreeMic; any other value, for
            // example 1, gives ApplyMic.
            val audioRoomMode =
                if ((host.liveInfo?.audioRoomMode ?: 0) == 0) AudioRoomConfig.MicMode.FreeMic else AudioRoomConfig.MicMode.ApplyMic
            AudioRoomState.micMode = audioRoomMode
            // The 500 ms delay matches the fade-in above, so `onChatEvent59` runs after the mic view
            // is fully shown.
            host.postDelay(500L) { host.onChatEvent59(micInMsg) }
        }
    }

    /**
     * A kind outside 0 to 21 falls into the else branch, which treats the value as a guest-mic
     * payload.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 dismisses the fragment's current popup; when there is none, nothing
                // happens.
                host.popupView?.dismiss()
            }
            1 -> {
                // Kind 1 shows the stop-receiving-messages tip in a bottom popup. The popup does
                // not take focus, and a tap outside it does not close it.
                val popup = AdminMessagePopup(
                    host.requireContext(),
                    host.string(R.string.audio_room_tip_stop_receive_im)
                ) {}
                popup.popupInfo = PopupInfo().apply {
                    isRequestFocus = false
                    isDismissOnTouchOutside = false
                }
                popup.show()
            }
            2 -> {
                // The value must be a non-null Float, because a null fails the cast.
                val sum = value as Float
                host.updateProgress(sum)
            }
            3 -> {
                val isSuccess = value as Boolean
                if (isSuccess) {
                    host.roomViewModel()
                    GlobalScope.launch { }
                } else {
                    host.roomViewModel()
                    GlobalScope.launch { }
                }
            }
            4 -> {
                // The sticker is added to the sticker layout under the room's channel id, or an
                // empty string when liveInfo is null.
                val sticker = value as Sticker
                host.binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout).addSticker(
                    sticker, host.liveInfo?.channelId ?: "", true
                )
            }
            5 -> {
                val tips = value as String
                val context = host.requireContext()
                // The tip bubble is anchored to the ivLianmai view inside the main live view.
                val anchor = host.binding.liveMainView.findViewById<View>(R.id.ivLianmai)
                val popup = MicTipsPopup(
                    context,
                    tips
                )
                // Colour, corner radius, pointer width and pointer length are set one at a time,
                // each followed by invalidate. The dp sizes are converted to pixels for the
                // current screen density.
                popup.c.setBubbleColor(context.color(R.color.primary_red))
                popup.c.invalidate()
                popup.c.setBubbleRadius(ConvertUtils.dp2px(15f))
                popup.c.invalidate()
                popup.c.setLookWidth(ConvertUtils.dp2px(5f))
                popup.c.invalidate()
                popup.c.setLookLength(ConvertUtils.dp2px(6f))
                popup.c.invalidate()
                // Touches pass through the popup, it has no shadow background, and it is destroyed
                // on dismiss. It sits 6 dp below and 15 dp to the right of the anchor view.
                popup.popupInfo = PopupInfo().apply {
                    isTouchThrough = true
                    v = true
                    isDestroyOnDismiss = true
                    offsetY = ConvertUtils.dp2px(6f)
                    offsetX = ConvertUtils.dp2px(15f)
                    hasShadowBg = false
                    atView = anchor
                }
                popup.show()
            }
            6 -> {
                val host = room
                // Kind 6 restores a co-host link on entry, and a null value does nothing. The
                // micAnchorInfo is built from the first linked entry whose anchormanId differs
                // from the current anchor. With no such entry, every field is empty, 0 or null.
                // The branch ends by replaying cmd 505 through onChatEvent14.
                val info = value as MicInfo?
                info?.run {
                    MicManager.micStatus = MicStatus.InMic
                    MicManager.micInfo = this
                    MicManager.onlineMicId = this.connMikeId
                    MicManager.connMicDetail = this.connMikeDetailVOList
                    // the first linked anchor that is not the current one
                    val guestInfo = this.connMikeDetailVOList?.firstOrNull {
                        it.anchormanId != RtmSession.currentAnchorId
                    }
                    MicManager.micAnchorInfo = MicAnchorInfo(
                        guestInfo?.anchormanId ?: "",
                        guestInfo?.anchormanName ?: "",
                        guestInfo?.avatar ?: "",
                        guestInfo?.roomId ?: "",
                        nobilityGrade = guestInfo?.anchormanNobilityGrade ?: 0,
                        anchormanGrade = guestInfo?.anchormanGrade ?: 0,
                        anchormanDan = guestInfo?.anchormanDan ?: 0,
                        pullStreamUrl = guestInfo?.pullStreamUrl ?: "",
                        isGoodNumber = guestInfo?.isGoodNumber,
                        decorationsVO = guestInfo?.userDecorationsVO
                    )
                    host.onChatEvent14(BaseRtmMessage(505))
                }
            }
            7 -> {
                val host = room
                // Kind 7 restores a PK on entry. It fills the same shared link state as kind 6,
                // then rebuilds the PK view from the payload.
                val info = value as PKInfo?
                info?.run {
                    // Only a pkPhash of 1 means the PK is running; any other value, null included,
                    // puts the status in the punishment phase.
                    MicManager.micStatus = if (this.pkPhash == 1) { MicStatus.InPK } else { MicStatus.InPunish }
                    MicManager.pkId = this.pkId
                    MicManager.micInfo = this.toMicInfo()
                    MicManager.connMicDetail = this.connMikeDetailVOList
                    // the first linked anchor that is not the current one
                    val guestInfo = this.connMikeDetailVOList?.firstOrNull {
                        it.anchormanId != RtmSession.currentAnchorId
                    }
                    MicManager.micAnchorInfo = MicAnchorInfo(
                        guestInfo?.anchormanId ?: "",
                        guestInfo?.anchormanName ?: "",
                        guestInfo?.avatar ?: "",
                        guestInfo?.roomId ?: "",
                        nobilityGrade = guestInfo?.anchormanNobilityGrade ?: 0,
                        anchormanGrade = guestInfo?.anchormanGrade ?: 0,
                        anchormanDan = guestInfo?.anchormanDan ?: 0,
                        pullStreamUrl = guestInfo?.pullStreamUrl ?: "",
                        isGoodNumber = guestInfo?.isGoodNumber,
                        decorationsVO = guestInfo?.userDecorationsVO
                    )
                    host.onChatEvent14(BaseRtmMessage(505))
                    //更新麦位pk的ui
                    val totalSeconds = this.pkTime?.toInt() ?: 0
                    val punishSeconds = this.punishTime?.toInt() ?: 0
                    host.binding.micPkView.startPk(totalSeconds, punishSeconds)
                    if (MicManager.micStatus == MicStatus.InPunish) {
                        host.binding.micPkView.startPunishCountdown()
                    }
                    // The result is shown only when a result exists, its winnerId equals this
                    // room's anchormanId and the phase is punishment.
                    if (this.pkResultMessageVO != null && this.pkResultMessageVO!!.winnerId == host.liveInfo!!.anchormanId) {
                        if (MicManager.micStatus == MicStatus.InPunish) {
                            host.binding.micPkView.showResult(
                                this.pkResultMessageVO!!.draw ?: false,
                                this.pkResultMessageVO!!.winnerId ?: "",
                                this.pkResultMessageVO!!.draw ?: false
                            )
                        }
                    }
                    // A null otherVoiceSwitch counts as on. Only an explicit false shows the mute
                    // icon and a toast with the other anchor's name filled into the other_mute
                    // text.
                    host.binding.micPkView.updateMuteIcon(!(this.otherVoiceSwitch ?: true))
                    if (this.otherVoiceSwitch == false) {
                        var label = host.string(R.string.other_mute)
                        label = String.format(label, MicManager.micAnchorInfo?.name)
                        ToastUtils.showShort(label)
                    }
                    // Gift sums are applied in either phase whenever present. The value
                    // applyGiftSum hands to its callback is passed on to the grid container's
                    // splitWidth.
                    if (this.pkGiftSumVO != null && MicManager.micStatus == MicStatus.InPK || this.pkGiftSumVO != null && MicManager.micStatus == MicStatus.InPunish) {
                        host.binding.micPkView.applyGiftSum(
                            this.pkGiftSumVO!!,
                            { host.binding.liveGridContainer.splitWidth(it) }
                        )
                    }
                    // The top three audience givers for each side are shown, split by initiatorId,
                    // which becomes an empty string when missing.
                    if (this.pkAudienceRankVO != null) {
                        host.binding.micPkView.showTop3(
                            this.pkAudienceRankVO!!.initiatorId ?: "",
                            this.pkAudienceRankVO!!.initiatorAudienceGiftSumTop3,
                            this.pkAudienceRankVO!!.accepterAudienceGiftSumTop3
                        )
                    }
                }
            }
            8 -> {
                // Kind 8 replays cmd 506 through onChatEvent39. Kind 9 replays cmd 505 through
                // onChatEvent14, the same call kinds 6 and 7 make after updating state.
                host.onChatEvent39(BaseRtmMessage(506))
            }
            9 -> {
                host.onChatEvent14(BaseRtmMessage(505))
            }
            10 -> {
                // Kind 10 shows the same tip popup as kind 1, and a tap outside it does not close
                // it.
                val text = value as String
                val popup = AdminMessagePopup(
                    host.requireContext(),
                    host.string(R.string.audio_room_tip_stop_receive_im)
                ) {}
                popup.popupInfo = PopupInfo().apply {
                    isRequestFocus = false
                    isDismissOnTouchOutside = false
                }
                popup.show()
            }
            11 -> {
                // The flashlight icon follows LiveStreamManager.isFlashOn. If the view is missing,
                // the safe call skips it.
                host.binding.liveMainView.findViewById<ImageView>(R.id.flashlightTag)?.run {
                    setImageResource(
                        if (LiveStreamManager.isFlashOn) R.drawable.ic_flash_open else R.drawable.ic_flash_close
                    )
                }
            }
            12 -> {
                val bdLocation = value as BDLocation
                // A missing tvLocation returns from onChanged without changes. The text reads
                // "country city", and each missing part becomes an empty string, so a known
                // country with a null city ends in a space.
                val tvLocation = host.previewView.findViewById<TextView>(R.id.tvLocation) ?: return
                tvLocation.text = String.format("%s %s", bdLocation.address.country ?: "", bdLocation.address.city ?: "")
            }
            13 -> {
                // Kind 13 hides the preview's start button and bottom bar, and kind 14 shows them
                // again.
                host.previewView.findViewById<View>(R.id.btnStartLive).gone()
                host.previewView.findViewById<View>(R.id.llBottom).gone()
            }
            14 -> {
                host.previewView.findViewById<View>(R.id.btnStartLive).visible()
                host.previewView.findViewById<View>(R.id.llBottom).visible()
            }
            15 -> {
                // Kind 15 shows the game-result image for true and removes it from layout for
                // false, and logs the value under the tag GameResult.
                val value = value as Boolean
                LogUtils.log(LogUtils.D, "GameResult", "result = $value")
                host.binding.liveMainView.findViewById<View>(R.id.ivGameResult)?.let {
                    if (value) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
            16 -> {
                val newMessage = value as String
                // While the user is on mic, the string is not sent; mic info for the room's anchor
                // is reloaded instead. Otherwise the string goes out as a chat message.
                if (MicManager.isOnMic()) {
                    host.micVm.loadMicInfo(host.liveInfo?.anchormanId ?: "")
                } else {
                    host.chatVm.sendChatMessage(newMessage)
                }
            }
            17 -> {
                val simpleUser = value as SimpleUser
                host.showUserDetail(simpleUser)
            }
            18 -> {
                val host = room
                // Kind 18 restores guest seats in a viewer's room, so liveInfo must be set. The
                // grid path is used only for a LiveRoomFragment2 with a payload, in a video room
                // that is not the two-seat layout.
                val info = value as MicGuestInfo?
                MicManager.roomLayoutType = host.liveInfo!!.roomLayout.toInt()
                // a viewer's room on a multi-seat video layout lays out its grid from that layout, a seat for each guest
                val grid = (host as? LiveRoomFragment2)?.takeIf { info != null && MicManager.isVideoRoom() && !MicManager.isTwoMicLayout() }
                grid?.setupMicLayout()
                info?.run{
                    this.connMikeDetailVOList?.forEach {
                        // Guests are keyed by siteNumber, so a guest in a seat that is already
                        // present replaces the earlier entry. On the grid path, seat 1 maps to
                        // micPositionViews index 0.
                        MicManager.connMicUserInMap[it.siteNumber] = MicUserInfo(
                            it.anchormanId ?: "",
                            it.userId ?: "",
                            it.userName ?: "",
                            it.avatar ?: "",
                            it.roomId ?: "",
                            it.userNobilityGrade?.toInt() ?: 0,
                            it.fromUserGoodNumber,
                            it.connMikeId ?: "",
                            it.connMikeType?.toInt() ?: 0,
                            it.userNobilityGrade?.toInt() ?: 0,
                            it.siteNumber?.toInt() ?: 0,
                            it.audioSwitch ?: false,
                            it.videoSwitch ?: false,
                            userDecorationsVO = it.userDecorationsVO
                        )
                        // the seat is drawn on the grid, or (the two-seat room) as the room draws a guest coming on (RTM 557)
                        if (grid != null) MicManager.micPositionViews[(it.siteNumber ?: 0) - 1]?.onUserJoin(null, it.siteNumber ?: 0)
                        else host.onChatEvent31(BaseRtmMessage(cmd = 557, data = ChatMsgData(userId = it.userId, siteNumber = it.siteNumber?.toString(), connMikeType = it.connMikeType)))
                    }

                    // After the loop, a non-empty seat map or a state that is not all muted sets
                    // micType to UserVideo and sends cmd 557 with the wait count, channel and
                    // token.
                    if (MicManager.connMicUserInMap.isNotEmpty()) {
                        MicManager.micType = MicType.UserVideo
                        host.onChatEvent31(
                            BaseRtmMessage(
                                cmd = 557,
                                data = ChatMsgData(
                                    waitNum = this.waitNum.toString(),
                                    rtcChannelId = this.rtcChannelId,
                                    rtcToken = this.rtcToken
                                )
                            )
                        )
                    } else if (!MicManager.isAllMuted()) {
                        MicManager.micType = MicType.UserVideo
                        host.onChatEvent31(
                            BaseRtmMessage(
                                cmd = 557,
                                data = ChatMsgData(
                                    waitNum = this.waitNum.toString(),
                                    rtcChannelId = this.rtcChannelId,
                                    rtcToken = this.rtcToken
                                )
                            )
                        )
                    }
                }
            }
            19 -> {
                applyGuestMicInfo(value)
            }
            20 -> {
                val text = value as String
                // Kind 20 opens the exchange popup, and its confirm action is a SubmitInputAction
                // holding the fragment and the received text.
                val popup = MicTipsBottomPopup(
                    host.requireContext(),
                    host.string(R.string.audio_exchange_popup_title),
                    SubmitInputAction(host, text)
                )
                popup.popupInfo = PopupInfo()
                popup.show()
            }
            21 -> {
                // Kind 21 passes the first background whose isDefault is 1 to setRoomBackground.
                // If none matches, null is passed. A null list does nothing, and every element
                // checked must be a RoomBackItem or the cast throws.
                val backgroundList = value as List<*>?
                backgroundList?.run {
                    val defaultBg = backgroundList.firstOrNull {
                        (it as RoomBackItem).isDefault == 1
                    } as RoomBackItem?
                    host.setRoomBackground(defaultBg)
                }
            }
            else -> {
                // In the default branch, the value must be a MicGuestInfo or null.
                val msgData = value as MicGuestInfo?
                if (MicManager.isCurrentLayout(MicManager.openMicRoomLayout) || MicManager.isCurrentLayout(MicManager.audioOnlineMicLayout)) {
                    // When the room is already on the open-mic or audio-link layout, the payload
                    // is ignored, so the stream is not stopped and the link is not restarted a
                    // second time.
                    return
                }
                // The token, channel and wait count are stored in MicManager first, so the cmd 557
                // message below is built from the stored values after the layout switches and pull
                // playback stops.
                msgData?.run {
                    MicManager.rtcToken = msgData.rtcToken
                    MicManager.rtcChannelId = msgData.rtcChannelId
                    MicManager.waitNum = msgData.waitNum
                    MicManager.roomLayoutType = MicManager.openMicRoomLayout
                    host.stopPullStream()
                    host.releaseLivePlayer()
                    host.onChatEvent31(
                        BaseRtmMessage(
                            cmd = 557,
                            data = ChatMsgData(
                                waitNum = MicManager.waitNum.toString(),
                                rtcChannelId = MicManager.rtcChannelId,
                                rtcToken = MicManager.rtcToken
                            )
                        )
                    )
                }
            }
        }
    }
}
