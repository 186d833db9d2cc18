/*
 * Checks an SMS code and its key against the server with a GET and reports the outcome through the
 * view model.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.request.SmsViewModel as SmsVM

/**
 * 验证验证码是否正确
 */
suspend fun SmsVM.validateSmsCode(code: String, codeKey: String): String? {
    val resultString = "seal-live-system/sms/validateCode".http()
        .params(mapOf("code" to code, "codeKey" to codeKey))
        .get<BaseResponse<Any>>()
        .await()


    // A null response is treated as rejected.
    if (resultString == null) return null
    if (!resultString.success) {
        // The server's msg goes to commonResult as an error before null is returned.
        commonResult.postError(resultString.msg)
        return null
    }

    // An empty string marks a valid code, so callers must test for null rather than for emptiness.
    return ""
}
