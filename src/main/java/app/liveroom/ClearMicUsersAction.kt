/*
 * Logs once, then asks the fragment to remove each user keyed in MicManager.micUserInfoMap, one
 * call per key.
 */
package app.liveroom

import app.live.request.MicManager
import com.blankj.utilcode.util.LogUtils

internal class ClearMicUsersAction(
    private val fragment: LiveRoomFragment2
) : Function0<Unit> {
    override fun invoke() {
        LogUtils.log(3, "469", "micUserInfoMap")
        for ((i, _) in MicManager.micUserInfoMap) {
            fragment.removeMicUser(i)
        }
    }
}
