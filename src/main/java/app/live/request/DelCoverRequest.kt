/*
 * Sends one cover id to the user cover delete endpoint as a POST and returns the Boolean data of
 * the parsed reply. fetch caches the OkHttp call by wrapper tag while it runs and executes it on
 * the current thread. It parses the body with Gson as BaseResponseBooleanType and passes the
 * result through a CompletableDeferred. Every path has completed that deferred before await, so no
 * real suspension happens. Failures complete it with null and involve OkExt.globalFailHandler when
 * it is set.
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
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * 删除封面网络请求
 */
class DelCoverRequest(
    private val coverId: String
) {

    /**
     * null means the call failed or the server sent no data; a parsed false is returned as false.
     */
    suspend fun fetch(): Boolean? {
        // 向服务器发送的接口参数
        val params = "id" to coverId

        val wrapper: RequestWrapper =
            "seal-live-user/usercover/del".http().params(params, true)
        // Built with buildPostRequest, unlike the GET built by the sibling request classes.
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
        var response: BaseResponse<Boolean>? = null
        // No connection skips the network entirely and completes the deferred with null.
        if (!NetworkUtils.isConnected()) { // NetworkUtils.isConnected() 判断是否有网络
            deferred.complete(response)// 无网络
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                c_2.a("Network is not available!", globalFailHandler)
            }
        } else { // 有网络
            val okRequest = b_2.a(wrapper, a_2.a(request, request))
            val okCall: Call = OkExt.okHttpClient.newCall(okRequest) // 创建Call
            OkExt.requestCache.put(wrapper.tag(), okCall) // 缓存
            // Only a cancelled deferred makes the handler remove the cache entry and cancel
            // okCall; a normal completion does nothing.
            deferred.invokeOnCompletion(CancelRequestHandler(deferred, wrapper, okCall))
            try {
                // Synchronous execute, so the caller's thread is held until the server answers or
                // an exception is thrown.
                val okResponse = okCall.execute() // 执行请求
                if (okResponse.isSuccessful && okResponse.body() != null) { // 请求成功
                    // 解析结果
                    when {
                        BaseResponse::class.java as Class<*> == String::class.java -> response =
                            okResponse.body()!!.string() as BaseResponse<Boolean>
                        BaseResponse::class.java as Class<*> == File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) file.createNewFile()
                            val input: InputStream = okResponse.body()!!.byteStream()
                            val output: OutputStream = FileOutputStream(file)
                            input.copyTo(output)
                            response = file as BaseResponse<Boolean>
                        }
                        else -> {
                            // A fresh Gson per call picks up the current OkExt date format and
                            // leniency settings.
                            val gson = GsonBuilder()
                                .setDateFormat(OkExt.dateFormat)
                                .also {
                                    if (OkExt.lenientJson) {
                                        it.setLenient()
                                    }
                                }
                                .create()
                            response = gson.fromJson(
                                okResponse.body()!!.string(),
                                BaseResponseBooleanType().type
                            )
                        }
                    }
                    deferred.complete(response) // 返回结果
                } else {
                    // Unsuccessful or bodiless replies free the body, then report failure with a
                    // null throwable.
                    okResponse.body()?.close()
                    deferred.complete(response) // 请求失败
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Any exception here, including a parse error, leaves response null, so fetch
                // returns null.
                e.printStackTrace()
                deferred.complete(response)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Removing the tag on every outcome keeps the cache from holding finished calls.
                OkExt.requestCache.remove(wrapper.tag()) // 清除缓存
            }
        }

        // Returns at once, since the deferred is already complete.
        val data: BaseResponse<Boolean>? = deferred.await()
        return data?.data
    }

}
