/*
 * Drives a live room's co-hosting, PK and punishment actions, and pages through a list of anchors
 * to invite. Each server call has its own StateLiveData, so the UI observes every result
 * separately. Most methods either post a request's result into their LiveData through
 * launchAndSmartPost, or show the loading dialog, set the shared MicState status and launch a
 * request on GlobalScope without posting anything. Stop, hang-up and PK methods first check the
 * matching MicState id (guestMicId, connMicId or pkId) and do nothing when it is null or empty.
 */
package app.live.request

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.ApplyConnMic
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MMicInfo
import com.fenvidex.liveapp.vm.ManyMickInfo
import com.fenvidex.liveapp.vm.MicGuestInfo
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.PKInfo
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SimpleUser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MicViewModel: PagedListViewModel<LiveInfo>() {

    /**
     * Chooses the endpoint in load(): "FocusAnchorList" pages attentionAnchormanList, and any
     * other value pages familyAnchormanList.
     */
    var listType = "FocusAnchorList"

    val inviteMic = StateLiveData<MicInfo>()

    val micAgreed = StateLiveData<Boolean>()

    val micInfo = StateLiveData<MicInfo>()

    // 嘉宾已停止连麦
    val micStopped = StateLiveData<Boolean>()

    val connMicClosed = StateLiveData<Boolean>()

    val micInfoByAnchor = StateLiveData<MicInfo>()
    // 嘉宾状态同步
    val guestInfo = StateLiveData<MicGuestInfo>()
    // PK状态
    val pkInfo = StateLiveData<PKInfo>()
    // 直播间详细信息
    val liveInfo = StateLiveData<LiveInfo>()

    val applyConnMic = StateLiveData<ApplyConnMic>()
    val audioState = StateLiveData<Any>()
    val micState = StateLiveData<Any>()
    val guestState = StateLiveData<MicGuestInfo>()
    val pkState = StateLiveData<Any>()
    val cancelMicData = StateLiveData<Any>()
    val roomState = StateLiveData<Any>()
    val userState = StateLiveData<Any>()
    val userInfo = StateLiveData<Any>()
    val roomBackState = StateLiveData<Any>()
    val audioSwitch = StateLiveData<Any>()
    val anchorState = StateLiveData<Any>()
    val anchorStatus = StateLiveData<Any>()
    val sessionState = StateLiveData<Any>()
    val anchorAudio = StateLiveData<Any>()

    // 多嘉宾
    val manyMicInfo = StateLiveData<ManyMickInfo>()
    val mMicList = StateLiveData<ListWrapper<MMicInfo>>()
    val simpleUserList = StateLiveData<ListWrapper<SimpleUser>>()
    val roomBackList = StateLiveData<List<RoomBackItem>>()

    companion object {
        // Lives in the companion, so the caller passes the view model whose applyConnMic receives
        // the result. connMike and siteNumber default to 0, and the guest connection id falls back
        // to 0L when RtmViewModel.liveInfo is null.
        fun applyConnMic(viewModel: MicViewModel, connMike: Int = 0, siteNumber: Int = 0, micType: Int = MicState.micType) {
            LoadingDialogHelper.show()
            // The status becomes InvitingMic before the request starts, so it reads InvitingMic
            // while the call is still pending.
            MicState.instance.setStatus(MicStatus.InvitingMic)
            // connMike is the chosen ApplyType (video or audio); the request names the room's guest
            // connection (connMikeId), that type and the seat.
            viewModel.applyConnMic.launchAndSmartPost(false, false) { GuestApplyConnMicCall(app.rtm.RtmViewModel.liveInfo?.guestConnMikeId ?: 0L, connMike, siteNumber, viewModel)(this) }
        }
    }


    /**
     * The anchor id goes to the server under the "userId" key. A missing response posts null
     * through ?.data.
     */
    fun loadMicInfo(anchormanId: String) {
        micInfoByAnchor.launchAndSmartPost {
            "seal-live-userext/guestconnmike/queryAnchorConnMikeInfo".http()
            .params(mapOf("userId" to anchormanId))
            .get<BaseResponse<MicInfo>>().await()?.data
        }
    }

    fun loadGuestInfo(anchormanId: String) {
        guestInfo.launchAndSmartPost {
            "seal-live-userext/guestconnmike/guestState".http()
            .params(mapOf("anchormanId" to anchormanId))
            .get<BaseResponse<MicGuestInfo>>().await()?.data
        }
    }

    fun loadPkInfoByAnchor(anchormanId: String) {
        pkInfo.launchAndSmartPost {
            "seal-live-user/pkInfo/queryPk".http()
            .params(mapOf("anchormanId" to anchormanId))
            .get<BaseResponse<PKInfo>>().await()?.data
        }
    }

    /**
     * As in applyConnMic, the status is set to InvitingMic before the request runs.
     */
    fun inviteMic(anchorId: String) {
        LoadingDialogHelper.show()
        MicState.instance.setStatus(MicStatus.InvitingMic)
        // the invitation in full: records the co-host, starts its countdown, closes the loading
        inviteMic.launchAndSmartPost { InviteAnchorMicCoroutine(anchorId).run(this) }
    }

    fun stopMic() {
        // Returns before the loading dialog is shown, so nothing appears when there is no guest
        // mic id.
        if(MicState.guestMicId.isNullOrEmpty()) return
        LoadingDialogHelper.show()
        // The status is reset to None before the server answers rejectAnchorMic.
        MicState.instance.setStatus(MicStatus.None)
        micStopped.launchAndSmartPost {
            "seal-live-userext/guestconnmike/rejectAnchorMic".http()
                .get<BaseResponse<Boolean>>().await()?.data
        }
    }

    fun hangUpConnMic() {
        // Needs a connMicId. The status is cleared to None before the dialog and the close call.
        if(MicState.connMicId.isNullOrEmpty()) return
        MicState.instance.setStatus(MicStatus.None)
        LoadingDialogHelper.show()
        connMicClosed.launchAndSmartPost(false, false) { CloseAnchorMicCall.call() }
    }

    fun inviteToPk() {
        LoadingDialogHelper.show()
        MicState.instance.setStatus(MicStatus.InvitingPK)
        // Runs on GlobalScope, so the invite outlives this view model and posts to none of its
        // LiveData.
        GlobalScope.launch { InvitePkCoroutine().run() }
    }

    fun enterMic() {
        // Only runs when a pkId exists. The status moves to InMic before acceptPk is called.
        if (MicState.pkId.isNullOrEmpty()) return
        LoadingDialogHelper.show()
        MicState.instance.setStatus(MicStatus.InMic)
        GlobalScope.launch { acceptPk() }
    }

    fun loadPkStatus() {
        LogUtils.d("pkId: ${MicState.pkId}")
        // The pkId is logged even when empty, and the guard comes after the log.
        if (MicState.pkId.isNullOrEmpty()) return
        LoadingDialogHelper.show()
        GlobalScope.launch { EndPkCoroutine().run() }
    }

    fun refreshPkInfo() {
        LogUtils.d("pkId: ${MicState.pkId}")
        if (MicState.pkId.isNullOrEmpty()) return
        LoadingDialogHelper.show()
        GlobalScope.launch { ClosePkCall.call() }
    }

    override fun load() {
        GlobalScope.launch {
            // The page size is fixed at "20" and "current" is pageIndex from the base class.
            // processData receives null when the response or its data is missing.
            val response = (if (listType == "FocusAnchorList") "seal-live-user/connmike/attentionAnchormanList" else "seal-live-user/connmike/familyAnchormanList")
                .http()
                .params(mapOf("size" to "20", "current" to pageIndex))
                .get<BaseResponse<ListWrapper<LiveInfo>>>().await()
            processData(response?.data)
        }
    }

    fun loadLiveInfo(anchorId: String) {
        // Posts whatever searchAnchorRequest returns for this anchor into liveInfo.
        liveInfo.launchAndSmartPost(false, true) { searchAnchorRequest(anchorId) }
    }

    /**
     * The "RefreshMicInfo" event carries an empty string. It is posted after AnchorExitUserCall
     * returns, whatever it returned.
     */
    fun muteUser(userId: String) {
        // the mic lists reload once the server has taken the guest off
        sessionState.launchAndSmartPost(false, false) { AnchorExitUserCall.call(userId).also { LiveEventBus.get<Any>("RefreshMicInfo").post("") } }
    }

    fun queryUserInfo(userId: String) {
        // Posts the result of HangupGuestRequest.hangup for this user into userInfo.
        userInfo.launchAndSmartPost(false, false) { HangupGuestRequest.hangup(userId) }
    }

    fun switchAudio(userId: String?, status: Int) {

        LoadingDialogHelper.show()
        // Passes the nullable userId and the status through unchanged, and posts the request's
        // result to audioSwitch.
        audioSwitch.launchAndSmartPost(false, false) { MicAgreeRequest(this, userId, status) }
    }

    fun kickGuest(userId: String?) {
        // A null userId is sent as "" through orEmpty().
        roomBackState.launchAndSmartPost(false, false) { inviteUserMicCoroutine(this, userId.orEmpty()) }
    }

    fun loadRoomBackList() {
        roomBackList.launchAndSmartPost(false, false) { roomBackgroundListRequest() }
    }

    fun switchAnchorAudio(userId: String?) {
        // userId may be null here and is placed in the params map as it is.
        anchorAudio.launchAndSmartPost {
            "seal-live-userext/guestconnmike/anchormanAudioSwitch".http()
                .params(mapOf("userId" to userId))
                .get<BaseResponse<Any>>().await()?.data
        }
    }

    fun changeMicMute() {
        LoadingDialogHelper.show()
        // Fire-and-forget on GlobalScope, like endPk, beginPunish and endPunish below. The loading
        // dialog is opened here, but the result reaches no LiveData in this class.
        GlobalScope.launch { ChangeMicMuteRequest().changeMicMute() }
    }

    fun endPk() {
        LoadingDialogHelper.show()
        GlobalScope.launch { InitiatorHangupPkRequest().initiatorHangupPK() }
    }

    fun beginPunish() {
        LoadingDialogHelper.show()
        GlobalScope.launch { PunishStartAction.punishStart() }
    }

    fun endPunish() {
        LoadingDialogHelper.show()
        GlobalScope.launch { punishEndCoroutine() }
    }
}
