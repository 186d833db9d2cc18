/*
 * Fetches a LoveHeartEntity from the userbag/userGetLove endpoint with a blocking OkHttp GET
 * inside a suspend function. fetch builds the request and registers the Call in OkExt.requestCache
 * under the wrapper's tag while it runs. The outcome goes into a CompletableDeferred that holds
 * either the parsed BaseResponse or null. A listener attached to that deferred removes the cache
 * entry and cancels the Call if the deferred is cancelled. After awaiting, a response whose
 * success flag is false has its msg toasted through the injected scope before the data is
 * returned.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LoveHeartEntity
import app.live.ui3.toast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream

/**
 * The scope is only used to show the server's msg as a toast when the response reports success =
 * false.
 */
class LoveHeartFetch(private val scope: CoroutineScope) {

    /**
     * Subclassing TypeToken keeps the full generic type, so Gson fills data as a LoveHeartEntity
     * rather than an erased map.
     */
    class LoveHeartResponseType : TypeToken<BaseResponse<LoveHeartEntity>>()

    suspend fun fetch(): LoveHeartEntity? {
        val rw = "seal-live-userext/userbag/userGetLove".http()
        val raw = rw.buildGetRequest()
        /**
         * A null completion value stands for every failure path (offline, non-2xx, empty body or
         * thrown exception), so each of them reaches the caller as a null return.
         */
        val deferred = CompletableDeferred<BaseResponse<LoveHeartEntity>?>()

        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val request = b_2.a(rw, a_2.a(raw, raw))
            val call = OkExt.okHttpClient.newCall(request)
            // The Call sits in the shared cache only while it runs; the finally block below
            // removes it whatever the outcome.
            OkExt.requestCache[rw.tag()] = call

            deferred.invokeOnCompletion(LoveHeartCancelListener(deferred, rw, call))

            try {
                val response = call.execute()
                when {
                    response.isSuccessful && response.body() != null -> {
                        val result: BaseResponse<LoveHeartEntity>? = when (BaseResponse::class.java) {
                            String::class.java -> response.body()?.string() as BaseResponse<LoveHeartEntity>?
                            File::class.java -> {
                                val f = File(rw.savePath)
                                if (!f.exists()) f.createNewFile()
                                val os = FileOutputStream(f)
                                response.body()?.byteStream()?.copyTo(os)
                                f as BaseResponse<LoveHeartEntity>
                            }
                            else -> {
                                // Gson uses the shared date format and turns on lenient parsing
                                // only when OkExt.lenientJson is set; a malformed body throws and
                                // lands in the catch block, which yields null.
                                val body = response.body()?.string()
                                val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                                    if (OkExt.lenientJson) setLenient()
                                }.create()
                                gson.fromJson<BaseResponse<LoveHeartEntity>>(body, LoveHeartResponseType().type)
                            }
                        }
                        deferred.complete(result)
                    }
                    else -> {
                        // Closing the response releases it before the failure handler is called
                        // with a null cause.
                        response.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(rw.tag())
            }
        }

        /**
         * Every branch above completes the deferred before reaching here, because execute blocks
         * until the response arrives, so await returns without suspending.
         */
        val result = deferred.await()
        result?.let { br: BaseResponse<LoveHeartEntity> ->
            if (!br.success) {
                br.msg?.let { scope.toast(it) }
            }
        }

        /**
         * A response with success = false still returns its data after the toast; only a null
         * response yields null.
         */
        return result?.data
    }

    // Drops the cached call and cancels it once the result is cancelled
    class LoveHeartCancelListener(
        private val deferred: Deferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            // invokeOnCompletion fires on normal completion too, so this check limits the cleanup
            // to cancellation.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}
