/*
 * Wraps one lazily created Agora RtcEngine, held in the companion, and relays the engine's
 * callbacks to the RtcEngineListener objects in listeners. Each handler method posts the listener
 * loop to the main looper. Some events also post a separate task (ChannelTask, IntPairTask,
 * QuadIntTask, UiTask) right after that loop, so on the main queue the listeners always run first.
 * The instance methods only delegate to the companion, so listeners added through either route end
 * up in the same list. The engine is built on the first read of rtcEngine, using the app id
 * RtmViewModel holds at that moment.
 */
package app.rtm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import com.lxj.androidktx.AndroidKTX
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * The live rooms' one Agora RTC engine. Its events reach [listeners] on the main thread, once under
 * the engine's own name and once through the app/rtm tasks, which split them by the local mic type.
 */
class AgoraRtcManager private constructor() {
    /**
     * Every read goes to the companion's engine, so there is one engine however this instance is
     * reached.
     */
    val rtcEngine: RtcEngine get() = Companion.rtcEngine

    /** The live screen starts hearing the engine's events. */
    fun attach(listener: RtcEngineListener) = addListener(listener)

    fun addListener(listener: RtcEngineListener) = Companion.addListener(listener)

    fun removeListener(listener: RtcEngineListener) = Companion.removeListener(listener)

    /**
     * This leaves without touching the mute state, whereas leaveChannel2 mutes both local streams
     * first.
     */
    fun leaveChannel() = rtcEngine.leaveChannel()

    fun leaveChannel2() = Companion.leaveChannel2()

    companion object {
        const val TAG = "AgoraRtcManager"
        const val tag = TAG

        /** The size the remote video layouts are scaled from. */
        const val VIDEO_WIDTH = 720
        const val VIDEO_HEIGHT = 1280

        const val RECORDING_VOLUME = 200
        const val recordingVolume = RECORDING_VOLUME

        // A copy-on-write list lets the main-thread loop iterate over a snapshot while listeners
        // are added or removed, including by a listener during its own callback.
        @JvmField
        val listeners = CopyOnWriteArrayList<RtcEngineListener>()

        val instance by lazy { AgoraRtcManager() }

        private val main = Handler(Looper.getMainLooper())

        // The loop runs when the posted runnable runs, so it reaches the listeners registered at
        // that time, not at the time of the event.
        private fun each(block: (RtcEngineListener) -> Unit) {
            main.post { listeners.forEach(block) }
        }

        private val handler = object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                each { it.onJoinChannelSuccess(channel, uid, elapsed) }
                // ChannelTask is posted after the listener loop, so the listeners hear about the
                // join before the task runs.
                main.post(ChannelTask(channel, uid, elapsed))
            }

            override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
                each { it.onRejoinChannelSuccess(channel, uid, elapsed) }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                each { it.onUserJoined(uid, elapsed) }
                main.post(IntPairTask(uid, elapsed, 0))
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                each { it.onUserOffline(uid, reason) }
                main.post(ChannelTask(uid, reason, Ref.ObjectRef<Any?>()))
            }

            override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                each { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
                // Only the last argument tells the two remote-state events apart: 0 here for video
                // and 1 below for audio.
                main.post(QuadIntTask(uid, state, reason, elapsed, 0))
            }

            override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                each { it.onRemoteAudioStateChanged(uid, state, reason, elapsed) }
                main.post(QuadIntTask(uid, state, reason, elapsed, 1))
            }

            override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
                // Volume reports skip the listeners and go only to UiTask. A null speaker array
                // becomes an empty one.
                main.post(UiTask(speakers ?: emptyArray(), totalVolume))
            }

            override fun onClientRoleChanged(oldRole: Int, newRole: Int) = each { it.onClientRoleChanged(oldRole, newRole) }

            override fun onConnectionStateChanged(state: Int, reason: Int) = each { it.onConnectionStateChanged(state, reason) }

            override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) =
                each { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }

            override fun onRemoteVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) =
                each { it.onRemoteVideoSizeChanged(uid, width, height, rotation) }

            override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) =
                each { it.onFirstLocalVideoFrame(width, height, elapsed) }

            override fun onRtcStats(stats: RtcStats?) {
                // Null stats are dropped, because the listener method takes non-null stats.
                if (stats != null) each { it.onRtcStats(stats) }
            }

            override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) =
                each { it.onRtmpStreamingStateChanged(url, state, errCode) }
        }

        val rtcEngine: RtcEngine by lazy {
            // enableAudioVolumeIndication(500, 3, true) asks for a volume report every 500 ms,
            // with smoothing factor 3 and local voice detection on. These reports drive
            // onAudioVolumeIndication.
            RtcEngine.create(AndroidKTX.context, RtmViewModel.agoraRtmInfo?.appId.orEmpty(), handler).apply {
                enableAudioVolumeIndication(500, 3, true)
            }
        }

        fun addListener(listener: RtcEngineListener) {
            // A listener that is already present is not added again, so attaching twice does not
            // deliver each event twice.
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        fun removeListener(listener: RtcEngineListener) {
            listeners.remove(listener)
        }

        /** Hides (detaches the view of) a remote user's video; showing it again takes a new view. */
        fun updateRemoteUser(uid: Int, visible: Boolean) {
            // Calling this with visible true does nothing. Hiding binds a canvas with no view to
            // the uid.
            if (!visible) rtcEngine.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }

        /** Leaves the channel as a listener, with the local audio and video off. */
        fun leaveChannel2() {
            rtcEngine.muteLocalAudioStream(true)
            rtcEngine.muteLocalVideoStream(true)
            rtcEngine.leaveChannel()
        }

        /** A new view showing [uid]'s video. */
        fun createRemoteTextureView(context: Context, uid: Int, hidden: Boolean): View = TextureView(context).also {
            // When hidden is true, RENDER_MODE_HIDDEN fills the view and crops the frame;
            // otherwise RENDER_MODE_FIT shows the whole frame inside the view.
            rtcEngine.setupRemoteVideo(VideoCanvas(it, if (hidden) VideoCanvas.RENDER_MODE_HIDDEN else VideoCanvas.RENDER_MODE_FIT, uid))
        }
    }
}
