/*
 * Performs the forgot-password reset. invoke builds the form parameters, sends them through
 * executeUnitRequest and reduces the parsed BaseResponse to a simple result: an empty string on
 * success and null otherwise. executeUnitRequest issues a blocking POST on the shared OkExt
 * client, keeps the call in OkExt.requestCache under the request tag until it finishes, and
 * reports transport failures to OkExt.globalFailHandler. When the server answers but marks the
 * request unsuccessful, its message is posted as an error on the view model's logoutState.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class ResetPasswordCoroutine(
    private val code: String,
    private val codeKey: String,
    private val userId: String,
    private val password: String,
    private val countryCode: String,
    private val phoneNumber: String,
    private val viewModel: AuthViewModel,
) {

    suspend operator fun invoke(): String? {
        val url = "acme-app-user/goodNumberForgetPassword"
        // Country code and number are joined with no separator, e.g. "44" and "7700" give
        // "447700".
        val phone = countryCode + phoneNumber
        // The same value fills both password and confirmPassword.
        val params = mapOf(
            "code" to code,
            "codeKey" to codeKey,
            "id" to userId,
            "confirmPassword" to password,
            "password" to password,
            "phone" to phone,
        )
        val requestWrapper = url.http().params(params, true)
        // A null response means no connection, a failed HTTP status or an exception; those cases
        // go to the global fail handler, not to logoutState.
        val response = executeUnitRequest(requestWrapper) ?: return null
        if (!response.success) {
            viewModel.logoutState.postError(response.msg)
            return null
        }
        // An empty string, not the response data, signals success to the caller.
        return ""
    }

    private suspend fun executeUnitRequest(
        requestWrapper: RequestWrapper,
    ): BaseResponse<*>? {
        val request = requestWrapper.buildPostRequest()
        // The deferred only carries the result to the return at the end; every path completes it
        // before getCompleted is read.
        val result = CompletableDeferred<Any?>()
        if (!NetworkUtils.isConnected()) {
            result.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            return result.getCompleted() as BaseResponse<*>?
        }
        val call = OkExt.okHttpClient.newCall(b_2.a(requestWrapper, a_2.a(request, request)))
        OkExt.requestCache.put(requestWrapper.tag(), call)
        result.invokeOnCompletion {
            if (result.isCancelled) {
                OkExt.requestCache.remove(requestWrapper.tag())
                call.cancel()
            }
        }

        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                //如果是String，泛型又为String，则不解析
                if (BaseResponse::class.java == String::class.java) {
                    result.complete(response.body()!!.string() as BaseResponse<*>)
                }
                //如果是文件保存，返回文件File对象
                else if (BaseResponse::class.java == File::class.java) {
                    val file = File(requestWrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    result.complete(file as BaseResponse<*>)
                }
                //默认解析为String，由Gson再次解析
                else {
                    val jsonStr = response.body()!!.string()
                    val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                        if (OkExt.lenientJson) {
                            setLenient()
                        }
                    }.create()
                    val type = object : com.google.gson.reflect.TypeToken<BaseResponse<Any>>() {}.type
                    val data: BaseResponse<*>? = gson.fromJson(jsonStr, type)
                    result.complete(data)
                }
            } else {
                // Here the whole response is closed, not just its body.
                response.close()
                result.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(requestWrapper.tag())
        }
        return result.getCompleted() as BaseResponse<*>?
    }
}
