/*
 * Sends the new room layout as LiveRoomLayout in a GET request and returns the resulting
 * MicGuestInfo, or null after showing a toast.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicGuestInfo
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

//  设置
suspend fun RoomLayoutChange(
    scope: CoroutineScope,
    roomLayout: String
): MicGuestInfo? {
    return with(
        "seal-live-userext/guestconnmike/anchormanChangeRoomLayout".http().params(mapOf(Pair("LiveRoomLayout",roomLayout)))
    ) {
        //对get 请求的分支处理，这里发送get请求
        val response = this.get<BaseResponse<MicGuestInfo>>().await()

        // A missing response and success false both end here, and response?.msg may pass null to
        // the toast.
        if(response == null || !response.success){
            showToast(scope, response?.msg)
            null
        }else{
            response.data
        }
    }
}
