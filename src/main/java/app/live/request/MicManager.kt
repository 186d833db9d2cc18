/*
 * Holds the live room's mic, PK, layout and background state in one singleton, where many alias
 * properties and functions read and write the same backing fields, so a change made through one
 * name is seen through all the others. Status predicates combine micStatus with micUserStatus, and
 * layout helpers map roomLayout onto MicLayoutStatus to pick seat counts and badge icons. It also
 * plays the dice GIF, asks for microphone and camera permission before a seat is taken, and hands
 * leave and hang-up calls on to their requests. Because the object lives as long as the process,
 * release() has to run when the live screen closes or the next room starts with stale state.
 */
package app.live.request

import android.app.Activity
import androidx.annotation.DrawableRes
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.LiveRoomPermissionPopup
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.ConnMicDetail
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.widget.ManyMicPositionView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide mic and PK state of the live room. The RTM handlers and room pieces write it, the
 * requests read their ids from it and the seat views read their users and icons from it.
 * micStatus is the anchor-side connection state, micUserStatus the local user's seat state.
 */
object MicManager {
    /** Seats by site number; a missing (null) site is ignored. */
    class SiteMap<V : Any> : ConcurrentHashMap<Int, V>() {
        /**
         * Lets callers write micUsers[site] = info with a nullable site: site 2 stores the entry,
         * a null site drops the write instead of throwing.
         */
        operator fun set(site: Int?, value: V) {
            if (site != null) put(site, value)
        }
    }

    const val logTag = "MicManager"
    /**
     * A volume must be above this to count as speaking: 21 counts, 20 does not.
     */
    private const val SPEAKING_VOLUME = 20

    /**
     * Every setter below taking a MicStatus writes this field.
     */
    @JvmField var micStatus = MicStatus.None
    val status get() = micStatus
    /**
     * Written by setMicStatus(MicUserStatus) and its aliases; isOnMic() without an id reads only
     * this.
     */
    @JvmField var micUserStatus = MicUserStatus.None
    val userStatus get() = micUserStatus
    @JvmField var micType = MicType.None
    var currentMicType: MicType
        get() = micType
        set(value) { micType = value }

    var anchorInfo: MicAnchorInfo? = null
    var micAnchorInfo: MicAnchorInfo?
        get() = anchorInfo
        set(value) { anchorInfo = value }
    var pkAnchorInfo: MicAnchorInfo? = null

    /**
     * One map under four names; micUserInfo scans it for the local user, so it is null while that
     * user has no seat or AppVM holds no user.
     */
    val micUsers = SiteMap<MicUserInfo>()
    val micUserInfoMap get() = micUsers
    val micUserMap get() = micUsers
    val connMicUserInMap get() = micUsers
    val micUserInfo get() = micUsers.values.firstOrNull { isSelf(it.userId) }

    /**
     * Seat views by position; release() clears them so views of a closed screen are not kept.
     */
    @JvmField val micViews = ConcurrentHashMap<Int, ManyMicPositionView>()
    val manyMicViews get() = micViews
    val micPositionViews get() = micViews

    var micInfo: MicInfo? = null
    var connMicDetails: ArrayList<ConnMicDetail>? = null
    var connMicDetail: ArrayList<ConnMicDetail>?
        get() = connMicDetails
        set(value) { connMicDetails = value }
    val connMicList get() = connMicDetails

    var pkId: String? = null
    val pkSessionId get() = pkId
    var connMikeId: String? = null
    /**
     * micSessionId is the same value as connMikeId.
     */
    var micSessionId: String?
        get() = connMikeId
        set(value) { connMikeId = value }
    var connMikeDetailId: String? = null
    var onlineMicId: String? = null
    var rtcToken: String? = null
    /**
     * micToken is the same value as rtcToken.
     */
    var micToken: String?
        get() = rtcToken
        set(value) { rtcToken = value }
    var rtcChannelId: String? = null
    var waitNum: Int? = null

