/*
 * Places a mall goods order by POSTing goodsPriceId, immediateUse and, when given, useUserId, then
 * reports whether the server accepted it. The HTTP call runs synchronously inside the suspend
 * function, and its outcome is carried through a CompletableDeferred. That deferred holds a
 * Gson-parsed BaseResponse on success and null on every failure path: no network, a non-successful
 * response, or an exception. Each failure also notifies OkExt.globalFailHandler when it is set.
 * While the call runs it is kept in OkExt.requestCache under the wrapper's tag, and the finally
 * block removes it.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

object BuyOrGiveRequest {



    suspend fun CoroutineScope.buyOrGive(goodsPriceId: String, immediateUse: Boolean, useUserId: String): Boolean {
        val params = HashMap<String, Any>()
        params["goodsPriceId"] = goodsPriceId
        params["immediateUse"] = immediateUse
        // An empty useUserId leaves the key out of the request entirely rather than sending an
        // empty value.
        if (useUserId.isNotEmpty()) {
            params["useUserId"] = useUserId
        }

        val wrapper = "seal-live-mall/goodsorder/buy".http()
                .params(params, true)
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<BackpackDetailEntity>?>()
        // When offline, the deferred is completed with null before any request is built into a
        // call, so the function returns false.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
            }
        } else {
            val httpCall = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request)))
            OkExt.requestCache.put(wrapper.tag(), httpCall)
            // cancel the http call once the waiting coroutine is cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    httpCall.cancel()
                }
            }
            try {
                // execute() blocks. Nothing here switches dispatchers, so the calling coroutine's
                // thread waits for the network round trip.
                val response = httpCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<BackpackDetailEntity>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val stream = response.body()!!.byteStream()
                        stream.copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<BackpackDetailEntity>)
                    } else {
                        val body = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        // The date format and leniency come from OkExt's global settings, so they
                        // match the library's other JSON parsing.
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(builder.create().fromJson<BaseResponse<BackpackDetailEntity>>(body, BackpackDetailTypeToken().type))
                    }
                } else {
                    // Closing the body of a failed response releases the underlying connection.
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
        // Every path that reaches here has already completed the deferred, so await returns
        // without suspending.
        val call = deferred.await()


        // Null response gives false. success=true gives true. Otherwise a non-null msg is toasted
        // and the non-local return yields false.
        return call?.run {
            if (success) {
              true
            } else {
                msg?.run {
                    this@buyOrGive.showToast(this)
                }
                return false
            }
        } ?: false
    }


    /**
     * The subclass keeps the full generic type, so Gson builds BackpackDetailEntity rather than a
     * plain map for the data.
     */
    class BackpackDetailTypeToken : TypeToken<BaseResponse<BackpackDetailEntity>>()
}
