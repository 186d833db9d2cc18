/*
 * Removes a user's room-manager role on the server and shows the returned message as a toast when
 * the response reports failure. It then posts a refresh event for the user detail card whether or
 * not the call succeeded.
 */
package app.live.request

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

suspend fun removeRoomAdminCoroutine(scope: CoroutineScope, uid:String) {
    val res = "seal-live-user/liveroomtools/removeRoomManager".http().params("userId" to uid, isJson = true).post<BaseResponse<Any>>().await()
    if (res != null && !res.success) {
        scope.showToast(res.msg)
    }
    LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)
}
