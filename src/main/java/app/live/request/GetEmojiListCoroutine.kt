/*
 * Fetches the emoji list with a GET and returns its data field, or null on any failure; errors are
 * never thrown to the caller but passed to OkExt.globalFailHandler. Every branch completes one
 * CompletableDeferred exactly once, and the single await at the end reads it. The request tag keys
 * an entry in the shared OkExt.requestCache that exists only while the call is running.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.EmojiList
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun getEmojiList(): List<EmojiList>? {
    val request = "seal-live-userext/nobilityemoji/useList".http()

    val getRequest = request.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<List<EmojiList>>?>()
    // When offline, the deferred completes with null before any call is created, so nothing is
    // cached and the fail handler receives a synthetic IOException.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val call = OkExt.okHttpClient.newCall(getRequest.newBuilder().tag(request.tag()).build())
        OkExt.requestCache.put(request.tag(), call)
        // Cancelling the deferred also cancels the running call
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            // execute blocks the calling thread until the response arrives, so the deferred is
            // already complete by the time the await below runs.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                val responseType: Class<*> = BaseResponse::class.java
                if (responseType == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<List<EmojiList>>)
                } else if (responseType == File::class.java) {
                    val file = File(request.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<List<EmojiList>>)
                } else {
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    // The anonymous TypeToken keeps the full generic type, so Gson builds
                    // EmojiList items rather than untyped maps.
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<List<EmojiList>>>(
                            json,
                            object : TypeToken<BaseResponse<List<EmojiList>>>() {}.type
                        )
                    )
                }
            } else {
                // A non-2xx status or a missing body gives null; the fail handler gets null
                // because there is no exception to pass.
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }

    val emojiAllData = deferred.await()
    // This is null after any failure branch, otherwise the parsed data, which can itself be null
    // if the JSON lacks it.
    return emojiAllData?.data
}