    /** The layout code of the room (MicLayoutStatus.layoutStatus). */
    var roomLayout = MicLayoutStatus.Default.layoutStatus
    /**
     * Every layout property down to currentLayout and LAYOUT_STATUS_ON reads roomLayout itself.
     */
    var roomLayoutType: Int
        get() = roomLayout
        set(value) { roomLayout = value }
    val layoutStatus get() = roomLayout
    val currentLayoutStatus get() = roomLayout
    val currentLayout get() = roomLayout
    val LAYOUT_STATUS_ON get() = roomLayout
    /**
     * These two copy roomLayout once, when the object is created, and do not follow later changes;
     * release() does not reset them.
     */
    var previousLayout = roomLayout
    var pendingLayout = roomLayout
    val openMicRoomLayout = MicLayoutStatus.VideoFourA.layoutStatus
    val audioOnlineMicLayout = MicLayoutStatus.AudioFour.layoutStatus

    /** A guest-mic (multi-seat video) room. */
    var micEnabled = false
    /**
     * isAllMuted() reports this flag.
     */
    var isLocked = false
    var isPositionRemoving = false
    @JvmField var firstMicShown = false
    @JvmField var selectedSlot: Int? = null
    /**
     * Cleared by both reset() and release().
     */
    @JvmField var pending: BaseRtmMessage<ChatMsgData>? = null
    /** The co-host invitation that is out: what InviteAnchorMicCoroutine recorded (its id is connMikeId). */
    val pendingMicInvite get() = micInfo

    var backgroundId: String? = null
    var backgroundImgUrl: String? = null
    /**
     * background and backgroundUrl are the same value as backgroundImgUrl.
     */
    var background: String?
        get() = backgroundImgUrl
        set(value) { backgroundImgUrl = value }
    val backgroundUrl get() = backgroundImgUrl
    var backgroundColor: String? = null
    var color: String?
        get() = backgroundColor
        set(value) { backgroundColor = value }
    val bgColor get() = backgroundColor

    val roomTitle: String? get() = LiveRoomInfo.roomTitle
    /**
     * An empty cover becomes null, so callers can fall back with ?:.
     */
    val roomCover: String? get() = LiveRoomInfo.roomCover.ifEmpty { null }
    val roomAvatar: String? get() = LiveRoomInfo.anchorAvatarUrl
    var backAnchorId: String? = null
    var backLiveId: String? = null
    var backAvatar: String? = null

    /** This user is the anchor of the room shown (the room that hears its RTM messages); a co-host is micType Anchor. */
    val isAnchor get() = (app.rtm.RtmViewModel.liveRoomListener as? app.liveroom.LiveRoomFragment)?.isAnchor() == true
    /**
     * The JVM name is changed because the getter of a Kotlin property named isConnected would
     * otherwise clash with the function isConnected().
     */
    @get:JvmName("isConnected_") val isConnected get() = isConnected()
    /**
     * True in every state except None and InvitingMic; the nullable type never holds null here.
     */
    val isLinked: Boolean? get() = micStatus != MicStatus.None && micStatus != MicStatus.InvitingMic

    fun setStatus(status: MicStatus) { micStatus = status }
    fun setMicStatus(status: MicStatus) = setStatus(status)
    fun changeMicStatus(status: MicStatus) = setStatus(status)
    fun updateMicStatus(status: MicStatus) = setStatus(status)
    fun setMicStatus(status: MicUserStatus) { micUserStatus = status }
    fun changeMicStatus(status: MicUserStatus) = setMicStatus(status)
    fun updateStatus(status: MicUserStatus) = setMicStatus(status)
    fun setUserStatus(status: MicUserStatus) = setMicStatus(status)

    val siteStatus = ConcurrentHashMap<Int, SiteStatus>()
    fun setSiteUserStatus(site: Int, status: SiteStatus) {
        siteStatus[site] = status
    }

    /** Clears a pending mic invite (the waiting popup was closed). */
    fun reset() {
        // Only the anchor-side status and the pending message are cleared; micUserStatus and the
        // seat map are left as they are.
        micStatus = MicStatus.None
        pending = null
    }

