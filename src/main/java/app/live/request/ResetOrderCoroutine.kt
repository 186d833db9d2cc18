/*
 * Sends one blocking POST to the resetOrder endpoint with the given order ids and returns the
 * Boolean data field of the parsed BaseResponse. It returns null when there is no network, the
 * HTTP response fails, or an exception is thrown. While in flight, the call is stored in
 * OkExt.requestCache under the request tag and removed in the finally block. Failures are reported
 * to OkExt.globalFailHandler when one is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class ResetOrderCoroutine(private val orderIds: String) {

    suspend operator fun invoke(): Boolean? {
        val url = "acme-app-user/usercover/resetOrder"
        val params = mapOf("ids" to orderIds)
        val requestWrapper = url.http().params(params, true)
        val request = requestWrapper.buildPostRequest()
        val result = CompletableDeferred<Any?>()

        // With no connection no call is built; the deferred is completed with null, so the return
        // below yields null.
        if (!NetworkUtils.isConnected()) {
            result.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            return (result.getCompleted() as BaseResponse<Boolean>?)?.data
        }
        val call = OkExt.okHttpClient.newCall(b_2.a(requestWrapper, a_2.a(request, request)))
        OkExt.requestCache.put(requestWrapper.tag(), call)
        // Only cancellation of the deferred cancels the HTTP call and drops it from the cache;
        // normal completion leaves both alone.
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
                    result.complete(response.body()!!.string() as BaseResponse<Boolean>)
                }
                //如果是文件保存，返回文件File对象
                else if (BaseResponse::class.java == File::class.java) {
                    val file = File(requestWrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    result.complete(file as BaseResponse<Boolean>)
                }
                //默认解析为String，由Gson再次解析
                else {
                    // The body is read fully as text and parsed with a Gson instance built from
                    // OkExt's date format and lenient flag.
                    val jsonStr = response.body()!!.string()
                    val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                        if (OkExt.lenientJson) {
                            setLenient()
                        }
                    }.create()
                    val type = object : com.google.gson.reflect.TypeToken<BaseResponse<Boolean>>() {}.type
                    val data: BaseResponse<Boolean>? = gson.fromJson(jsonStr, type)
                    result.complete(data)
                }
            } else {
                // For an unsuccessful status or an empty body, the body is closed and the handler
                // receives null instead of an exception.
                response.body()?.close()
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
        return (result.getCompleted() as BaseResponse<Boolean>?)?.data
    }
}
