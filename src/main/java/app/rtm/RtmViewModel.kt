/*
 * Keeps the process-wide real-time messaging state for live rooms and routes incoming channel text
 * messages to the live screen. That state is one RTM client, the joined channels, the login token
 * info and the room role flags. Login runs as a chain: fetchAgoraRtmInfo stores the fetched token
 * and calls loginRtmAsync, onTokenExpired restarts the chain, and logoutRtm clears it.
 * joinChannelAsync creates and joins one channel per id, optionally leaving all others first, and
 * sendChannelMessage sends a chat message as JSON text into a joined channel. Received channel
 * text is split into an integer cmd and a data string, then dispatchCommand parses the data,
 * updates shared mic and PK state in MicManager, shows popups or toasts, and calls the matching
 * liveRoomListener callback.
 */
package app.rtm

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.live.countdown.InviteCountDown
import app.live.countdown.PkCountDown
import app.live.request.AppVM
import app.live.request.LoadingDialogHelper
import app.live.request.MicManager
import app.live.request.MicViewModel
import app.live.request.OssLogUploader
import app.live.request.PermissionManager
import app.live.request.SystemNoticeStore
import app.task.PrizeTasks
import app.task.RoomTasks
import app.util.VibrateHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.convertToDeferred
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.HttpCallback
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.agora.UserChangeInfo
import com.fenvidex.liveapp.popup.AnchorAcceptMicPopup
import com.fenvidex.liveapp.popup.AnchorAcceptPKPopup
import com.fenvidex.liveapp.popup.MicSelectPopup
import com.fenvidex.liveapp.popup.MicWaitingCommonPopup
import com.fenvidex.liveapp.popup.PKResultAnimPopup
import com.fenvidex.liveapp.popup.PKStartAnimPopup
import com.fenvidex.liveapp.popup.SystemNoticePopup
import com.fenvidex.liveapp.vm.AgoraRTMInfo
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.ConnMicDetail
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.vm.SystemNotice
import com.fenvidex.liveapp.vm.UserRoleNum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import java.io.IOException
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

/**
 * One object acts as both the client listener (connection, token and peer events) and the channel
 * listener (channel messages, members and attributes). Every channel created in joinChannelAsync
 * is given this object as its listener, so all rooms' messages arrive at the same
 * onMessageReceived.
 */
object RtmViewModel : RtmClientListener, RtmChannelListener {

    private const val TAG = "RtmVM"

    /**
     * Copied into the data of every outgoing chat message in sendChannelMessage; a message whose
     * data is null is sent without it.
     */
    var appRoleNum: UserRoleNum? = null

    /**
     * Decides which side is this room's anchor: gift lines in cmd 105 are shown when anchormanId
     * matches it, and cmds 605 and 607 compare fromUserId and winnerId with it to pick the winning
     * streak and the win or lose animation.
     */
    var currentAnchorId: String? = null

    // rtm的连接状态通知
    val connectionState = StateLiveData<Boolean>()

    /**
     * Keyed by channel id. An entry exists from joinChannelAsync until leaveChannel removes it,
     * and sendChannelMessage refuses any id that has no key here.
     */
    private val channels = HashMap<String, RtmChannel>()

    /** The joined channels under the name the live screen uses; leaving a room nulls its entry. */
    @Suppress("UNCHECKED_CAST")
    val channelPool: HashMap<String, RtmChannel?> get() = channels as HashMap<String, RtmChannel?>

    // 单例管理client对象
    val rtmClient: RtmClient by lazy {
        // Created on first access with the application context. Because this object is passed as
        // the client listener, connection and token callbacks only start once something first
        // touches rtmClient.
        RtmClient.createInstance(AndroidKTX.context, "YOUR_AGORA_APP_ID", this)
    }

    /**
     * Holds the token and user id that loginRtmAsync passes to login. It is set by a successful
     * fetchAgoraRtmInfo and cleared by logoutRtm, so a login attempted while it is null passes
     * null for both.
     */
    var agoraRtmInfo: AgoraRTMInfo? = null

    /**
     * While true, fetchAgoraRtmInfo returns at once without a request. It turns true only after a
     * fetch succeeds, and turns false again on a failed fetch, on logoutRtm and on onTokenExpired.
     */
    private var agoraTokenLoading = false
    /**
     * Counts consecutive login failures; a successful login resets it to 0.
     */
    private var retryCount = 0

    /**
     * When true, cmd 200 is not forwarded to the listener. Its value is also written into the log
     * line for every command received from others.
     */
    var isAnchor: Boolean = false

    /**
     * Details of the current room's anchor. Cmd 505 requires it when connection details are
     * present, to tell the remote anchor apart, and cmd 605 uses its name, avatar and decorations
     * for this room's side of the PK start animation.
     */
    var liveInfo: LiveInfo? = null

    private var lastEventTime: Long = 0

    @JvmField
    var liveRoomListener: ChatListener? = null

    /**
     * Used only by cmd 105; every other command parses its data with a newly built Gson.
     */
    private val chatMsgAdapter: JsonAdapter<ChatMsgData> = Moshi.Builder().build().adapter(ChatMsgData::class.java)
    /**
     * Shared scratch buffer for cmd 105: it is cleared, filled with the data string, then consumed
     * by chatMsgAdapter.
     */
    private val jsonBuffer = okio.Buffer()

    /**
     * One default options object is reused for every channel send.
     */
    private val sendOptions = SendMessageOptions()

    //延迟处理主线程的handler (消息，弹窗等)
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the 800 ms follow-up tasks for red packets, prizes and game wins. Each post is preceded
     * by removing every pending callback, so when several such events arrive within 800 ms only
     * the last follow-up runs.
     */
    private val callbackHandler = Handler(Looper.getMainLooper())

    /**
     * 默认延迟时间
     */
    private var defaultDelay: Long = 1000

    /**
     * Joins the channel already created under channelId, and JoinChannelCallback completes the
     * deferred. If no channel is stored under that id, the deferred completes false at once and no
     * join is attempted.
     */
    fun joinChannel(channelId: String, deferred: CompletableDeferred<Boolean>) {
        channels[channelId]?.join(JoinChannelCallback(deferred, channelId)) ?: deferred.complete(false)
    }

