/*
 * Registers a phone account with two POSTs in sequence: it sends the registration with the
 * verification code, then asks for a token with the same account and password. An explicit
 * success=false from the first call ends the flow, but a null response does not. When the token
 * call succeeds, it logs the completion event to three analytics SDKs, stores the session in
 * shared preferences and starts the AppVM loads. Errors go to viewModel.resetPasswordState.
 */
package app.live.request

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.registerPhone(
        viewModel: AuthViewModel,
        code: String,
        codeKey: String,
        countryCode: String,
        phone: String,
        password: String
): String? {
    // registration is sent as a JSON body
    val wrapper = "seal-live-user/phoneRegist".http().params(
            mapOf("code" to code, "codeKey" to codeKey, "account" to countryCode + phone, "password" to password),
            true
    )
    val responseBeanResult: BaseResponse<Any>? = wrapper.post<BaseResponse<Any>>().await()
    if (responseBeanResult != null) {
        if (!responseBeanResult.success) {
            viewModel.resetPasswordState.postError(responseBeanResult!!.msg)
            return null
        }
    }

    // The account is the country code joined straight to the phone, so "+86" and "1380000" become
    // "+861380000".
    val result = "seal-live-auth/token".http().params(
            mapOf("account" to countryCode + phone, "password" to password)
    ).post<BaseResponse<User>>().await()

    if (result?.success == true) {
        val eventValue: MutableMap<String, Any> = mutableMapOf("install_channel" to "GooglePlay")
        eventValue.put("register_source", "phone")
        AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "af_complete_registration", eventValue)

        FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("af_complete_registration", Bundle())

        val adjustEvent = AdjustEvent("af_complete_registration")
        adjustEvent.eventToken = "ADJUST_EVENT_TOKEN"
        adjustEvent.addCallbackParameter("register_source", "phone")
        Adjust.trackEvent(adjustEvent)
        // A null accessToken is stored as an empty string rather than skipped.
        sp().putString("token", result.data!!.accessToken ?: "")
        sp().putString("last_phone", phone)
        if (countryCode.isNotEmpty()) {
            // substring(1) drops the first character, so "+86" is stored as "86".
            sp().putString("country_code", countryCode.substring(1))
        }
        AppVM.loadUser()
        AppVM.loadLobbyTags()
        AppVM.loadVideoList()
        // The caller reads an empty string as success and null as failure.
        return ""

    } else {
        viewModel.resetPasswordState.postError(result?.msg)
    }
    return null
}