    /**
     * With no user loaded this is null and isSelf is false for every id.
     */
    private fun selfId() = AppVM.userLiveData.value?.id
    fun isSelf(userId: String?) = userId != null && userId == selfId()
    fun isCurrentUser(userId: String?) = isSelf(userId)
    /**
     * True when the message comes from or is addressed to the local user; a null message or null
     * data gives false.
     */
    fun isSelfMessage(msg: BaseRtmMessage<ChatMsgData>?) =
        msg?.data?.let { isSelf(it.userId) || isSelf(it.toUserId) } == true
    fun shouldUpdateStatus(msg: BaseRtmMessage<ChatMsgData>?) = isSelfMessage(msg) && micUserStatus == MicUserStatus.None
    /**
     * Checks only that the message concerns the local user, not what kind of message it is.
     */
    fun isMicInvite(msg: BaseRtmMessage<ChatMsgData>?) = isSelfMessage(msg)

    /** Whether [userId] holds a seat; without an id, whether the local user does. */
    fun isOnMic(userId: String? = null) =
        if (userId == null) micUserStatus == MicUserStatus.InMic else micUsers.values.any { it.userId == userId }
    /**
     * All three aliases pass no id, so they report the local user's seat state.
     */
    fun isInMic() = isOnMic()
    fun isSelfOnMic() = isOnMic()
    fun isMicUser() = isOnMic()
    /**
     * Example: a viewer seated as a guest (micUserStatus InMic) is connected while micStatus is
     * None; an anchor in PK is connected while micUserStatus is None.
     */
    fun isConnected() = micUserStatus == MicUserStatus.InMic ||
        micStatus == MicStatus.InMic || micStatus == MicStatus.InPK || micStatus == MicStatus.InPunish
    /**
     * The punishment phase after a PK still counts as PK mode, which also locks leaving the room.
     */
    fun isPkMode() = micStatus == MicStatus.InPK || micStatus == MicStatus.InPunish
    fun isMicOccupied() = isConnected()
    fun shouldShowLoading() = !isConnected()
    fun isAllMuted() = isLocked

    /**
     * Null when roomLayout matches no MicLayoutStatus entry; then isAudioRoom is false and the
     * room is treated as video.
     */
    private fun layout() = MicLayoutStatus.values().firstOrNull { it.layoutStatus == roomLayout }
    /**
     * A layout is an audio one when its roomType is not empty.
     */
    fun isAudioRoom() = layout()?.roomType?.isNotEmpty() == true
    fun isVideoRoom() = !isAudioRoom()
    fun isAudioMode() = isAudioRoom()
    /** The plain video room (its guests in flUserMic's two small seats); a multi-seat layout draws them in its grid (manyMicViews). */
    fun isVideoMode() = isTwoMicLayout()
    fun isGameRoom() = LiveRoomInfo.liveType == LiveRoomInfo.LiveType.Game
    fun isRoomBackLocked() = isGameRoom() || isPkMode()
    /** The plain video room, whose guests show in the two small seats (a multi-seat layout draws them in its grid). */
    fun isMicEnabled() = isTwoMicLayout()
    /** The plain video room: the anchor and two small guest seats. */
    fun isTwoMicLayout() = roomLayout == MicLayoutStatus.Default.layoutStatus
    fun isVideoLayout() = isTwoMicLayout()
    fun isCurrentLayout(layout: Int) = roomLayout == layout
    /**
     * Looks only at the given type, not at micType: true for UserVideo and UserAudio, false for
     * anything else.
     */
    fun isMicTypeOf(type: MicType) = type == MicType.UserVideo || type == MicType.UserAudio
    // the cells the roulette runs over: the layout's seats
    fun currentMode() = getSlotCount()
    /**
     * Example: VideoSixB gives 6; any other layout uses its siteCount, and a siteCount of 0 or an
     * unknown layout gives 3.
     */
    fun getSlotCount() = when (roomLayout) {
        MicLayoutStatus.VideoFourA.layoutStatus, MicLayoutStatus.VideoFourB.layoutStatus -> 4
        MicLayoutStatus.VideoSixA.layoutStatus, MicLayoutStatus.VideoSixB.layoutStatus -> 6
        MicLayoutStatus.VideoNine.layoutStatus -> 9
        else -> layout()?.siteCount?.takeIf { it > 0 } ?: 3
    }

    /**
     * Example: volume 35 with open audio is speaking; the same volume with audio closed, or no
     * seat info, is not.
     */
    fun isVoiceActive(volume: Int, info: MicUserInfo?) = info != null && info.isOpenAudio && volume > SPEAKING_VOLUME
    fun isSpeakingVideo(volume: Int, info: MicUserInfo?) = isVoiceActive(volume, info)
    fun isAudioVoiceActive(volume: Int, info: AudioUserInfo?) = info != null && info.isOpenAudio && volume > SPEAKING_VOLUME
    fun isSpeakingAudio(volume: Int, info: AudioUserInfo?) = isAudioVoiceActive(volume, info)

