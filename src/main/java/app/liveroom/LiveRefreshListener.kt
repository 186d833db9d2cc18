/*
 * Camera listener for the anchor screen. A beauty change toggles the stream's mute, and a speaking
 * change launches a video switch request through the chat view model's generic state.
 */
package app.liveroom

import app.live.request.VideoSwitchRequest
import app.stream.LiveStreamManager

internal class LiveRefreshListener(private val host: AnchorFragment) :
    CameraFragment.CameraListener {
    override fun onBeautyChanged(beauty: Boolean) {
        LiveStreamManager.toggleMute()
    }

    /**
     * 切换麦上人音频视频
     * */
    override fun onSpeakingChanged(speaking: Boolean) {
        host.chatVm.genericState.launchAndSmartPost(block = { VideoSwitchRequest().execute() })
    }
}
