/*
 * Asks the server whether a phone number is available for a user, sending any failure message to
 * the bind-phone state.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse

suspend fun AuthViewModel.checkNumberPhoneMatch(
    userId: String?,
    countryCode: String?,
    phoneNumber: String?
): Any? {
    val request = "seal-live-user/goodNumberAvailable".http().params(mapOf(
        "id" to userId,
        "phone" to "$countryCode$phoneNumber"
    ), true)
    val response =  request.post<BaseResponse<Any>>().await()
    // A failed response posts its message and returns null, and a null response also returns null.
    if(response != null && !response.success) {
        bindPhoneState.postError(response.msg)
        return null
    }
    return response?.data
}
