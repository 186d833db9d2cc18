/*
 * Asks the server to open a ticket room with the chosen gift and count, and returns whether it
 * succeeded.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

suspend fun CoroutineScope.openTicketRoom(giftId: String?, giftNum: String?): Boolean {
    val request = "seal-live-user/liveroom/openTicketsRoom".http().params(mapOf(
        "giftId" to giftId,
        "giftsNum" to giftNum ,
    ), true)
    val response =  request.post<BaseResponse<Any>>().await()
    // A null response counts as failure, so the toast may get a null message and false is
    // returned.
    if(response?.success != true) {
        showToast(response?.msg)
    }
    return response?.success ?: false
}
