/*
 * Sends a GET request that asks the server to switch the live room background to the given id and
 * returns the response data.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

/**
 * 改变房间背景
 */
class ChangeRoomBgCoroutine(private val backgroundId: String) {
    suspend fun run(scope: CoroutineScope): Any? {
        val result =
            "seal-live-userext/liveroom/changeLiveRoomBackground".http().params(mapOf("backgroundId" to backgroundId.toString())).get<BaseResponse<Any>>().await()
        // A null result also counts as failure here, so the toast may get a null message and the
        // method returns null.
        if (result?.success != true) {
            scope.showToast(result?.msg)
        }
        return result?.data
    }
}
