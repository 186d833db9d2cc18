/*
 * Keeps the single live-push pipeline for the app and routes each camera, audio and push call to
 * whichever backend initStreamer chose: a KSY PushStreamer or an Agora wrapper fed by a
 * MagicCameraViewEx. The streamLib field picks the branch in every method, so initStreamer has to
 * run before startPush, the preview calls, the mute calls or switchCamera, or those calls find
 * null streamers and do nothing. release tears down both backends and nulls them, so the next
 * session needs a fresh initStreamer or startRtcPush.
 */
package app.stream

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import camera.CameraManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.agora.AgoraStreamerWrapper
import com.fenvidex.liveapp.agora.MagicCameraViewEx
import com.fenvidex.liveapp.beauty.StreamLib
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.MicType
import io.agora.rtc.Constants
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoEncoderConfiguration
import app.live.request.AppVM
import app.live.request.MicManager
import app.rtm.AgoraRtcManager
import app.rtm.EngineHolder

object LiveStreamManager {
    /** Whether the camera's flash light is on; the flash icon reflects it. */
    var isFlashOn = false

    /**
     * Backend chosen by the last initStreamer call; every method other than startRtcPush and
     * release branches on it, and any value other than KSY is handled as Agora.
     */
    @JvmField var streamLib: StreamLib = StreamLib.KSY
    /**
     * Only one of these two is created by each initStreamer call; release sets both back to null.
     */
    var ksyStreamer    : PushStreamer?        = null
    var agoraStreamer  : AgoraStreamerWrapper? = null
    /**
     * Last mute state computed by toggleMute, or false after unmuteAudio; it is not read back from
     * either streamer.
     */
    @JvmField var audioMuted = false
    @JvmField var pushUrl    = ""
    @JvmField var frontCamera = true
    /** Whether the KSY streamer mirrors the front camera's picture. */
    @JvmField var frontCameraMirror = false
    var pending = false

