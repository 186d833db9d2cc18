/*
 * Removes a user's temporary room manager role on the server, shows the server's message as a
 * toast when the call reports failure, and then posts an event asking the user detail card to
 * refresh.
 */
package app.live.request

import app.live.ui3.NumberFormats
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

object RemoveTempAdminAction {

    /**
     * 移除临时管理员
     */
    internal suspend fun removeTempRoomAdmin(scope: CoroutineScope, userId: String) {
        val result: BaseResponse<Any>? =
            http("seal-live-user/liveroomtools/removeTempRoomManager")
                .params("userId" to userId, true)
                .post<BaseResponse<Any>>()
                .await()

        // A null response shows no toast; only a response marked unsuccessful does.
        if (result != null && !result.success) {
            NumberFormats.showToast(scope, result.msg)
        }

        LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)
    }
}