    @DrawableRes
    fun diceDrawable(value: Int) = when (value) {
        // Faces 1 to 6 map to their pictures; any other value, 0 included, shows the idle dice
        // icon.
        1 -> R.mipmap.icon_dice_1
        2 -> R.mipmap.icon_dice_2
        3 -> R.mipmap.icon_dice_3
        4 -> R.mipmap.icon_dice_4
        5 -> R.mipmap.icon_dice_5
        6 -> R.mipmap.icon_dice_6
        else -> R.mipmap.icon_game_dice
    }
    fun diceRes(value: Int) = diceDrawable(value)
    fun diceResource(value: Int) = diceDrawable(value)

    @DrawableRes
    fun strokeRes(isHost: Boolean) = if (isHost) R.drawable.shape_head_ring_2 else R.drawable.shape_head_ring_1
    fun strokeResource(isHost: Boolean) = strokeRes(isHost)

    /** The nobility badge of a seat, drawn for the current layout (0: none). */
    fun nobilityIcon(grade: Int, isHost: Boolean): Int {
        // Grades outside 1..7 return 0 for no badge; inside, the grade picks index grade - 1, so
        // grade 3 in VideoNine gives VIP_9[2].
        if (grade !in 1..7) return 0
        val icons = when (roomLayout) {
            MicLayoutStatus.VideoFourA.layoutStatus -> VIP_4A
            MicLayoutStatus.VideoSixA.layoutStatus -> VIP_6A
            MicLayoutStatus.VideoNine.layoutStatus -> VIP_9
            // Only the B layouts draw the host's badge differently; for other seats they fall back
            // to the normal set.
            MicLayoutStatus.VideoFourB.layoutStatus -> if (isHost) VIP_ANCHOR_4B else VIP_NORMAL
            MicLayoutStatus.VideoSixB.layoutStatus -> if (isHost) VIP_ANCHOR_6B else VIP_NORMAL
            else -> VIP_NORMAL
        }
        return icons[grade - 1]
    }
    fun getNobilityIcon(grade: Int, isHost: Boolean) = nobilityIcon(grade, isHost)
    fun nobleImage(grade: Int, isHost: Boolean) = nobilityIcon(grade, isHost)

    /**
     * Each table holds seven icons, one per grade, in grade order.
     */
    private val VIP_4A = intArrayOf(R.mipmap.icon_vip_1_4a, R.mipmap.icon_vip_2_4a, R.mipmap.icon_vip_3_4a, R.mipmap.icon_vip_4_4a, R.mipmap.icon_vip_5_4a, R.mipmap.icon_vip_6_4a, R.mipmap.icon_vip_7_4a)
    private val VIP_6A = intArrayOf(R.mipmap.icon_vip_1_6a, R.mipmap.icon_vip_2_6a, R.mipmap.icon_vip_3_6a, R.mipmap.icon_vip_4_6a, R.mipmap.icon_vip_5_6a, R.mipmap.icon_vip_6_6a, R.mipmap.icon_vip_7_6a)
    private val VIP_9 = intArrayOf(R.mipmap.icon_vip_1_9, R.mipmap.icon_vip_2_9, R.mipmap.icon_vip_3_9, R.mipmap.icon_vip_4_9, R.mipmap.icon_vip_5_9, R.mipmap.icon_vip_6_9, R.mipmap.icon_vip_7_9)
    private val VIP_ANCHOR_4B = intArrayOf(R.mipmap.icon_vip_1_anchor_4b, R.mipmap.icon_vip_2_anchor_4b, R.mipmap.icon_vip_3_anchor_4b, R.mipmap.icon_vip_4_anchor_4b, R.mipmap.icon_vip_5_anchor_4b, R.mipmap.icon_vip_6_anchor_4b, R.mipmap.icon_vip_7_anchor_4b)
    private val VIP_ANCHOR_6B = intArrayOf(R.mipmap.icon_vip_1_anchor_6b, R.mipmap.icon_vip_2_anchor_6b, R.mipmap.icon_vip_3_anchor_6b, R.mipmap.icon_vip_4_anchor_6b, R.mipmap.icon_vip_5_anchor_6b, R.mipmap.icon_vip_6_anchor_6b, R.mipmap.icon_vip_7_anchor_6b)
    private val VIP_NORMAL = intArrayOf(R.mipmap.icon_vip_1_normal, R.mipmap.icon_vip_2_normal, R.mipmap.icon_vip_3_normal, R.mipmap.icon_vip_4_normal, R.mipmap.icon_vip_5_normal, R.mipmap.icon_vip_6_normal, R.mipmap.icon_vip_7_normal)

