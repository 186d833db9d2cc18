package app.liveroom

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.live.request.AppVM
import app.live.request.MicManager
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.ShowHeartPopup
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.ui.live.UserLiveEndActivity
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import lc.d_2

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    var micViews: MicViewHolder? = null

    var userRole: UserRoleNum? = null

    var recommendView: RecommendLivingAnchorView? = null

    val pagerChangeObserver = Observer<Int> { }

    companion object {
        const val ANCHOR_SLOT = 0
    }

    @SuppressLint("NewApi")
    override fun onUserJoined(uid: Int, elapsed: Int) {
        // 获取 RTC 管理实例
        val rtcManager = AgoraRtcManager.instance

        LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "onUserJoin uid = $uid elapsed = $elapsed")
        // 如果 uid 是主播的 ID，则直接绑定到主播视频画布
        if (uid == liveInfo?.anchormanId?.toInt()) {
            if (MicManager.isTwoMicLayout()) {
                micViews?.let { micView ->
                    val view = rtcManager.createRemoteTextureView(requireContext(), uid)
                    LogUtils.log(
                        LogUtils.D,
                        AgoraRtcManager.TAG,
                        "childCount = ${micView.container.childCount}"
                    )
                    // The anchor view goes in at index ANCHOR_SLOT (0) only while the container
                    // does not hold two children. This keeps a repeat join from stacking another
                    // anchor view on top of a full two-slot layout.
                    if (micView.container.childCount != 2) {
                        micView.container.addView(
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
                            "childCount = ${micView.container.childCount}"
                        )
                    }
                }
            } else MicManager.micPositionViews[0]
                ?.onUserJoin(rtcManager.createRemoteSurfaceView(requireContext(), uid), 0)
        } else {
            // This stays 0 when no entry in micUserInfoMap matches uid. If several entries match,
            // the last one in iteration order wins.
            var uPosition = 0

            // 根据 uid 获取麦位
            MicManager.micUserInfoMap.forEach { (key, info) ->
                if (info.userId.toInt() == uid) {
                    uPosition = key
                    info.connMikeType
                }
            }

            if (MicManager.isTwoMicLayout()) {

                // In the two-mic layout, only the Normal_One and Normal_TWO seats are bound. Each
                // gets a new texture view for the joined uid.
                MicManager.micUserInfoMap.forEach { (i, m) ->
                    LogUtils.log(
                        LogUtils.D,
                        AgoraRtcManager.TAG,
                        "micUserInfoMap size = ${MicManager.micUserInfoMap.size} userId = ${m.userId} position = $i"
                    )
                    if (i == MicPosition.Normal_One.position || i == MicPosition.Normal_TWO.position) {
                        // 过滤自己的麦位UID
                        if (m.userId == AppVM.userLiveData.value?.id) return@forEach

                        micViews?.let { micView ->
                            val view =
                                rtcManager.createRemoteTextureView(requireContext(), uid)
                            val connMikeType = m.connMikeType
                            LogUtils.log(
                                LogUtils.D,
                                AgoraRtcManager.TAG,
                                "childCount = ${micView.container.childCount}"
                            )
                            LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "position = $i")
                            micView.micConnectView.bindMicUser(
                                LayoutMode.Normal_Two,
                                null,
                                connMikeType,
                                i,
                                false,
                                null,
                                view,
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
                // Seat keys are 1-based and micPositionViews is 0-based, so seat 1 maps to index
                // 0.
                MicManager.micPositionViews[uPosition - 1]?.let {
                    val view = RtcEngine.CreateRendererView(requireContext())
                    view.holder?.let { holder ->
                        holder.setKeepScreenOn(true)
                        holder.setFormat(PixelFormat.TRANSPARENT)
                    }
                    view.setZOrderOnTop(true)
                    view.setZOrderMediaOverlay(true)
                    // The last setFormat call is the one in effect, so TRANSLUCENT replaces the
                    // TRANSPARENT set above.
                    view.holder.setFormat(PixelFormat.TRANSLUCENT)
                    // RENDER_MODE_HIDDEN crops the remote stream to fill the view instead of
                    // letterboxing it.
                    rtcManager.getRtcEngine()
                        .setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid, 0))
                    it.onUserJoin(view, uPosition)
                }
            }
        }
    }

    override fun leaveRoom(source: ExitSource, callback: () -> Unit) {
        if (source == ExitSource.ClickExit) {
            // The popup's close callback stores the current time under SHOW_HEART_DATE and then
            // shows the exit recommendation. The early return keeps the recommendation from
            // opening twice.
            if (liveViewModel.heartEnabled &&
                !TimeUtils.e(SimpleUser.sp().getString("SHOW_HEART_DATE", ""))
            ) {
                requireContext()
                val popInfo = d_2()
                ShowHeartPopup(requireContext()) {
                    SimpleUser.sp().putString("SHOW_HEART_DATE", TimeUtils.getNowString())
                    showExitRecommend(callback, source)
                }.apply {
                    popupInfo = popInfo
                }.show()
                return
            }
            showExitRecommend(callback, source)
        } else {
            super.leaveRoom(source, callback)
            vmChatRoom.leaveRoom(liveInfo?.roomId ?: "", callback)
            // Only BackPressed and ForceExit tear the page down. Other sources leave the chat room
            // but keep the activity open.
            if (source == ExitSource.BackPressed || source == ExitSource.ForceExit) {
                LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
                clearRoomState()
                activity?.finish()
            }
        }
    }

    override fun onPkGiftSum(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.f("PKResult:onPkGiftSum User MIC_STATUS = ${MicManager.micStatus}")
        // Gift sums that arrive after PKEnd are dropped so the final PK result stays fixed.
        if (MicManager.micStatus == MicStatus.PKEnd) return

        val micPkView = binding.micPkView
        // This throws if the message has no data.
        val pkGiftSum = message.data!!.toPkGiftSum()
        micPkView.applyGiftSum(pkGiftSum) {
            binding.liveGridContainer.refreshPkRank(it)
        }

    }

    @SuppressLint("NewApi")
    fun removeMicUser(siteNumber: Int) {
        // This does nothing while the local user is InMic. Otherwise passing a null view clears
        // the seat.
        if (MicManager.micUserStatus == MicUserStatus.InMic) return
        MicManager.micPositionViews[siteNumber - 1]?.onUserJoin(null, siteNumber)
    }

    override fun onLiveEnd() {
        // Only the fragment of the page currently shown reacts, so other pages do not each open
        // the end screen.
        if (!isCurrentPage) return
        val bundle = arrayOf<Pair<String, Any?>>("liveInfo" to liveInfo).toBundle()
        startActivity(
            Intent(activity, UserLiveEndActivity::class.java).putExtras(bundle!!)
        )
        clearRoomState()
        LiveEventBus.get<Int>("LivePagerChange").removeObserver(pagerChangeObserver)
        activity?.finish()
    }

    fun addMicUser(siteNumber: Int, applyType: Int) {
        // A 0 for either argument means there is no seat to apply, so nothing changes.
        if (siteNumber == 0 || applyType == 0) return
        if (MicManager.micUserStatus == MicUserStatus.InMic) return
        LogUtils.log(
            LogUtils.D,
            "userMic",
            "addMicUser siteNumber = $siteNumber applyType = $applyType"
        )
        binding.flUserMic.applyLayoutMode(applyType = applyType, siteNumber = siteNumber)
    }
}