    /**
     * Clears the container first so views from an earlier session are dropped before the new
     * backend adds its own.
     */
    fun initStreamer(lib: StreamLib, container: FrameLayout?) {
        streamLib = lib
        container?.removeAllViews()
        if (streamLib == StreamLib.KSY) {
            ksyStreamer     = PushStreamer(container)
        } else {
            AgoraStreamerWrapper(container).also { wrapper ->
                agoraStreamer = wrapper
                // Registered with AgoraRtcManager so the wrapper gets engine callbacks; release
                // removes it again.
                AgoraRtcManager.addListener(wrapper)
                // Prepare the local camera preview inside the wrapper's container
                val context: Context? = wrapper.container?.context
                LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "prepareLocalVideo context = $context")
                // A container always has a context, so context is only null when container is
                // null, as when startRtcPush calls this with null; then no camera view is made and
                // the addView below is skipped through the null-safe call.
                if (context != null) {
                    val view = MagicCameraViewEx(context)
                    wrapper.magicCameraView = view
                    view.setOnFrameAvailableHandler(EngineHolder(wrapper, 0))
                    wrapper.magicCameraView?.setOnEGLContextHandler(EngineHolder(wrapper, 1))
                    wrapper.magicCameraView?.setZOrderOnTop(true)
                    wrapper.magicCameraView?.setZOrderMediaOverlay(true)
                }
                // Width and height -1 make the camera view fill the container.
                wrapper.container?.addView(wrapper.magicCameraView, ViewGroup.LayoutParams(-1, -1))
                LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "init agoraStreamWrapper")
            }
        }
    }

    /**
     * Stores pushUrl even when the matching streamer is null, so the field reflects the last
     * request, not a running push.
     */
    fun startPush(pushUrl: String, channelName: String?, rtcToken: String) {
        this.pushUrl = pushUrl
        when (streamLib) {
            StreamLib.KSY -> {
                ksyStreamer?.startPush(pushUrl)
            }
            StreamLib.Agora -> {
                agoraStreamer?.run {
                    // Throws if channelName is null while the backend is Agora; callers must
                    // supply a channel for both Agora branches.
                    val channelId = channelName!!
                    // Appends the current time as a priority query, so each start gives a distinct
                    // URL; release passes this same value to stopRtmpStream.
                    streamUrl = "$pushUrl?priority=${System.currentTimeMillis()}"
                    AgoraRtcManager.rtcEngine.setAudioProfile(
                        Constants.AudioProfile.DEFAULT.ordinal,
                        Constants.AudioScenario.MEETING.ordinal
                    )
                    AgoraRtcManager.rtcEngine.adjustRecordingSignalVolume(AgoraRtcManager.recordingVolume)
                    LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "joinChannel")
                    val configuration = VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_424x240,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    )
                    AgoraRtcManager.rtcEngine.setVideoEncoderConfiguration(configuration)
                    AgoraRtcManager.rtcEngine.enableLocalAudio(true)
                    AgoraRtcManager.rtcEngine.muteLocalAudioStream(false)
                    AgoraRtcManager.rtcEngine.muteAllRemoteAudioStreams(false)
                    AgoraRtcManager.rtcEngine.setChannelProfile(1)
                    AgoraRtcManager.rtcEngine.setClientRole(1)
                    AgoraRtcManager.rtcEngine.enableVideo()
                    // The engine takes video frames pushed to it from outside rather than opening
                    // its own camera.
                    AgoraRtcManager.rtcEngine.setExternalVideoSource(true, true, true)
                    AgoraRtcManager.rtcEngine.setDefaultAudioRoutetoSpeakerphone(true)
                    AgoraRtcManager.rtcEngine.setEnableSpeakerphone(true)
                    // With an empty token the engine is fully configured but never joins a
                    // channel, so nothing is sent.
                    if (rtcToken.isNotEmpty()) {
                        val engine = AgoraRtcManager.rtcEngine
                        // Falls back to 0 when there is no user or no id.
                        val uid = AppVM.user.value?.id?.toInt() ?: 0
                        val options = ChannelMediaOptions()
                        options.autoSubscribeAudio = true
                        options.autoSubscribeVideo = true
                        val result = engine.joinChannel(rtcToken, channelId, "option_info", uid, options)
                        LogUtils.log(
                            Log.DEBUG, "AgoraStreamerWrapper",
                            "RtcVM join channel channelId: $channelId  url: $streamUrl joinChannel $result"
                        )
                    }
                }
            }
            StreamLib.Agora_Many_Mic -> {
                agoraStreamer?.joinChannel(channelName!!, "", rtcToken, ApplyType.Video.ordinal)
            }
            else -> {}
        }
    }

    /**
     * Unlike startPush, creates an Agora_Many_Mic wrapper on demand when none exists; that wrapper
     * has no container, so it joins without a local preview view.
     */
    fun startRtcPush(channelName: String?, rtcToken: String, applyType: Int ) {
        LogUtils.log(Log.DEBUG, AgoraRtcManager.TAG, "startRtcPush agoraStreamer = $agoraStreamer")
        if (agoraStreamer == null) {
            initStreamer(StreamLib.Agora_Many_Mic, null)
        }
        agoraStreamer?.run {
            joinChannel(channelName!!, "", rtcToken, applyType)
        }
    }

    /**
     * For KSY, paused takes isFrontSwitch, and dummy audio capture is turned on only when
     * isFrontSwitch is false. For Agora the camera view always pauses, but the engine preview
     * stops and local video is muted only for an audio applyType or a UserAudio mic.
     */
    fun pausePreview(isFrontSwitch: Boolean, applyType: Int){
        if (streamLib == StreamLib.KSY) {
            ksyStreamer?.apply {
                paused = isFrontSwitch
                streamer?.onPause()
                streamer?.stopCameraPreview()
                if (!paused) streamer?.setUseDummyAudioCapture(true)
            }
        } else {
            agoraStreamer?.apply {
                magicCameraView?.onPause()
                if (applyType == ApplyType.Audio.ordinal || MicManager.micType == MicType.UserAudio) {
                    AgoraRtcManager.rtcEngine.run {
                        stopPreview()
                        muteLocalVideoStream(true)
                    }
                }
            }
        }
    }

    fun resumePreview() {
        if (streamLib == StreamLib.KSY) {
            ksyStreamer?.apply {
                streamer?.startCameraPreview()
                streamer?.onResume()
                streamer?.setUseDummyAudioCapture(false)
            }
        } else {
            agoraStreamer?.apply {
                LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "onResume MicData.micType = ${MicManager.micType}")
                magicCameraView?.onResume()
                // A UserAudio mic keeps video off on resume, even disabling it, so pausing and
                // resuming never brings its camera back.
                if (MicManager.micType != MicType.UserAudio) {
                    AgoraRtcManager.rtcEngine.run {
                        startPreview()
                        muteLocalVideoStream(false)
                        enableVideo()
                    }
                } else {
                    AgoraRtcManager.rtcEngine.run {
                        stopPreview()
                        muteLocalVideoStream(true)
                        disableVideo()
                    }
                }
            }
        }
    }

    fun release() {
        LogUtils.log(Log.DEBUG, "LiveStreamManager", "release()")
        try {
            ksyStreamer?.stopStreamer()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        agoraStreamer?.apply {
            LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "release joined = $joined")
            LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "stopPush")
            // Pending wrapper callbacks are removed before the RTMP stream stops, so none run
            // against a half-released wrapper.
            handler.removeCallbacksAndMessages(null)
            AgoraRtcManager.rtcEngine.stopRtmpStream(streamUrl)

            magicCameraView?.apply {
                // Frame and EGL handlers are detached before the camera closes, so no late frame
                // reaches the engine.
                setOnFrameAvailableHandler(null)
                setOnEGLContextHandler(null)
                openRunnable = null
                frameReady = false
                if (CameraManager.camera != null) {
                    CameraManager.closeCamera()
                    // The surface texture is released and cleared only when a camera was open.
                    surfaceTexture?.let {
                        it.release()
                        surfaceTexture = null
                    }
                    queueEvent { this.d() }
                }
            }
            magicCameraView = null
            container?.removeAllViews()

            audioEnabled = false
            // audioEnabled is passed straight to muteLocalAudioStream, so false here keeps the
            // local audio stream sending.
            AgoraRtcManager.rtcEngine.muteLocalAudioStream(audioEnabled)

            AgoraRtcManager.removeListener(this)
            if (joined) {
                LogUtils.log(Log.DEBUG, AgoraRtcManager.TAG, "Agora rtc release")
                // Clears every AgoraRtcManager listener, not only this wrapper, and only when a
                // channel was joined; the leaveChannel result is logged.
                AgoraRtcManager.listeners.clear()
                LogUtils.log(Log.DEBUG, AgoraRtcManager.TAG, AgoraRtcManager.rtcEngine.leaveChannel())
            }
            joined = false
            LogUtils.log(Log.DEBUG, "AgoraStreamerWrapper", "release joined = $joined")
        }

        ksyStreamer     = null
        agoraStreamer   = null
    }

    fun unmuteAudio() {
        audioMuted = false
        if (streamLib == StreamLib.KSY) {
            ksyStreamer?.apply {
                muteAudio = false
                streamer?.setMuteAudio(muteAudio)
            }
        } else {
            agoraStreamer?.apply {
                // Same pairing as toggleMute: false is passed to muteLocalAudioStream, so local
                // audio is sent again.
                audioEnabled = false
                AgoraRtcManager.rtcEngine.muteLocalAudioStream(audioEnabled)
            }
        }
    }

    fun switchCamera() {
        // If no streamer of the active backend exists, frontCamera is reset to true.
        frontCamera =
        if (streamLib == StreamLib.KSY) {
            ksyStreamer?.run {
                // The KSY streamer flips its camera itself, while the Agora branch reopens the
                // camera through the view and only the flag records the new side.
                streamer.switchCamera()
                frontCamera = !frontCamera
                frontCamera
            } ?: true
        } else {
            agoraStreamer?.run {
                magicCameraView?.openCamera()
                frontCamera = !frontCamera
                frontCamera
            } ?: true
        }
    }

    fun toggleMute() {
        // With no KSY streamer the result is false; for Agora a null wrapper also gives false.
        audioMuted =
        if (streamLib == StreamLib.KSY) {
            ksyStreamer?.run {
                muteAudio = !muteAudio
                streamer.setMuteAudio(muteAudio)
                muteAudio
            } == true
        } else {
            agoraStreamer?.run {
                audioEnabled = !audioEnabled
                // The flipped audioEnabled goes straight to muteLocalAudioStream, so true stops
                // sending local audio and matches audioMuted being true.
                AgoraRtcManager.rtcEngine.muteLocalAudioStream(audioEnabled)
                audioEnabled
            } ?: false
        }

        // Posted after audioMuted is updated, so LiveMuteChange observers read the new state.
        LiveEventBus.get<String>("LiveMuteChange").post("")
    }
}
