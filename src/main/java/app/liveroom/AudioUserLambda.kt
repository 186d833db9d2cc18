/*
 * Callback that asks liveViewModel to close or open a user's mic as anchor. The Boolean argument
 * is ignored.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioUserInfo

internal class AudioUserLambda(private val fragment: AnchorFragment, private val info: AudioUserInfo?) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A null info still makes the call, with an empty user id.
        fragment.liveViewModel.anchorCloseOpenUserMic(info?.userId ?: "")
    }
}
