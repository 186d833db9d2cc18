/*
 * Fetches a random set of hot live rooms and drops the rooms whose anchor is blocked.
 * doInBackground builds a GET with no parameters and runs it synchronously through the shared
 * OkHttp client while the call sits in OkExt.requestCache under its tag. It then parses the JSON
 * with Gson, using the nested LiveInfoListType token, into a BaseResponse holding a list of
 * LiveInfo.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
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
import java.io.InputStream
import java.util.ArrayList

class SearchRecommendRoomsTask {

    /**
     * Returns null when NetworkUtils.isConnected() is false, the status is not 2xx, the body is missing,
     * parsing throws, or the response has no data. Although this is a suspend function, execute()
     * blocks the caller's thread until the response arrives.
     */
    suspend fun doInBackground(): ArrayList<LiveInfo>? {
        val wrapper = "seal-live-user/ranking/hot10Random".http()
        val request = wrapper.buildGetRequest()
        // Completed on every branch before the await below, so the await does not suspend.
        val deferred = CompletableDeferred<BaseResponse<ArrayList<LiveInfo>>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            // Kept under the wrapper's tag until the finally block removes it; the completion hook
            // cancels the call only if the deferred itself is cancelled.
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            OkExt.requestCache[wrapper.tag()] = call
            // drop and cancel the call once the caller cancels the result
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<LiveInfo>>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val stream: InputStream = response.body()!!.byteStream()
                        stream.copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ArrayList<LiveInfo>>)
                    } else {
                        // string() consumes and closes the body, after which Gson applies OkExt's
                        // date pattern and, if lenientJson is set, lenient parsing.
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(builder.create().fromJson(json, LiveInfoListType().type))
                    }
                } else {
                    // A non-2xx status or a missing body yields null, and globalFailHandler is
                    // invoked with null.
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
        // The list inside BaseResponse, or null when the deferred held null.
        val liveInfoList = deferred.await()?.data

        if (liveInfoList != null) {
            // Filters in place: for example, 10 rooms of which 2 have a blocked anchormanId leave
            // 8, and an empty list comes back empty, not null.
            liveInfoList.removeAll { BlockedAnchors.isBlocked(it.anchormanId) }
        }

        return liveInfoList
    }

    /**
     * A concrete subclass, so Gson sees the ArrayList<LiveInfo> element type at runtime.
     */
    class LiveInfoListType : TypeToken<BaseResponse<ArrayList<LiveInfo>>>()
}