    /**
     * Posts to the RTM info endpoint. On success the result is stored and loginRtmAsync starts
     * without its deferred being awaited. On failure only the flag is reset, and nothing here
     * retries.
     */
    fun fetchAgoraRtmInfo() {
        if (agoraTokenLoading) {
            return
        }
        "app-user/liveroom/getAgoraRTMInfo".http().post(object : HttpCallback<AgoraRTMInfo> {

            override fun onSuccess(t: AgoraRTMInfo) {
                agoraRtmInfo = t
                // Set only after a success, so later calls return early until logoutRtm or
                // onTokenExpired resets it.
                agoraTokenLoading = true
                loginRtmAsync()
            }

            override fun onFail(e: IOException) {
                agoraTokenLoading = false
            }
        })
    }

    // 登陆.
    fun loginRtmAsync(): CompletableDeferred<Boolean> {
        // The deferred handed to the block is the one returned to the caller. It completes true
        // when login succeeds and false when it fails, and nothing here retries the login.
        return convertToDeferred { deferred ->
            rtmClient.login(agoraRtmInfo?.agoraToken, agoraRtmInfo?.userId, object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    LogUtils.dTag(TAG, "login success ")
                    retryCount = 0
                    deferred.complete(true)
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    LogUtils.dTag(TAG, "login failed: $errorInfo")
                    retryCount += 1
                    deferred.complete(false)
                }
            })
        }
    }

    // Logout: the user's sign-in goes with the app's logout, so the next user's is fetched (fetchAgoraRtmInfo) anew.
    fun logoutRtm() {
        // No callback is passed to logout, so its outcome is not observed. Resetting the flag and
        // the info beforehand means the next fetchAgoraRtmInfo call issues a fresh request.
        agoraTokenLoading = false
        agoraRtmInfo = null
        rtmClient.logout(null)
    }

    /**
     * Drops the message with an error log when the id has no entry in channels, for example after
     * leaveChannel removed it. Otherwise it sets the role on the data, serializes the whole
     * message with toJson into an RTM text message, and sends it through the stored channel.
     * ChannelSendCallback only logs the result.
     */
    fun sendChannelMessage(channelId: String, message: BaseRtmMessage<ChatMsgData>) {
        if (!channels.containsKey(channelId)) {
            LogUtils.e("已离开直播间 channelId: $channelId")
            return
        }
        val data = message.data
        // This changes the caller's own message object, so after the call the caller's data
        // carries the role as well.
        data?.appRoleNum = appRoleNum
        val rtmMsg = rtmClient.createMessage(message.toJson())
        val channel = channels[channelId]
        channel?.sendMessage(rtmMsg, sendOptions, ChannelSendCallback(message))
    }

    // 加入频道.
    @Synchronized
    fun joinChannelAsync(channel: String, removeHistory: Boolean): CompletableDeferred<Boolean> {
        // Both this method and leaveChannel are @Synchronized on the object, so their updates to
        // the channels map do not interleave; leaveChannel called from inside re-enters the same
        // lock. When removeHistory is set, filter first copies the other keys into a list, because
        // each leaveChannel call removes an entry from the map while the loop is still running.
        return convertToDeferred { deferred ->
            if (removeHistory) {
                channels.keys.filter { it != channel }.forEach { leaveChannel(it) }
            }
            // a channel the live screen released on leaving (its entry nulled) is created anew
            if (channels[channel] == null) {
                channels[channel] = rtmClient.createChannel(channel, this)
            }
            joinChannel(channel, deferred)
        }
    }

    /**
     * Removes the entry before calling leave, so sendChannelMessage refuses the id from this
     * moment on. An unknown id does nothing. An entry holding null, which channelPool allows the
     * live screen to store, is removed and nothing is left.
     */
    @Synchronized
    fun leaveChannel(channelId: String) {
        if (channels.containsKey(channelId)) {
            val channel = channels.remove(channelId)
            // The channel is given to the callback through also before leave is called, so both
            // outcomes have the object they release.
            channel?.leave(LeaveChannelCallback(channelId).also { it.channel = channel })
        }
    }

    /**
     * MissingPermission is suppressed for the vibrate call. The 200 ms vibration happens on every
     * call, even when notice is null or the top screen is UnLoginActivity; those two cases only
     * skip the popup.
     */
    @SuppressLint("MissingPermission")
    fun showSystemNotice(notice: SystemNotice?, activity: Activity) {
        VibrateHelper.vibrate(200L)
        // The screen is matched by its class simple name, so an activity named UnLoginActivity in
        // any package is excluded.
        if (notice != null && activity.javaClass.simpleName != "UnLoginActivity") {
            // Sets the popup options by hand: no focus request, horizontally centered, no shadow
            // background, not dismissed by an outside touch, destroyed on dismiss, and a 500 ms
            // animation.
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            popupInfo.isRequestFocus = false
            popupInfo.isLightStatusBar = 1
            popupInfo.isCenterHorizontal = true
            popupInfo.isDestroyOnDismiss = true
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.hasShadowBg = false
            popupInfo.animationDuration = 500
            popupInfo.e = 12
            val view: BasePopupView = SystemNoticePopup(activity, notice)
            view.popupInfo = popupInfo
            view.show()
        }
    }

    /**
     * Releases the channel after leave whether leave succeeds or fails, so a failed leave does not
     * leave the channel unreleased. leaveChannel sets channel before leave is called.
     */
    private class LeaveChannelCallback(val channelId: String) : ResultCallback<Void> {
        var channel: RtmChannel? = null

        override fun onSuccess(p0: Void?) {
            channel?.release()
        }

        override fun onFailure(error: ErrorInfo?) {
            channel?.release()
        }

    }

    /**
     * Only logs the outcome of a channel send under the tag rtm; the message it holds is not read.
     */
    private class ChannelSendCallback(val message: BaseRtmMessage<ChatMsgData>) : ResultCallback<Void> {
        override fun onSuccess(p0: Void?) {
            LogUtils.dTag("rtm", "send channel message success")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            LogUtils.dTag("rtm", "send channel message failure: $errorInfo")
        }

    }

    /**
     * 分发接收到的消息
     * @param isSelfSend Boolean
     * @param cmd Int
     * @param data String?
     */
    fun dispatchCommand(isSelfSend: Boolean, cmd: Int, data: String?) {
        // Each handled cmd returns at the end of its branch, and an unlisted cmd is ignored. Most
        // branches parse data with a Gson that reads dates as yyyy-MM-dd HH:mm:ss, and a null data
        // string yields a null message that the listener still receives. Any exception, such as
        // malformed JSON or a failed cast, is caught below. That handler only logs, so steps done
        // before the throw stay applied and later messages are still processed.
        try {
            // Messages sent by oneself are still handled; they are only left out of this log line.
            if (!isSelfSend) {
                LogUtils.dTag(TAG, "频道消息  isAnchor:${isAnchor} isSelfSend:${isSelfSend}  cmd: $cmd  data: $data ")
            }
            when (cmd) {

                // Own messages reach onChatEvent52 only when flagged as a red envelope, while
                // others' messages always do. If the parse gives null and no user is signed in,
                // both ids are null and compare equal, so the message is dropped. With a signed-in
                // user, the null message is forwarded.
                4 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        .fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal?.fromUserId == AppVM.userLiveData.value?.id) {
                        if (msgVal?.redEnvelope == true) {
                            liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                        }
                    } else {
                        liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    }
                    return
                }

                // Only viewers react, and data is not parsed.
                200 -> {
                    if (!isAnchor) {
                        liveRoomListener?.onChatEvent21()
                    }
                    return
                }

                // Reloads the cached notices from SystemNoticeStore, then shows the new notice
                // over the current top activity. When there is no top activity, only the reload
                // happens.
                300 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        .fromJson<SystemNotice>(data, object : TypeToken<SystemNotice>() {}.type)
                    val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    SystemNoticeStore.loadCachedNotices()
                    if (top != null)
                        showSystemNotice(msgVal, top)
                    return
                }

                // On the anchor side, the sender is looked up through the top screen's
                // MicViewModel, which requires a FragmentActivity on top. On any other side, data
                // is parsed a second time for onChatEvent06 and an empty RefreshMicInfo event is
                // posted.
                552 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (MicManager.micType == MicType.Anchor) {
                        msgVal?.fromUserId?.let {
                            val at = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                            if (at is FragmentActivity) {
                                at.getVM(MicViewModel::class.java)?.queryUserInfo(it)
                            }
                        }
                    } else {
                        liveRoomListener?.onChatEvent06(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                        LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    }
                    return
                }

                // Paired ids such as 570 and 1570 take the same path, as in the other multi-id
                // branches below.
                570, 1570 -> {
                    liveRoomListener?.onChatEvent10(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }

                573, 1573 -> {
                    liveRoomListener?.onChatEvent44(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }

                1000 -> {
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }

                // Discards the received content and puts in one of four fixed phrases chosen at
                // random, so different receivers can show different text for the same event.
                9 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    val list = listOf("feels great", "feels good", "liked the host", "lighted the room")
                    msgVal?.content = list.random()
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    return
                }

                // Own events are dropped. Others' events get fixed text from a string resource,
                // and the same object goes to onChatEvent52 and then to onChatEvent35.
                12 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal?.fromUserId == AppVM.userLiveData.value?.id) {
                        return
                    }
                    msgVal?.content = AndroidKTX.context.string(2131820620)
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    liveRoomListener?.onChatEvent35(BaseRtmMessage(cmd, msgVal))
                    return
                }

                // Same rule as 12: own events are dropped, and others' events get a resource text
                // and go only to onChatEvent61.
                13 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal?.fromUserId == AppVM.userLiveData.value?.id) {
                        return
                    }
                    msgVal?.content = AndroidKTX.context.string(2131820619)
                    liveRoomListener?.onChatEvent61(BaseRtmMessage(cmd, msgVal))
                    return
                }

                15 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent43(BaseRtmMessage(cmd, msgVal))
                    return
                }

                16 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent53(BaseRtmMessage(cmd, msgVal))
                    return
                }
                17 -> {
                    val msg = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent11(
                        BaseRtmMessage(cmd, msg)
                    )
                    return
                }
                // The same parsed object goes first to onChatEvent04 and then to onChatEvent52, so
                // any change the first callback makes to it is seen by the second.
                18 -> {
                    val msg = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent04(BaseRtmMessage(cmd, msg))
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msg))
                    return
                }
                // Shows the anchor's accept popup over the top activity; it needs both a top
                // activity and a non-null message.
                501 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    if (top != null && msgVal != null) AnchorAcceptMicPopup.show(top, msgVal)
                    return
                }
                // Unless an invitation is in progress (InvitingMic), micStatus drops to None. The
                // accept popup and connMicDetails are cleared in every state.
                504 -> {
                    if (MicManager.micStatus != MicStatus.InvitingMic) {
                        MicManager.micStatus = MicStatus.None
                    }
                    AnchorAcceptMicPopup.dismissPopup()
                    MicManager.connMicDetails = null
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent39(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Marks the connection as live. It closes the waiting, selection and both accept
                // popups, cancels the invite countdown, sets InMic, and stores the RTC channel id
                // and token in MicManager.micInfo.
                505 -> {
                    MicWaitingCommonPopup.dismissInstance()
                    MicSelectPopup.dismissCurrent()
                    AnchorAcceptMicPopup.dismissPopup()
                    AnchorAcceptPKPopup.dismissPopup()
                    InviteCountDown.cancel()
                    MicManager.micStatus = MicStatus.InMic
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    LogUtils.dTag(
                        AgoraRtcManager.tag, "channelId = ${msgVal?.rtcChannelId} " +
                                "MicData.micInfo = ${MicManager.micInfo}"
                    )
                    // A missing micInfo is created first, so the channel id and token from this
                    // message are kept instead of being written to null.
                    if (MicManager.micInfo == null) {
                        MicManager.micInfo = MicInfo()
                    }
                    MicManager.micInfo?.rtcChannelId = msgVal?.rtcChannelId
                    MicManager.micInfo?.rtcToken = msgVal?.rtcToken
                    // the connection's id: the PK invite and the hang-up send it
                    MicManager.connMikeId = msgVal?.connMikeId

                    MicManager.connMicDetails = msgVal?.connMikeDetailVOList as ArrayList<ConnMicDetail>?

                    val remoteAnchor = MicManager.connMicDetails?.firstOrNull { it.anchormanId != liveInfo!!.anchormanId }
                    MicManager.pkAnchorInfo = MicAnchorInfo(remoteAnchor?.anchormanId
                        ?: "", remoteAnchor?.anchormanName ?: "", remoteAnchor?.avatar ?: "", remoteAnchor?.roomId ?: "", null
                        , remoteAnchor?.anchormanNobilityGrade ?: 0, remoteAnchor?.anchormanGrade ?: 0
                        , remoteAnchor?.anchormanDan ?: 0, remoteAnchor?.pullStreamUrl ?: "", remoteAnchor?.isGoodNumber
                        , remoteAnchor?.userDecorationsVO)
                    liveRoomListener?.onChatEvent14(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Ends a connection. It dismisses every mic and PK popup, both countdowns and the
                // loading dialog.
                506, 507 -> {
                    MicWaitingCommonPopup.dismissInstance()
                    MicSelectPopup.dismissCurrent()
                    AnchorAcceptMicPopup.dismissPopup()
                    AnchorAcceptPKPopup.dismissPopup()
                    InviteCountDown.cancel()
                    PkCountDown.cancel()
                    LoadingDialogHelper.dismiss()

                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    // Outside PK and punishment, the reset and onChatEvent39 happen at once.
                    // During PK or punishment nothing is reset here; instead a MessageTask built
                    // with cmd, the message and 0 is posted on delayHandler to run 4000 ms later.
                    if (MicManager.micStatus != MicStatus.InPK && MicManager.micStatus != MicStatus.InPunish) {
                        MicManager.micStatus = MicStatus.None
                        MicManager.connMicDetails = null
                        liveRoomListener?.onChatEvent39(BaseRtmMessage(cmd, msgVal))
                        return
                    }
                    delayHandler.postDelayed(MessageTask(cmd, msgVal, 0), 4000L)
                    return
                }
                130 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent17(BaseRtmMessage(cmd, msgVal))
                    return
                }
                601 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    if (top != null && msgVal != null) AnchorAcceptPKPopup.show(top, msgVal)
                    return
                }
                // PK start. It cancels the PK countdown, sets InPK, replaces connMicDetails only
                // when the message carries a non-empty list, records pkId, and plays the start
                // animation with this room's anchor on one side and pkAnchorInfo, set by 505, on
                // the other.
                605 -> {
                    PkCountDown.cancel()
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    MicManager.micStatus = MicStatus.InPK
                    if (!msgVal?.connMikeDetailVOList.isNullOrEmpty()) {
                        MicManager.connMicDetails = msgVal?.connMikeDetailVOList as ArrayList<ConnMicDetail>?
                    }
                    MicManager.pkId = msgVal?.pkId
                    liveRoomListener?.onChatEvent20(BaseRtmMessage(cmd, msgVal))
                    MicWaitingCommonPopup.dismissInstance()
                    val anchor = liveInfo
                    PKStartAnimPopup.show(
                        anchor?.name ?: "", anchor?.avatar ?: ""
                        , anchor?.userDecorationsVO, anchor?.anchormanGoodNumber
                        , anchor?.isAgent, MicManager.pkAnchorInfo?.name ?: ""
                        , MicManager.pkAnchorInfo?.avatar ?: "", MicManager.pkAnchorInfo?.decorationsVO
                        , MicManager.pkAnchorInfo?.isGoodNumber, MicManager.pkAnchorInfo?.isAgent
                    )

                    // Reads this room's anchor's streak: the sender's when the sender is the
                    // current anchor, otherwise the receiver's. A missing value counts as 0.
                    val winStreak = if (msgVal?.fromUserId == currentAnchorId) {
                        msgVal?.fromUserWinningStreak
                    } else {
                        msgVal?.toUserWinningStreak
                    }
                        ?: 0

                    // A toast appears only for a positive streak or one below -1; 0 and -1 show
                    // nothing. A positive streak n is shown as n + 1 and a negative one as its
                    // absolute value: streak 2 shows 3, streak -3 shows 3. The background and text
                    // resource also follow the sign.
                    if (winStreak > 0 || winStreak < -1) {
                        ToastUtils.make().run {
                            setBgResource(if (winStreak > 0) 2131623980 else 2131230864)
                            setTextColor(-1)
                            setGravity(17, 0, com.blankj.utilcode.util.ConvertUtils.dp2px(100f))
                            setDurationIsLong(true)
                            show(
                                String.format(
                                    AndroidKTX.context.string(
                                        if (winStreak > 0) 2131821288
                                        else 2131820918
                                    ), if (winStreak > 0) winStreak + 1 else abs(winStreak)
                                )
                            )
                        }
                    }

                    return
                }
                // PK end. It closes the waiting popup, ignores the message unless micStatus is
                // InPK, sets PKEnd and notifies onChatEvent16.
                607 -> {
                    MicWaitingCommonPopup.dismissInstance()
                    if (MicManager.micStatus != MicStatus.InPK) {
                        return
                    }
                    MicManager.micStatus = MicStatus.PKEnd
                    LogUtils.i("MIC_STATUS", MicManager.micStatus)
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent16(BaseRtmMessage(cmd, msgVal))
                    // A non-draw plays the win animation when this room's anchor won, and the lose
                    // animation otherwise. micStatus then stays PKEnd.
                    if (msgVal?.draw != true) {
                        if (msgVal?.winnerId == currentAnchorId) {
                            PKResultAnimPopup.showResult("svga/pk_win.svga")
                        } else {
                            PKResultAnimPopup.showResult("svga/pk_lose.svga")
                        }
                        // Here the winner decides whose streak is read: the sender's when this
                        // room's anchor won, otherwise the receiver's.
                        val winStreak = if (msgVal?.winnerId == currentAnchorId) {
                            msgVal?.fromUserWinningStreak
                        } else {
                            msgVal?.toUserWinningStreak
                        }
                            ?: 0
                        // Unlike 605, the toast shows the absolute value with no +1: streak 4
                        // shows 4, streak -2 shows 2, and streaks from -1 to 1 return without a
                        // toast.
                        if (winStreak <= 1 && winStreak >= -1) {
                            return
                        }
                        ToastUtils.make().run {
                            setBgResource(if (winStreak > 0) 2131623981 else 2131623979)
                            setTextColor(-1)
                            setGravity(17, 0, com.blankj.utilcode.util.ConvertUtils.dp2px(100f))
                            setDurationIsLong(true)
                            show(
                                String.format(
                                    AndroidKTX.context.string(
                                        if (winStreak > 0) 2131821383
                                        else 2131820917
                                    ), abs(winStreak)
                                )
                            )
                        }
                        return
                    }
                    // Only a draw returns micStatus to InMic, and it shows no animation or toast.
                    MicManager.micStatus = MicStatus.InMic
                    return
                }
                // Enters punishment from any state.
                608 -> {
                    MicManager.micStatus = MicStatus.InPunish
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent41(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Ends punishment only while in it, returning to InMic; in any other state the
                // message is ignored.
                609 -> {
                    if (MicManager.micStatus != MicStatus.InPunish) {
                        return
                    }
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    MicManager.micStatus = MicStatus.InMic
                    liveRoomListener?.onChatEvent37(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Closes the waiting popup in every state. Unless micStatus is None, it returns to
                // InMic and notifies onChatEvent37, the same callback that 609 uses.
                610 -> {
                    MicWaitingCommonPopup.dismissInstance()
                    if (MicManager.micStatus == MicStatus.None) {
                        return
                    }
                    MicManager.micStatus = MicStatus.InMic
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent37(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Tears down popups, countdowns and the loading dialog as 506 does, then clears
                // connMicDetails and notifies onChatEvent16 in every state.
                611 -> {
                    MicWaitingCommonPopup.dismissInstance()
                    MicSelectPopup.dismissCurrent()
                    AnchorAcceptMicPopup.dismissPopup()
                    AnchorAcceptPKPopup.dismissPopup()
                    InviteCountDown.cancel()
                    PkCountDown.cancel()
                    LoadingDialogHelper.dismiss()
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    MicManager.connMicDetails = null
                    liveRoomListener?.onChatEvent16(BaseRtmMessage(cmd, msgVal))
                    // Only during PK or punishment is a MessageTask built with cmd, the message
                    // and 1 posted to run 4000 ms later.
                    if (MicManager.micStatus != MicStatus.InPK && MicManager.micStatus != MicStatus.InPunish) {
                        return
                    }
                    delayHandler.postDelayed(MessageTask(cmd, msgVal, 1), 4000L)
                    return
                }
                1102 -> {
                    liveRoomListener?.onChatEvent45(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                581, 1581 -> {
                    liveRoomListener?.onChatEvent47(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                // After the listener call, an empty RefreshMicInfo event is posted on
                // LiveEventBus, as in the other mic branches that end the same way.
                556, 1552 -> {
                    liveRoomListener?.onChatEvent02(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    return
                }
                900 -> {
                    liveRoomListener?.onChatEvent46(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                1592 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent34(BaseRtmMessage(cmd, msgVal))
                    return
                }
                901 -> {
                    liveRoomListener?.onChatEvent19(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                1591 -> {
                    liveRoomListener?.onChatEvent48(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                902 -> {
                    liveRoomListener?.onChatEvent42(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                1593 -> {
                    liveRoomListener?.onChatEvent26(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }

                120 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent09(BaseRtmMessage(cmd, msgVal))
                    return
                }

                // For 121, 122 and 123 the new room type (Ticket, Key, Normal) is written on the
                // message and on LiveRoomInfo.roomType before onChatEvent55 runs, so the listener
                // finds it in both places.
                121 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    msgVal?.roomType = LiveRoomInfo.RoomType.Ticket
                    LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Ticket
                    liveRoomListener?.onChatEvent55(BaseRtmMessage(cmd, msgVal))
                    return
                }

                122 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    msgVal?.roomType = LiveRoomInfo.RoomType.Key
                    LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Key
                    liveRoomListener?.onChatEvent55(BaseRtmMessage(cmd, msgVal))
                    return
                }

                123 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    msgVal?.roomType = LiveRoomInfo.RoomType.Normal
                    LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Normal
                    liveRoomListener?.onChatEvent55(BaseRtmMessage(cmd, msgVal))
                    return
                }

                124 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent03(BaseRtmMessage(cmd, msgVal))
                    return
                }

                125 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent62(BaseRtmMessage(cmd, msgVal))
                    return
                }

                126 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent18(BaseRtmMessage(cmd, msgVal))
                    return
                }

                // Room entry. The content is replaced with a resource text before the analytics
                // calls.
                10 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    msgVal?.content = AndroidKTX.context.string(2131820947)

                    // The same EnterRoom event is reported to AppsFlyer, Firebase and Adjust on
                    // every receipt, including one's own entry, so each device in the room reports
                    // it.
                    val afInstance = AppsFlyerLib.getInstance()
                    afInstance.logEvent(
                        AndroidKTX.context,
                        "EnterRoom",
                        mapOf("install_channel" to "GooglePlay")
                    )

                    FirebaseAnalytics.getInstance(AndroidKTX.context).a("EnterRoom", Bundle())

                    val adjustEvent = AdjustEvent("EnterRoom")
                    adjustEvent.eventToken = "YOUR_ADJUST_EVENT_TOKEN"
                    adjustEvent.addCallbackParameter("install_channel", "GooglePlay")
                    Adjust.trackEvent(adjustEvent)

                    // Only other users' entries reach onChatEvent40.
                    if (msgVal?.fromUserId != AppVM.userLiveData.value?.id) {
                        liveRoomListener?.onChatEvent40(BaseRtmMessage(cmd, msgVal))
                    }
                    return
                }

                // Only signals the listener; data is not parsed.
                11 -> {
                    liveRoomListener?.onChatEvent33()
                    return
                }

                554, 1554 -> {
                    liveRoomListener?.onChatEvent13(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    return
                }

                555, 1555 -> {
                    liveRoomListener?.onChatEvent63(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    return
                }

                582 -> {
                    liveRoomListener?.onChatEvent32(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }

                // The display text is the target's name followed by a space, or "You " when this
                // user is the target, then one of two resource strings chosen by permanent().
                407 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal != null) {
                        msgVal.content =
                            (if (msgVal.toUserId.toString() != AppVM.userLiveData.value?.id) {
                                msgVal.toUserName + " "
                            } else {
                                "You "
                            }) + if (msgVal.permanent()) AndroidKTX.context.string(2131820668) else AndroidKTX.context.string(2131820669)
                    }

                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    // Only when this user is the target are the audience functions reloaded and
                    // onChatEvent05 called with false and the permanent flag; 406 passes true
                    // instead. toUserId is compared as text.
                    if (msgVal?.toUserId.toString() == AppVM.userLiveData.value?.id) {
                        PermissionManager.loadAudienceAppFuncs()
                        liveRoomListener?.onChatEvent05(false, msgVal?.permanent() == true)
                    }
                    return
                }

                406 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal != null) {
                        msgVal.content =
                            (if (msgVal.toUserId.toString() != AppVM.userLiveData.value?.id) {
                                msgVal.toUserName + " "
                            } else {
                                "You "
                            }) + if (msgVal.permanent()) AndroidKTX.context.string(2131820648) else AndroidKTX.context.string(2131820649)
                    }
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    if (msgVal?.toUserId.toString() == AppVM.userLiveData.value?.id) {
                        PermissionManager.loadAudienceAppFuncs()
                        liveRoomListener?.onChatEvent05(true, msgVal?.permanent() == true)
                    }
                    return
                }

                // Shows the message, adds a fixed line to the log uploader and uploads the log,
                // then closes any loading dialog.
                403 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)

                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    OssLogUploader.appendLog("host been kick out by 403 !")
                    OssLogUploader.uploadLog()
                    LoadingDialogHelper.dismiss()
                    return
                }

                // Always overwrites siteNumber with Normal_One's position, then fills that slot of
                // MicManager.micUsers from the message. Missing fields become empty strings or 0,
                // the connection type defaults to Video, and both flags are true.
                585 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)

                    msgVal?.siteNumber = MicPosition.Normal_One.position.toString()
                    MicManager.micUsers[msgVal?.siteNumber?.toInt()] = MicUserInfo(
                        msgVal?.anchormanId ?: "", msgVal?.userId ?: "",
                        msgVal?.userName ?: "", msgVal?.avatar ?: "",
                        msgVal?.roomId ?: "", msgVal?.fromUserNobilityGrade ?: 0,
                        msgVal?.fromUserGoodNumber
                        , msgVal?.connMikeId ?: "", msgVal?.connMikeType ?: ApplyType.Video.ordinal, msgVal?.userNobilityGrade?.toInt() ?: 0,
                        msgVal?.siteNumber?.toInt() ?: 0, true, true,
                        msgVal?.isAgent, userDecorationsVO = msgVal?.fromUserDecorations
                    )
                    LogUtils.dTag(
                        AgoraRtcManager.tag,
                        "AnchorAgree siteNumber = ${msgVal?.siteNumber} userid = ${msgVal?.userId}size = ${MicManager.micUsers.size}"
                    )
                    liveRoomListener?.onChatEvent27(BaseRtmMessage(cmd, msgVal))
                    // RefreshMicInfo is posted 100 ms later rather than at once, after
                    // onChatEvent27 has run.
                    LiveEventBus.get<Any>("RefreshMicInfo").postDelay("", 100L)

                    return
                }
                // Audio-room seat: AudioRoomState.audioUsers is written at the message's own
                // siteNumber and marked as a user site, with the gift sum defaulting to 0. A
                // non-numeric siteNumber makes toInt throw, so the handler stops before the
                // listener.
                1557 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)

                    AudioRoomState.audioUsers[msgVal?.siteNumber?.toInt()] = AudioUserInfo(
                        msgVal?.anchormanId ?: "", msgVal?.userId ?: "",
                        msgVal?.userName ?: "", msgVal?.avatar ?: "",
                        msgVal?.roomId ?: "", msgVal?.fromUserNobilityGrade ?: 0,
                        msgVal?.fromUserGoodNumber
                        , msgVal?.connMikeId ?: "", msgVal?.connMikeType ?: ApplyType.Video.ordinal,
                        msgVal?.siteNumber?.toInt() ?: 0, SiteStatus.UserSite.status,
                        msgVal?.receiveGiftSum ?: 0, msgVal?.userNobilityGrade?.toInt() ?: 0,
                        false, true, msgVal?.isAgent, userDecorationsVO = msgVal?.fromUserDecorations
                    )
                    LogUtils.dTag(
                        AgoraRtcManager.tag,
                        "AnchorAgree siteNumber = ${msgVal?.siteNumber} userid = ${msgVal?.userId}size = ${MicManager.micUsers.size}"
                    )
                    liveRoomListener?.onChatEvent59(BaseRtmMessage(cmd, msgVal))

                    LiveEventBus.get<Any>("RefreshMicInfo").postDelay("", 100L)

                    return
                }
                558, 1558 -> {
                    liveRoomListener?.onChatEvent29(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    return
                }
                559, 1559 -> {
                    data?.let { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(it, object : TypeToken<ChatMsgData>() {}.type) }
                    liveRoomListener?.onChatEvent24(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    LiveEventBus.get<Any>("RefreshMicInfo").post("")
                    return
                }

                // Like 585, but it keeps the message's own siteNumber. The first flag comes from
                // isOpen (default true), the second is true only for a Video connection type, and
                // isCanOpen follows audioSwitch (default true).
                557 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    MicManager.micUsers[msgVal?.siteNumber?.toInt()] =
                        MicUserInfo(msgVal?.anchormanId
                            ?: "", msgVal?.userId ?: "", msgVal?.userName
                            ?: "", msgVal?.avatar ?: "", msgVal?.roomId
                            ?: "", msgVal?.fromUserNobilityGrade ?: 0, msgVal?.fromUserGoodNumber
                            , msgVal?.connMikeId ?: "", msgVal?.connMikeType
                            ?: ApplyType.Video.ordinal, msgVal?.userNobilityGrade?.toInt()
                            ?: 0, msgVal?.siteNumber?.toInt() ?: 0, msgVal?.isOpen ?: true, msgVal?.let { it.connMikeType == ApplyType.Video.ordinal }
                                ?: false, msgVal?.isAgent, isCanOpen = msgVal?.audioSwitch ?: true, userDecorationsVO = msgVal?.fromUserDecorations
                        )
                    LogUtils.dTag(
                        AgoraRtcManager.tag,
                        "AnchorAgree siteNumber = ${msgVal?.siteNumber} userid = ${msgVal?.userId}size = ${MicManager.micUsers.size}"
                    )
                    liveRoomListener?.onChatEvent31(BaseRtmMessage(cmd, msgVal))

                    LiveEventBus.get<Any>("RefreshMicInfo").postDelay("", 100L)

                    return
                }
                584 -> {
                    // a viewer's private-call request to the anchor (AnchorFragment's slot), an anchor's mic invitation to a viewer (the room's)
                    val message = BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type))
                    // Both callbacks receive the same message object, onChatEvent01 first.
                    liveRoomListener?.onChatEvent01(message)
                    liveRoomListener?.onChatEvent25(message)
                    return
                }
                // The content is blanked before onChatEvent52, so received text is never shown for
                // this cmd.
                405 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    msgVal?.content = ""
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // After onChatEvent57, a red packet sent by this user schedules
                // RoomTasks.afterRedPacket after 800 ms and drops any follow-up still pending. The
                // signed-in id is compared as text, so with no user it is the string null.
                1101 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent57(BaseRtmMessage(cmd, msgVal))

                    if (msgVal?.fromUserId == AppVM.userLiveData.value?.id.toString()) {
                        callbackHandler.removeCallbacksAndMessages(null)
                        callbackHandler.postDelayed(RoomTasks.afterRedPacket, 800L)
                    }
                    return
                }
                583, 1583 -> {
                    liveRoomListener?.onChatEvent36(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                590 -> {
                    liveRoomListener?.onChatEvent12(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                591 -> {
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                620 -> {
                    if (MicManager.micStatus != MicStatus.InPK) {
                        return
                    }
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent28(BaseRtmMessage(cmd, msgVal))
                    return
                }
                621 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent56(BaseRtmMessage(cmd, msgVal))
                    return
                }
                100 -> {
                    // A null data makes the !! throw; the exception is caught below and
                    // onUserChange does not run.
                    liveRoomListener?.onUserChange(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<UserChangeInfo>(data!!, object : TypeToken<UserChangeInfo>() {}.type))
                    return
                }
                101, 102, 103 -> {
                    liveRoomListener?.onChatEvent15(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                104 -> {
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                // Gift and prize broadcast, the only cmd parsed with Moshi. A null data is written
                // as an empty string, which the adapter cannot parse, so such a message ends in
                // the catch block.
                105 -> {
                    LogUtils.e("onPagerChangeObserver send liveRoomListener $liveRoomListener ")
                    jsonBuffer.clear()
                    jsonBuffer.writeUtf8(data ?: "")
                    val msgVal = chatMsgAdapter.fromJson(jsonBuffer)
                    // The gift line goes to onChatEvent51 when the gift is in this room or
                    // messageScope is 2, and never for one's own gift.
                    if (msgVal?.anchormanId == currentAnchorId || msgVal?.messageScope == 2) {
                        if (msgVal?.fromUserId != AppVM.userLiveData.value?.id.toString()) {
                            if (msgVal != null) {
                                // The content is built as a space, resource text, space, receiver
                                // name, " x", count, space and gift name. For example, receiver
                                // Host, count 3 and gift Rose give " <text> Host x3 Rose".
                                msgVal.content = " " + AndroidKTX.context.string(2131821411) + " " + msgVal.toUserName +
                                        " x" + msgVal.giftNum + " " + msgVal.giftName
                            }
                            liveRoomListener?.onChatEvent51(BaseRtmMessage(cmd, msgVal))
                        }
                    }
                    if (msgVal?.winningSum != null) {
                        val winningSum = msgVal.winningSum
                        // A winningSum of 0 skips all prize handling; any other value, negative
                        // included, continues.
                        if ((winningSum?.toLong() ?: 0L) != 0L) {
                            liveRoomListener?.onChatEvent07(BaseRtmMessage(cmd, msgVal))
                            if (msgVal.fromUserId == AppVM.userLiveData.value?.id.toString()) {
                                val winningMultiple = msgVal.winningMulriple ?: 0
                                // One's own win schedules PrizeTasks.afterWinning after 800 ms and
                                // drops any follow-up still pending.
                                callbackHandler.removeCallbacksAndMessages(null)
                                callbackHandler.postDelayed(PrizeTasks.afterWinning, 800L)
                            }
                            // A game win needs both gameId and gameName to be non-empty; it then
                            // also goes to onChatEvent57.
                            if (!msgVal.gameId.isNullOrEmpty() && !msgVal.gameName.isNullOrEmpty()) {
                                liveRoomListener?.onChatEvent57(BaseRtmMessage(cmd, msgVal))
                                if (msgVal.fromUserId == AppVM.userLiveData.value?.id.toString()) {
                                    // For one's own game win, this removes the afterWinning task
                                    // posted just above, so only afterGameWin runs.
                                    callbackHandler.removeCallbacksAndMessages(null)
                                    callbackHandler.postDelayed(RoomTasks.afterGameWin, 800L)
                                }
                                // messageType 3 also vibrates the device
                                if (msgVal.messageType == 3) {
                                    VibrateHelper.vibrate(200L)
                                }
                                return
                            }
                        }
                        return
                    }
                    return
                }
                106 -> {
                    liveRoomListener?.onChatEvent22(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                107 -> {
                    liveRoomListener?.onChatEvent08(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                // Others' messages only; one's own are dropped.
                14 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    if (msgVal?.fromUserId != AppVM.userLiveData.value?.id) {
                        liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    }
                    return
                }
                108 -> {
                    liveRoomListener?.onChatEvent38(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                129 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent58(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Same onChatEvent07 as a 105 win. For one's own message, PrizeTasks.achievePrize
                // runs after 800 ms and replaces any pending follow-up.
                109 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent07(BaseRtmMessage(cmd, msgVal))
                    if (msgVal?.fromUserId == AppVM.userLiveData.value?.id.toString()) {
                        callbackHandler.removeCallbacksAndMessages(null)
                        callbackHandler.postDelayed(PrizeTasks.achievePrize, 800L)
                    }
                    return
                }
                701 -> {
                    liveRoomListener?.onChatEvent23(BaseRtmMessage(cmd, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)))
                    return
                }
                630 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent54(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // When this user is the target, the anchor id is added to PermissionManager and
                // the content is replaced by a resource string. Messages aimed at others keep
                // their received content, and every message goes to onChatEvent52.
                401 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    val isSelf = msgVal?.toUserId.toString() == AppVM.userLiveData.value?.id
                    val content = if (isSelf) {
                        AndroidKTX.context.string(2131821408)
                    } else {
                        msgVal?.content
                    }
                    if (isSelf) {
                        PermissionManager.addUserId(msgVal?.anchormanId ?: "")
                        msgVal?.content = content ?: ""
                    }
                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    return
                }
                // Counterpart of 401: when this user is the target, the anchor id is removed from
                // PermissionManager instead of added, and a different resource string is used.
                402 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    val isSelf = msgVal?.toUserId.toString() == AppVM.userLiveData.value?.id
                    val content = if (isSelf) {
                        AndroidKTX.context.string(2131821407)
                    } else {
                        msgVal?.content
                    }
                    if (isSelf) {
                        PermissionManager.removeUserId(msgVal?.anchormanId ?: "")
                        msgVal?.content = content ?: ""
                    }

                    liveRoomListener?.onChatEvent52(BaseRtmMessage(cmd, msgVal))
                    return
                }

                128 -> {
                    val msgVal = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ChatMsgData>(data, object : TypeToken<ChatMsgData>() {}.type)
                    liveRoomListener?.onChatEvent30(BaseRtmMessage(cmd, msgVal))
                    return
                }

                else -> {
                    return
                }
            }
        } catch (e: Exception) {
            // Only logs: the message is lost and nothing done before the throw is undone.
            e.printStackTrace()
            LogUtils.dTag(TAG, "exception = $e")
        }
    }

    /**
     * Channel attribute changes are only logged.
     */
    override fun onAttributesUpdated(list: MutableList<RtmChannelAttribute>) {
        LogUtils.log(3, TAG, "onAttributesUpdated ${list.toJson()}")
    }

    /**
     * The label is used only in the log line below.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        val stateStr = when (state) {
            1 -> "断开连接"
            2 -> "正在连接..."
            3 -> "已连接"
            4 -> "重新连接"
            5 -> "被踢下线"
            else -> "未知状态"
        }
        LogUtils.log(
            3,
            TAG,
            "onConnectionStateChanged  state: $stateStr   reason: $reason  threadId: ${Thread.currentThread().name}"
        )

        // false only for states 1 and 5, labelled disconnected and kicked offline. States 2, 3, 4
        // and any unknown value post true, so connecting and reconnecting count as connected.
        connectionState.postValueAndSuccess(state != 1 && state != 5)

        // For state 5, an AccountLoginByOther event is posted, the app logs out through
        // AppVM.logout2, and RoomTasks.kickOut is passed to r0_2.k.
        if (state == 5) {
            LiveEventBus.get<Any>("AccountLoginByOther").post("")
            AppVM.logout2()
            com.blankj.utilcode.util.r0_2.k(RoomTasks.kickOut)
        }
    }

    override fun onMemberJoined(member: RtmChannelMember) {
        com.blankj.utilcode.util.r0_2.k(com.airbnb.lottie.b0_2(member))
    }

    override fun onMessageReceived(msg: RtmMessage, peerId: String) {
        com.blankj.utilcode.util.r0_2.k(com.airbnb.lottie.b0_2(msg))
    }

    /**
     * Peer online status changes are only logged.
     */
    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {
        LogUtils.log(3, TAG, "onPeersOnlineStatusChanged ${map.toJson()}")
    }

    /**
     * The flag is cleared first so fetchAgoraRtmInfo does not return early. A successful fetch
     * then logs in again with the new token.
     */
    override fun onTokenExpired() {
        agoraTokenLoading = false
        LogUtils.log(6, TAG, "onTokenExpired，get agora token...")
        fetchAgoraRtmInfo()
    }

    /**
     * Channel text must be a JSON object with an integer cmd. optString gives an empty string when
     * data is missing and the JSON text when data is an object. Non-JSON text or a missing or
     * non-integer cmd throws, and the message is dropped after the stack trace is printed.
     * Dispatch is passed to r0_2.k as a Runnable, always with isSelfSend false.
     */
    override fun onMessageReceived(msg: RtmMessage, sender: RtmChannelMember) {
        try {
            val json = JSONObject(msg.text)
            val cmd = json.getInt("cmd")
            val data = json.optString("data")
            LogUtils.log(3, TAG, "cmd = $cmd data:$data")
            com.blankj.utilcode.util.r0_2.k(Runnable {
                dispatchCommand(false, cmd, data)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * File, image and media-progress messages, member count updates and members leaving are
     * received but not handled.
     */
    override fun onFileMessageReceived(msg: RtmFileMessage, sender: RtmChannelMember) {
    }

    override fun onFileMessageReceivedFromPeer(msg: RtmFileMessage, peerId: String) {
    }

    override fun onImageMessageReceived(msg: RtmImageMessage, sender: RtmChannelMember) {
    }

    override fun onImageMessageReceivedFromPeer(msg: RtmImageMessage, peerId: String) {
    }

    override fun onMediaDownloadingProgress(msg: RtmMediaOperationProgress, p1: Long) {
    }

    override fun onMediaUploadingProgress(msg: RtmMediaOperationProgress, p1: Long) {
    }

    override fun onMemberCountUpdated(i: Int) {
    }

    override fun onMemberLeft(member: RtmChannelMember) {
    }
}
