/*
 * Once permission is granted, runs a follow-up request chosen by type.
 */
package app.liveroom

import com.hjq.permissions.OnPermissionCallback
import app.live.request.MicMuteFetch
import app.live.request.VideoSwitchRequest

class PermissionGrantCallback(private val f: LiveRoomFragment2, private val type: Int) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Type 0 posts a VideoSwitchRequest into userState; any other type posts MicMuteFetch into
        // roomState.
        when (type) {
            0 -> {
                f.micVm.userState.launchAndSmartPost(block = { VideoSwitchRequest().execute() })
            }

            else -> {
                f.micVm.roomState.launchAndSmartPost(block = { MicMuteFetch().fetch() })
            }
        }
    }
}
