/*
 * Fetches a ranking list for one user, with type fixed to "4", and returns its data list, or null
 * on any failure. The network call runs blocking inside the suspend function. A
 * CompletableDeferred, completed by every branch before it is awaited, carries the result. Being
 * offline, a non-success status and thrown exceptions all complete it with null and notify the
 * global fail handler. The call stays in the shared request cache only while it runs.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RankInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.util.ArrayList

/**
 * Nothing here switches dispatcher, so execute blocks whichever thread runs this function; the
 * only suspension point is the await, and it does not wait.
 */
suspend fun top3Fans(userId: String): ArrayList<RankInfo>? {
    val wrapper = "seal-live-user/ranking/userAnchormanGiveGiftsTotalRanking".http()
        .params(hashMapOf("type" to "4", "userId" to userId))
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<ArrayList<RankInfo>>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
    } else {
        val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
        OkExt.requestCache.put(wrapper.tag(), call)
        // cancel the request when the awaiting coroutine is cancelled
        deferred.invokeOnCompletion {
            // Cancelling the deferred both forgets the cached call and cancels it; normal
            // completion skips this.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<RankInfo>>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(file.outputStream())
                    deferred.complete(file as BaseResponse<ArrayList<RankInfo>>?)
                } else {
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    // Parsing through the token makes the list elements decode as RankInfo instead
                    // of generic maps.
                    deferred.complete(builder.create().fromJson(json, Top3FansTypeToken().type))
                }
            } else {
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            // Exceptions, including IOExceptions from execute, are printed and turned into a null
            // result instead of propagating to the caller.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // A null response and a response whose data is null both return null.
    val data1 = deferred.await()?.data
    return data1
}

/**
 * Captures the full generic response type so Gson can rebuild the nested list.
 */
class Top3FansTypeToken:TypeToken<BaseResponse<ArrayList<RankInfo>>>()
