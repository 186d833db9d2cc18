/*
 * Queries the selectMikeOrder endpoint for one anchorman id and returns the ManyMickInfo from the
 * response's data field, or null. While the OkHttp call runs, it sits in OkExt.requestCache under
 * the wrapper's tag. The finally block removes it, and cancelling the deferred also removes it and
 * cancels the call. No network, a bad status, a missing body or an exception each complete the
 * deferred with null.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ManyMickInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object SelectMikeOrderCoroutine {

    /**
     * Runs the call with OkHttp's blocking execute on the calling thread. A null result can mean
     * either a failed request or a success with no data.
     */
    suspend fun selectMikeOrder(anchormanId: String): ManyMickInfo? {
        val wrapper = "seal-live-userext/guestconnmike/selectMikeOrder".http()
            .params("anchormanId" to anchormanId)
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ManyMickInfo>?>()

        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
            // The request passes through a_2.a and b_2.a before OkHttp turns it into a call.
            val call = OkExt.okHttpClient.newCall(
                com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            )
            OkExt.requestCache.put(wrapper.tag(), call)
            // Drop the cached call and cancel it once the deferred gets cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                // A 2xx status with a null body still counts as failure.
                if (response.isSuccessful && response.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    if (responseClass == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ManyMickInfo>)
                    } else if (responseClass == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ManyMickInfo>)
                    } else {
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        // ManyMickInfoResponseType keeps the generic argument, so data is built as
                        // a ManyMickInfo instead of a map.
                        deferred.complete(builder.create().fromJson(json, ManyMickInfoResponseType().type))
                    }
                } else {
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                // The exception itself is handed to the global fail handler, unlike the bad-status
                // path, which passes null.
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // The deferred is already completed on every path, so await does not suspend.
        val result = deferred.await()

        return result?.data
    }

    internal class ManyMickInfoResponseType : TypeToken<BaseResponse<ManyMickInfo>>()
}
