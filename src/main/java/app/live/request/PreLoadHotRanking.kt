/*
 * Fetches the first forty hot-ranking entries, parses them, removes blocked anchors and stores the
 * result under "homeData". A CompletableDeferred carries the outcome. Every path completes it:
 * offline, an unsuccessful response and an exception each complete it with null, so the await
 * below always resumes. The callback runs after storage, whether or not data arrived.
 */
package app.live.request

import storage.AppStorage
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

@Suppress("UNCHECKED_CAST")
suspend fun preLoadHotRanking(callback: (() -> Unit)?) {
    val wrapper = http("seal-live-user/ranking/hot")
        .params(mapOf("current" to 1, "size" to 40))
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<ListWrapper<LiveInfo>>?>()
    // When offline, data is null, but null is still stored under "homeData" before the callback
    // runs.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        // Tracked by tag while running; cancelling the deferred removes the entry and cancels the
        // call.
        OkExt.requestCache[wrapper.tag()] = call
        // Cancelling the deferred also cancels the in-flight call.
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            // execute blocks the calling thread until the response arrives.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<LiveInfo>>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<ListWrapper<LiveInfo>>)
                } else {
                    val body = response.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    // The date format and opt-in leniency both come from OkExt settings.
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    // ResponseTypeToken supplies the full generic type, so Gson builds LiveInfo
                    // records instead of untyped maps.
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<ListWrapper<LiveInfo>>>(body, ResponseTypeToken().type)
                    )
                }
            } else {
                // Closing the unread body releases the connection, and the fail handler receives
                // null here.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // The finally block ensures the tag is dropped after success or failure.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    val req = deferred.await()
    val data = req?.data
    // The list is changed in place: each LiveInfo for which AnchorIdSelector returns true is
    // dropped.
    data?.records?.removeAll(AnchorIdSelector)
    AppStorage.put("homeData", data)
    LogUtils.i("preLoad:preSave")
    callback?.invoke()
}
