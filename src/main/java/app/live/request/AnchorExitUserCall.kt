/*
 * Sends a GET to the anchorman close-connection endpoint with the given id as userId. It runs the
 * request synchronously on OkExt's shared client and returns the data field of the parsed
 * BaseResponse. A CompletableDeferred carries the outcome. Each branch completes it before it is
 * awaited: no network, HTTP failure and exceptions complete it with null, so the caller gets null.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object AnchorExitUserCall {
    suspend fun call(anchorId: String): Any? {
        val enqueuedRequestWrapper = "demo-app-userext/guestconnmike/anchormanCloseConnMike".http().params(MapUtils.pairToMap("userId", anchorId))
        val request = enqueuedRequestWrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<*>?>()
        // 网络判断
        if (!NetworkUtils.isConnected()) {
            val errorMsg = "Network is not available!"
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                com.lxj.androidktx.okhttp.c_2.a(errorMsg, globalFailHandler)
            }
        } else {
            val quickBuild = com.lxj.androidktx.okhttp.b_2.a(enqueuedRequestWrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val okCall = OkExt.okHttpClient.newCall(quickBuild)
            OkExt.requestCache.put(enqueuedRequestWrapper.tag(), okCall)
            val requestUtilsKtCancelHandler = CancelRequestHandler(deferred, enqueuedRequestWrapper, okCall)
            deferred.invokeOnCompletion(requestUtilsKtCancelHandler)
            try {
                try {
                    // execute() blocks the current thread until the server answers; an IOException
                    // or a Gson parse error lands in the catch below, which completes with null.
                    val response = okCall.execute()
                    if (response.isSuccessful && response.body() != null) {
                        when (BaseResponse::class.java) {
                            String::class.java -> {
                                deferred.complete(response.body()!!.string() as BaseResponse<*>)
                            }

                            File::class.java -> {
                                val file = File(enqueuedRequestWrapper.savePath)
                                if (!file.exists()) file.createNewFile()
                                response.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<*>)
                            }

                            else -> {
                                val json = response.body()!!.string()
                                val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                                if (OkExt.lenientJson) builder.setLenient()
                                val t: BaseResponse<*> = builder.create().fromJson(json, BaseResponseTypeToken().type)
                                deferred.complete(t)
                            }
                        }
                    } else {
                        // Example: a 404 reply is not successful, so its body is closed, the
                        // result becomes null and the global handler gets null instead of an
                        // exception.
                        response.body()?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                }
            } finally {
                // Runs after success and failure alike, so this call's tag entry is dropped once
                // the request is over.
                OkExt.requestCache.remove(enqueuedRequestWrapper.tag())
            }
        }
        val await = deferred.await()
        return await?.data
    }
}
