/*
 * Posts a guest's mic-connection request with the connection id, type and seat number, and returns
 * the parsed ApplyConnMic or null.
 */
package app.live.request

import app.live.ui3.showToast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.ApplyConnMic
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

class GuestApplyConnMicCall(private val connMikeId: Long, private val connMikeType: Int, private val siteNumber: Int, private val vm: MicViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): ApplyConnMic? {
        val response = "seal-live-userext/guestconnmike/guestApplyConnMike".http()
            .params(mapOf(
                "connMikeId" to connMikeId,
                "connMikeType" to connMikeType,
                "siteNumber" to siteNumber,
            ), true)
            .post<BaseResponse<ApplyConnMic>>()
            .await()
        // This runs before any branch, so the loading dialog closes on every outcome, including a
        // null response.
        LoadingDialogHelper.dismiss()
        // This is checked ahead of success, so code 1000 goes to the view model's applyConnMic
        // error, with the code as text, even when success is set.
        if (response != null && response.code == 1000) {
            vm.applyConnMic.postError(errorCode = response.code.toString())
            return null
        } else if (response != null && response.success) {
            return response.data
        } else {
            scope.showToast(response?.msg)
            return null
        }
    }
}
