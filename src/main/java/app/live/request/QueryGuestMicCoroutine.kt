/*
 * Queries the queryGuestConnMike endpoint for one anchormanId with a GET and returns only the
 * response's data as MicGuestInfo. The request is a synchronous OkHttp call registered in
 * OkExt.requestCache, with a GuestMicCancelHandler on a local CompletableDeferred. Parsing uses
 * Gson with GuestMicResponseType. Any failure returns null and is reported to globalFailHandler.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicGuestInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun queryGuestMicCoroutine(anchormanId: String): MicGuestInfo? {
    val wrapper = "seal-live-userext/guestconnmike/queryGuestConnMike"
        .http()
        .params(MapUtils.pairToMap("anchormanId", anchormanId))

    val request = wrapper.buildGetRequest()

    val deferred: CompletableDeferred<BaseResponse<*>?> = CompletableDeferred()
    // With no network the deferred is completed with null, so the function returns null without
    // sending a request.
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
        deferred.invokeOnCompletion(GuestMicCancelHandler(deferred, wrapper, call))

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
                        // GuestMicResponseType carries the full generic type, so Gson builds data
                        // as a MicGuestInfo rather than a generic map.
                        val type = GuestMicResponseType().type
                        gson.fromJson<BaseResponse<*>>(json, type)
                    }
                }
                deferred.complete(result)
            } else {
                // Only the body is closed here; when the body is missing there is nothing to
                // close.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Runs after success, HTTP failure and caught exceptions alike, so a finished call
            // does not stay in the cache.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // The success flag is not checked here. A parsed failure response still returns its data, and
    // the function returns null for network, HTTP or parse failures or when data is absent.
    return deferred.await()?.data as MicGuestInfo?
}