    /** Rolls the dice GIF [times] more times on [view], then shows [res] and calls [onEnd]. */
    fun playDice(view: GifImageView, @DrawableRes res: Int, times: Int, onEnd: () -> Unit) {
        // The view is shown before the animation starts so the first frames are visible.
        view.visibility = android.view.View.VISIBLE
        repeatGif(view, res, times, onEnd)
    }

    fun repeatGif(view: GifImageView, @DrawableRes res: Int, times: Int, onEnd: () -> Unit) {
        // The rolling GIF is always loaded first; if the drawable is not a GifDrawable, the result
        // face is shown and onEnd runs at once.
        view.setImageResource(R.mipmap.icon_dice_gif)
        val gif = view.drawable as? GifDrawable
        if (gif == null) {
            view.setImageResource(res)
            onEnd()
        } else {
            // The listener receives the remaining count, the view, the result face and onEnd.
            gif.addAnimationListener(GifRepeater(times, view, res, onEnd))
        }
    }

    /** Asks for the microphone (and the camera for [video]) before taking a seat, then runs [onGranted]. */
    fun requestMic(activity: Activity, video: Boolean, onGranted: () -> Unit) {
        // A video seat also needs the camera; an audio seat only the microphone.
        val perms = if (video) listOf(Permission.RECORD_AUDIO, Permission.CAMERA) else listOf(Permission.RECORD_AUDIO)
        // Already granted: no popup is shown and the action runs straight away.
        if (XXPermissions.isGranted(activity, perms)) {
            onGranted()
            return
        }
        // The system request is made only after the user confirms the explanation popup.
        XPopup.Builder(activity).asCustom(LiveRoomPermissionPopup(activity, video) {
            XXPermissions.with(activity).permission(perms).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant does nothing, so onGranted runs only when every requested
                    // permission is given.
                    if (all) onGranted()
                }
            })
        }).show()
    }

    /**
     * These four only hand on to their requests and change no state here.
     */
    suspend fun leaveVideoMic(anchorId: String) = exitMicCoroutine(anchorId)
    suspend fun leaveAudioMic(anchorId: String) = CloseGuestMicRequest(anchorId).fetch()
    suspend fun cancelAnchorMic() = CloseAnchorMicCall.call()
    suspend fun initiatorHangupPk() = InitiatorHangupPkRequest().initiatorHangupPK()

    /** The local camera feeds the RTC engine as an external source while on a video seat. */
    var videoCapturing = false
    /**
     * Only sets the flag; nothing here starts a camera.
     */
    fun startVideoCapture() { videoCapturing = true }

    /** Forgets the room's mic state when the live screen closes. */
    fun release() {
        // Every field goes back to its start value except previousLayout and pendingLayout, which
        // keep what they held.
        micStatus = MicStatus.None
        micUserStatus = MicUserStatus.None
        micType = MicType.None
        anchorInfo = null
        pkAnchorInfo = null
        micUsers.clear()
        micViews.clear()
        siteStatus.clear()
        micInfo = null
        connMicDetails = null
        pkId = null
        connMikeId = null
        connMikeDetailId = null
        onlineMicId = null
        rtcToken = null
        rtcChannelId = null
        waitNum = null
        roomLayout = MicLayoutStatus.Default.layoutStatus
        micEnabled = false
        isLocked = false
        isPositionRemoving = false
        firstMicShown = false
        selectedSlot = null
        pending = null
        backgroundId = null
        backgroundImgUrl = null
        backgroundColor = null
        backAnchorId = null
        backLiveId = null
        backAvatar = null
        videoCapturing = false
    }
}
