/*
 * Loads the PK ranking for one anchor through a GET with the anchorman id, returning the reply's
 * data as a list of PKTop10. execute puts the OkHttp call into OkExt.requestCache keyed by the
 * wrapper's tag and executes it synchronously. It then parses the body with Gson through
 * PkTop10TypeToken and removes the cache entry in finally. PkTop10CancelHandler is bound to the
 * result deferred so that cancellation removes the entry and cancels the call. The result is null
 * when the device is offline, the status fails or any exception is thrown.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.PKTop10
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class PkTop10Request(private val anchormanId: String) {

    /**
     * This token keeps the nested generic type BaseResponse<ArrayList<PKTop10>> available to Gson
     * at runtime.
     */
    class PkTop10TypeToken : TypeToken<BaseResponse<ArrayList<PKTop10>>>() {}

    suspend fun execute(): ArrayList<PKTop10>? {
        val wr = http("seal-live-user/pk/selectPkRanking").params(
            MapUtils.pairToMap("anchormanId", anchormanId)
        )

        val request = wr.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any?>?>()
        // With no connection, the result is set to null immediately and the method skips both the
        // call and the cache.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        } else {
            val noBodyRequest =
                com.lxj.androidktx.okhttp.b_2.a(wr, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val requestCall = OkExt.okHttpClient.newCall(noBodyRequest)
            OkExt.requestCache.put(wr.tag(), requestCall)
            // The handler is registered on the deferred before the blocking call starts and acts
            // only if the deferred ends cancelled.
            deferred.invokeOnCompletion(PkTop10CancelHandler(deferred, wr, requestCall))
            try {
                val resp = requestCall.execute()
                // A non-success status or an empty body falls through to the failure branch
                // instead of being parsed.
                if (resp.isSuccessful && resp.body() != null) {
                    when (BaseResponse::class.java) {
                        String::class.java -> {
                            deferred.complete(resp.body()!!.string() as BaseResponse<Any?>?)
                        }
                        File::class.java -> {
                            val file = File(wr.getSavePath())
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            resp.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<Any?>?)
                        }
                        else -> {
                            // The reply is parsed with OkExt.dateFormat and with lenient mode only
                            // when lenientJson is exactly true; the token type makes data a real
                            // ArrayList of PKTop10.
                            deferred.complete(
                                GsonBuilder()
                                    .setDateFormat(OkExt.dateFormat).apply {
                                        if (OkExt.lenientJson == true) setLenient()
                                    }
                                    .create()
                                    .fromJson<BaseResponse<Any?>>(
                                        resp.body()!!.string(),
                                        PkTop10TypeToken().type
                                    )
                            )
                        }
                    }
                } else {
                    // The unsuccessful response is closed, the result is set to null, and the fail
                    // handler receives null since there is no exception.
                    resp.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Any Exception from the call or from parsing yields a null result and is
                // forwarded to the fail handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Whatever the outcome, the tag's entry is removed here once the try block ends.
                OkExt.requestCache?.remove(wr.tag())
            }
        }

        // Every route that reaches this line has already completed the deferred, so await returns
        // immediately; a failed request gives null.
        return deferred.await()?.data as ArrayList<PKTop10>?
    }

    class PkTop10CancelHandler(
        private var deferred: Deferred<BaseResponse<Any?>?>,
        private var wr: RequestWrapper,
        private var requestCall: Call?
    ) : (Throwable?) -> Unit {
        /**
         * The handler acts only when the deferred was cancelled: it removes the tag from the cache
         * and cancels the call, which makes a blocked execute throw.
         */
        override fun invoke(p1: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache?.remove(wr.tag())
                requestCall?.cancel()
            }
        }
    }

}
