/*
 * Drives the shared AgoraRtcManager engine to join a live-broadcast channel as broadcaster and
 * then relay the stream to a CDN over RTMP. joinChannel records the CDN URL in streamUrl and sets
 * up audio, video mode and speaker routing before joining. When the onJoinChannelSuccess callback
 * arrives, the stored URL is pushed. A failed push is stopped and rescheduled on the main-thread
 * handler. joinChannel therefore has to run before the join callback, or an empty URL is pushed.
 */
package com.fenvidex.liveapp.agora

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.vm.MicType
import app.live.request.AppVM
import app.live.request.MicManager
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.ChannelMediaOptions
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import app.stream.LiveStreamManager

class AgoraStreamerWrapper constructor(
    var container: FrameLayout?,
) : RtcEngineListener {

    var magicCameraView: MagicCameraViewEx? = null
    /**
     * Copied from LiveStreamManager once, at construction; later changes there are not reflected.
     */
    @JvmField var frontMirror = LiveStreamManager.frontCameraMirror
    /**
     * Set true by both join-success callbacks and reset to false by both stats callbacks.
     */
    @JvmField var joined = false
    private var videoEnabled: Boolean = LiveStreamManager.pending
    @JvmField var audioEnabled: Boolean = LiveStreamManager.audioMuted
    /**
     * A 4×4 identity matrix: ones on the diagonal, zeros elsewhere.
     */
    @JvmField val identityMatrix = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f)
    /**
     * Bound to the main looper, so delayed CDN retries run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until joinChannel stores the CDN URL; onJoinChannelSuccess pushes whatever value this
     * holds.
     */
    var streamUrl = ""

    fun joinChannel(
        channelName: String,
        cdnUrl: String,
        token: String? = null,
        applyType: Int,
    ) {
        streamUrl = cdnUrl
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "joinManyChannel")
        AgoraRtcManager.instance.apply {
            this.rtcEngine.adjustRecordingSignalVolume(AgoraRtcManager.RECORDING_VOLUME)
            LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "joinManyChannel applyType = $applyType")
            // 开启麦克风
            rtcEngine.enableLocalAudio(true)
            rtcEngine.muteLocalAudioStream(false)
            rtcEngine.muteAllRemoteAudioStreams(false)
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            rtcEngine.setAudioProfile(
                Constants.AudioProfile.DEFAULT.ordinal,
                Constants.AudioScenario.MEETING.ordinal
            )
            // Video mode enables video, switches to an external source and starts capture through
            // MicManager; any other mode stops the preview and turns the external source off.
            if (MicManager.micType == MicType.UserVideo) {
                rtcEngine.enableVideo()
                rtcEngine.setExternalVideoSource(true, true, true)
                MicManager.startVideoCapture()
            } else {
                rtcEngine.stopPreview()
                rtcEngine.setExternalVideoSource(false, false, false)
            }
            // This runs in both modes, so the video module is on even for audio-only mics;
            // publishLocalVideo below decides whether local video is sent.
            rtcEngine.enableVideo()
            // 使用扬声器播放音频
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true)
            rtcEngine.enableAudioVolumeIndication(1000, 3, false)
            rtcEngine.setEnableSpeakerphone(true)
            // The uid is the user's id as an Int, or 0 when no user is loaded; the returned code
            // is only logged, not checked.
            val joinChannel = rtcEngine.joinChannel(
                token,
                channelName,
                "option_info",
                AppVM.userLiveData.value?.id?.toInt() ?: 0,
                ChannelMediaOptions().apply {
                    if (MicManager.micType == MicType.UserVideo){
                        publishLocalVideo = true
                    }else{
                        publishLocalVideo = false
                    }
                    // Audio is published in every mode, and remote audio and video are subscribed
                    // automatically.
                    publishLocalAudio = true
                    autoSubscribeAudio = true
                    autoSubscribeVideo = true
                }
            )
            LogUtils.log(
                Log.DEBUG,
                "AgoraStreamerWrapper",
                "RtcVM join channel channelId: $channelName  url: $cdnUrl " +
                        "joinChannel $joinChannel"
            )
        }
    }

    fun startCdnPush(cdnUrl: String) {
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "" + cdnUrl + "")
        // Starts an RTMP push to the given URL without transcoding; the result is not checked.
        AgoraRtcManager.instance.rtcEngine
            .startRtmpStreamWithoutTranscoding(cdnUrl)
    }

    // Restarts a failed CDN push for the stream one second after it was stopped
    override fun onRtmpStreamingStateChanged(url: String?, state: Int, errorCode: Int) {
        // Every state other than failure is ignored.
        if (state != Constants.RTMP_STREAM_PUBLISH_STATE_FAILURE) return
        // Clearing all pending callbacks keeps at most one retry queued: two failures 300 ms apart
        // give a single restart 1000 ms after the second.
        handler.removeCallbacksAndMessages(null)
        // The failed push is stopped first, so the retry starts a fresh push on the same URL; a
        // null url is retried as an empty string.
        AgoraRtcManager.instance.rtcEngine.stopRtmpStream(url)
        handler.postDelayed({
            startCdnPush(url?: "")
        }, 1000)
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        joined = false
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "onMicLeaveChannel")
    }

    override fun onLocalRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        joined = false
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "onLeaveChannel")
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        joined = true
        startCdnPush(streamUrl)
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "onJoinChannelSuccess")
    }

    override fun onMicJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        joined = true
        LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "onMicJoinChannelSuccess")
    }

    /**
     * This override and the ones below have empty bodies, so rejoin, remote media, volume,
     * offline, connection, role and first-frame events change nothing here.
     */
    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }


    override fun onAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>,
        totalVolume: Int
    ) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {

    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onRemoteVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {

    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {

    }
}
