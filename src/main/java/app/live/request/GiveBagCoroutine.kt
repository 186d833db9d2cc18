/*
 * Gives one bag item to a receiver by posting the item id, a count of 1 and the receiver id, and
 * returns the parsed reply.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

/**
 * 赠送背包礼物
 * @param bagId 要赠送的背包物品id
 * @param receiveUserId 接收者id
 */
suspend fun CoroutineScope.sendOther(
    bagId: String,
    receiveUserId: String
): BaseResponse<Any>? {
    return "seal-live-userext/userbag/givingBagObject".http()
        .params(
            mapOf(
                "id" to bagId,
                "givingNum" to 1,
                "receiveUserId" to receiveUserId
            ),
            true
        )
        .post<BaseResponse<Any>>()
        .await()?.also {
            // A failed reply is still returned to the caller, and its msg, if present, is also
            // shown as a toast; a null reply passes through without a toast.
            if (!it.success) {
                it.msg?.let { msg -> showToast(msg) }
            }
        }
}
