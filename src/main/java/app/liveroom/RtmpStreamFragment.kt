/*
 * Fragment that holds an Agora RTC event handler for pushing a transcoded RTMP stream. The handler
 * logs engine events and records the local uid on join. It posts remote user joins and departures
 * to a Handler as messages 0 and 1. It restarts the RTMP push when the push state turns idle. The
 * fields retryCount, maxRetries and restarting carry the restart policy between callbacks: a
 * failure with an unlisted error code skips the next idle restart, an idle state otherwise
 * restarts up to maxRetries times, and a clean running state clears the count.
 */
package app.liveroom

import android.os.Handler
import android.util.Log
import com.lxj.androidktx.base.BaseFragment
import com.fenvidex.liveapp.databinding.ActivityTestFragmentBinding
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.live.LiveTranscoding
import io.agora.rtc.video.VideoEncoderConfiguration

class RtmpStreamFragment : BaseFragment<ActivityTestFragmentBinding>() {


    /**
     * Must be non-null whenever an idle RTMP state reaches the retry path, because that path
     * dereferences it with !!.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * This is lateinit, so it must be assigned before the engine reports a user joining or going
     * offline; otherwise those callbacks throw.
     */
    private lateinit var handler: Handler
    /**
     * Local uid from onJoinChannelSuccess; it stays 0 until the join succeeds.
     */
    private var uid = 0

    private val tag = "RTCVM3"
    //rtmp streamingurl
    private var rtmpPath = "rtmp://push.example/live/stream-key"

    /**
     * The same transcoding settings object is passed on every restart.
     */
    private val transcoding = LiveTranscoding()

    private val maxRetries = 3 // restart attempts before the counter is reset
    private var retryCount = 0 // restart attempts made so far
    /**
     * Set by a failure with an unlisted error code, and consumed by the next idle state so that
     * state does no restart.
     */
    private var restarting = false

    private val streamIndex = 4

    override fun initView() {

    }

    override fun initData() {

    }

    init {
        val DEFAULT_PROFILE_IDX = VideoEncoderConfiguration.VD_640x360
    }

    /**
     * Most callbacks only log. Only join, user join and offline, and RTMP state changes update
     * fields or post work.
     */
    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            Log.d(tag, String.format("onWarning code %d message %s", warn, RtcEngine.getErrorDescription(warn)))
        }

        override fun onError(err: Int) {
            Log.e(tag, String.format("onError code %d message %s", err, RtcEngine.getErrorDescription(err)))
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Log.d(tag, String.format("onJoinChannelSuccess channel %s uid %d", channel, uid))
            // The this@ qualifier is needed because the parameter uid shadows the fragment's own
            // field.
            this@RtmpStreamFragment.uid = uid
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
            Log.d(tag, String.format("local user %d leaveChannel!", uid))
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            Log.d(tag, "onRemoteAudioStateChangede uid=$uid state=$state reason=$reason")
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Log.d(tag, "onRemoteVideoStateChanged uid=$uid state=$state reason=$reason")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Log.d(tag, "onUserJoined uid=$uid")
            // Join messages are posted only while the fragment has a context. Offline messages
            // below are posted without that check.
            if (context != null) {
                // forward the event to the UI handler
                handler.sendMessage(handler.obtainMessage(0, uid))
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Log.d(tag, String.format("user %d offline! reason:%d", uid, reason))
            // Message 1 carries the uid of the user who left; message 0 above is used for joins.
            handler.sendMessage(handler.obtainMessage(1, uid))
        }


        override fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) {
            super.onRtmpStreamingStateChanged(url, state, errCode)
            // Example with maxRetries 3 and no failures in between: three idle states each restart
            // the stream, taking the count to 1, 2 and 3. A fourth idle finds 3 >= 3, resets the
            // count to 0 and does not restart, so a fifth idle begins a new cycle.
            when (state) {
                Constants.RTMP_STREAM_PUBLISH_STATE_IDLE -> {
                    // A preceding failure asked for this idle state to be skipped, so the flag is
                    // cleared without restarting or counting.
                    if (restarting) {
                        restarting = false
                    }
                    else {
                        // restart the stream until the retry limit is reached
                        if (retryCount >= maxRetries) {
                            retryCount = 0
                        } else {
                            retryCount++
                            rtcEngine!!.startRtmpStreamWithTranscoding(rtmpPath, transcoding)
                        }
                    }
                }

                Constants.RTMP_STREAM_PUBLISH_STATE_RUNNING -> {
                    // Only a running state without an error resets the counter, which gives a
                    // recovered stream a full set of retries again.
                    if (errCode == Constants.RTMP_STREAM_PUBLISH_ERROR_OK) {
                        retryCount = 0
                    }
                }

                // A failure only decides whether the flag is set. The restart itself happens, or
                // is skipped, when the idle state that follows arrives.
                Constants.RTMP_STREAM_PUBLISH_STATE_FAILURE -> {
                    // these error codes do not mark the stream for a restart
                    when (errCode) {
                        3, 4, 5, 9, 14 -> {
                        }
                        else -> restarting = true
                    }
                }

            }
        }

        override fun onRtmpStreamingEvent(url: String, eventCode: Int) {
            super.onRtmpStreamingEvent(url, eventCode)
        }
    }
}
