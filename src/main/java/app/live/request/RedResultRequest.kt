/*
 * Fetches the receive results for one red envelope send id as a list of RedResultEntity, or null
 * on any failure. query registers the OkHttp call in OkExt.requestCache under the wrapper's tag,
 * runs it synchronously, and completes a CompletableDeferred on every path before awaiting it.
 * RedResultCancelHandler is attached to that deferred, and RedResultResponseType supplies the
 * generic type Gson needs.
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
import com.fenvidex.liveapp.vm.RedResultEntity
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call as RealCall
import java.io.File
import java.io.FileOutputStream

class RedResultRequest(private val redEnvelopeSendId: String) {
    //一次请求一个deferred,请勿复用

    suspend fun query(): List<RedResultEntity>? {
        val wrapper = "seal-live-userext/redenvelopereceive/selectRedEnvelopeReceiveResult".http()
                .params(mapOf("redEnvelopeSendId" to redEnvelopeSendId), true)
        val deferred = CompletableDeferred<BaseResponse<List<RedResultEntity>>?>()
        val request = wrapper.buildGetRequest()

        //请求之前可以判断网络是否可用
        if (!NetworkUtils.isConnected()) {
            // When offline, the deferred is completed with null at once, so query returns null
            // without creating any call.
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            // The cache entry lives only while the call runs, because the finally block removes it
            // on every path.
            OkExt.requestCache[wrapper.tag()] = call
            //取消时，取消请求
            deferred.invokeOnCompletion(
                    handler = RedResultCancelHandler(deferred, wrapper, call))

            try {
                // execute() blocks the current thread for the whole round trip.
                with((call as RealCall).execute()) {
                    val body = this.body()
                    //非200返回也不算响应
                    if (this.isSuccessful && body != null) {
                        when (BaseResponse::class.java as Class<*>) {
                            String::class.java ->
                                deferred.complete(body.string() as BaseResponse<List<RedResultEntity>>)
                            File::class.java -> {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                body.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<List<RedResultEntity>>)
                            }
                            else -> {
                                // Gson parses the body with OkExt.dateFormat, and leniently when
                                // OkExt.lenientJson is set; a parse error drops into the catch
                                // below and yields null.
                                val json = body.string()
                                deferred.complete(GsonBuilder()
                                        .setDateFormat(OkExt.dateFormat)
                                        .apply { if (OkExt.lenientJson) setLenient() }
                                        .create()
                                        .fromJson<BaseResponse<List<RedResultEntity>>>(json, RedResultResponseType().type))
                            }
                        }
                    } else {
                        // An HTTP 500 lands here, for example: the body is closed, the global
                        // handler receives null instead of an exception, and query returns null.
                        body?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())

            }
        }
        // Every branch above has already completed the deferred, so await returns at once; a null
        // response or null data both give null.
        return deferred.await()?.data
    }
}
