/*
 * Asks the server to close the guest audio mic link for one anchorman and returns the data field
 * of the parsed reply. fetch builds a GET call and caches it by wrapper tag for the call's
 * lifetime. It runs the call synchronously, parses the body with Gson as CloseMicResponseType, and
 * hands the result through a CompletableDeferred. On failure that deferred is completed with null,
 * with OkExt.globalFailHandler involved when it is set.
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

class CloseGuestMicRequest(
    private val anchormanId: String
) {

    /**
     * A null result covers no network, an unsuccessful or empty-bodied reply, a thrown exception
     * and a reply with null data alike.
     */
    suspend fun fetch(): Any? {
        // 向服务器发送的接口参数
        val params = "anchormanId" to anchormanId

        val wrapper: RequestWrapper =
            "seal-live-userext/guestaudioconnmike/guestCloseConnMike".http().params(params)
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        var response: BaseResponse<Any>? = null
        // With no connection the request is skipped and null is returned without touching the
        // cache.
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
            // Registered before execute so a cancelled deferred also cancels the OkHttp call and
            // clears its cache entry.
            deferred.invokeOnCompletion(CancelRequestHandler(deferred, wrapper, okCall))
            try {
                // Blocking call: the calling thread waits here for the full response.
                val okResponse = okCall.execute() // 执行请求
                if (okResponse.isSuccessful && okResponse.body() != null) { // 请求成功
                    // 解析结果
                    when {
                        BaseResponse::class.java as Class<*> == String::class.java -> response =
                            okResponse.body()!!.string() as BaseResponse<Any>
                        BaseResponse::class.java as Class<*> == File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) file.createNewFile()
                            val input: InputStream = okResponse.body()!!.byteStream()
                            val output: OutputStream = FileOutputStream(file)
                            input.copyTo(output)
                            response = file as BaseResponse<Any>
                        }
                        else -> {
                            // Parsing honours the shared OkExt date format and, when
                            // OkExt.lenientJson is true, accepts lenient JSON.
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
                                CloseMicResponseType().type
                            )
                        }
                    }
                    deferred.complete(response) // 返回结果
                } else {
                    // Closing the whole response releases its connection before the failure is
                    // reported with a null throwable.
                    okResponse.close()
                    deferred.complete(response) // 请求失败
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // response is still null here, so any exception, including a Gson parse error,
                // yields a null result.
                deferred.complete(response)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Cleanup runs on every outcome of the call, keeping the cache limited to calls in
                // flight.
                OkExt.requestCache.remove(wrapper.tag()) // 清除缓存
            }
        }

        // The deferred was completed on every path above, so await returns at once rather than
        // suspending.
        val data: BaseResponse<Any>? = deferred.await()
        return data?.data
    }

}
