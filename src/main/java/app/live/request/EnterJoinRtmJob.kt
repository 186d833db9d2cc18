/*
 * Logs into RTM and then joins the channel for the given room. If either step fails, it posts an
 * error to the room state and returns null; on success it returns a fresh non-null marker object.
 */
package app.live.request

import android.util.Log
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.LogUtils
import app.live.request.LiveViewModel as LiveVM

suspend fun invoke(viewModel: LiveVM, roomId: String?): Any? {
    LogUtils.log(Log.DEBUG, "EnterRoomRTM", "joinRes")
    val loginRes = RtmViewModel.loginRtmAsync().await()
    if (!loginRes) {
        viewModel.roomState.postError("login im failed")
        return null
    }
    LogUtils.log(Log.DEBUG, "EnterRoomRTM", "loginRes")
    // A null roomId is passed on as an empty string.
    val joinRes = RtmViewModel.joinChannelAsync(roomId ?: "", false).await()
    if (!joinRes) {
        viewModel.roomState.postError("join room timeout")
        return null
    }
    return Any()
}
