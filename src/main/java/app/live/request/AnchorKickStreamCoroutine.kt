/*
 * Calls the guestNoStreamCloseConnMike endpoint for one user and returns only the data field of
 * the parsed BaseResponse. While the OkHttp call runs, it is kept in OkExt.requestCache under the
 * wrapper's tag, and the finally block removes it again. Cancelling the CompletableDeferred also
 * removes the entry and cancels the call. Every failure path, whether no network, a bad status or
 * an exception, completes the deferred with null.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object AnchorKickStreamCoroutine {

    /**
     * The request runs through OkHttp's blocking execute on the calling thread, so the result is
     * null both for a failed request and for a success whose data is absent.
     */
    suspend fun anchorKickUserStream(userId: String): Any? {
        val wrapper = "seal-live-userext/guestaudioconnmike/guestNoStreamCloseConnMike".http()
            .params("userId" to userId)
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()

        // When offline, no call is created or cached, so there is nothing for the finally cleanup
        // to remove.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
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
                // A 2xx status with a null body still goes to the failure branch.
                if (response.isSuccessful && response.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    if (responseClass == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (responseClass == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        // BaseResponse<Any?> leaves data untyped, so Gson fills it with its
                        // default mapping of the JSON, such as maps, lists, strings and doubles.
                        deferred.complete(builder.create().fromJson(json, ResponseObjectType().type))
                    }
                } else {
                    // The fail handler gets null here because a bad status carries no exception.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // Each branch above has already completed the deferred, so this await returns at once.
        val result = deferred.await()

        return result?.data
    }

    internal class ResponseObjectType : TypeToken<BaseResponse<Any?>>()

}
