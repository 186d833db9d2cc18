/*
 * Builds an asynchronous GET that asks the server to hang up a user in a private room.
 */
package app.live.request

import com.lxj.androidktx.okhttp.getAsync
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.Deferred

/**
 * 发起挂断私聊中的用户
 */
suspend fun hangUpPrivateRoutine(userId: String): Deferred<BaseResponse<Any>?> {
    // When no current user is loaded, anchormanId is sent as an empty string, and type is always
    // 1.
    return "seal-live-userext/guestconnmike/hangupPrivateRoom"
        .http()
        .params(
            mapOf(
                "anchormanId" to (AppVM.userLiveData.value?.id ?: ""),
                "type" to 1,
                "userId" to userId))
        .getAsync<BaseResponse<Any>>()
}
