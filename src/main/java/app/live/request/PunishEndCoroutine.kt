/*
 * Posts the current MicState.pkId to the punishEnd endpoint, then dismisses LoadingDialogHelper's
 * dialog whatever the outcome. The exchange is a synchronous OkHttp call tracked in
 * OkExt.requestCache, with its result placed in a local CompletableDeferred guarded by a
 * PunishEndCancelHandler. Nothing is returned, so callers learn of failures only through
 * OkExt.globalFailHandler.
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

suspend fun punishEndCoroutine() {
    val wrapper = "seal-live-user/pk/punishEnd"
        .http()
        .params(MapUtils.pairToMap("pkId", MicState.pkId.toString()), true)

    // Unlike the GET endpoints here, this request is built as a POST from the same kind of
    // parameter map.
    val request = wrapper.buildPostRequest()

    val deferred: CompletableDeferred<BaseResponse<*>?> = CompletableDeferred()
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
        // The handler acts only if this deferred ends cancelled; it then clears the cache entry
        // and cancels the call.
        deferred.invokeOnCompletion(PunishEndCancelHandler(deferred, wrapper, call))

        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()!!
                val result: BaseResponse<*>? = when (BaseResponse::class.java) {
                    String::class.java -> {
                        responseBody.string() as BaseResponse<*>?
                    }

                    File::class.java -> {
                        File(wrapper.savePath).run {
                            if (!exists()) createNewFile()
                            responseBody
                                .byteStream()
                                .copyTo(FileOutputStream(this))
                            this as BaseResponse<*>?
                        }
                    }

                    else -> {
                        val gsonBuilder = GsonBuilder().apply {
                            setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                setLenient()
                            }
                        }
                        val gson = gsonBuilder.create()
                        val json = responseBody.string()
                        // BaseResponse<Any> leaves data untyped, so Gson fills it with its generic
                        // maps, lists or primitives.
                        val type = PunishEndResponseType().type
                        gson.fromJson<BaseResponse<*>>(json, type)
                    }
                }
                deferred.complete(result)
            } else {
                // A failed status or a missing body still closes the response and reports a null
                // cause to globalFailHandler.
                response.close()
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
    // All paths above complete the deferred first, so await does not suspend.
    val res = deferred.await()
    res?.data
    // Runs after success and after every handled failure, because none of them returns early.
    LoadingDialogHelper.dismiss()
}
