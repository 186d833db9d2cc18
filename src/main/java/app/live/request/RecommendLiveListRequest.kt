/*
 * Loads the recommended live list with a GET, drops entries whose anchors are blocked, and saves
 * the result in AppStorage. The request handling matches the other request functions in this
 * package. The call is tracked in OkExt.requestCache by tag, and the body is parsed by Gson with
 * the type from recommendLiveListTypeToken. Any failure completes the deferred with null and
 * notifies OkExt.globalFailHandler. A failed fetch returns an empty list and leaves the stored
 * RECOMMEND_LIST as it was.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import storage.AppStorage
import java.io.File

@OptIn(InternalCoroutinesApi::class)
suspend fun getRecommendLiveList(): ArrayList<LiveInfo> {
    val req = http("seal-live-user/ranking/recommend")
    val originReq = req.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<ArrayList<LiveInfo>>?>()
    if (NetworkUtils.isConnected()) {
        val byteReq = b_2.a(req, a_2.a(originReq, originReq))
        val call = OkExt.okHttpClient.newCall(byteReq)
        OkExt.requestCache.put(req.tag(), call)
        // Cancelling the deferred removes the tag and cancels the in-flight call; normal
        // completion does nothing here.
        deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(req.tag())
                call.cancel()
            }
        }
        try {
            // Blocks the caller's thread until the server replies; network errors go to the catch
            // below.
            val resp = call.execute()
            if (resp.isSuccessful && resp.body() != null) {
                if ((BaseResponse::class.java as Class<*>) == String::class.java) {
                    deferred.complete(resp.body()!!.string() as Any? as BaseResponse<ArrayList<LiveInfo>>?)
                } else if ((BaseResponse::class.java as Class<*>) == File::class.java) {
                    val file = File(req.savePath)
                    if (!file.exists()) file.createNewFile()
                    resp.body()!!.byteStream().copyTo(file.outputStream())
                    deferred.complete(file as Any? as BaseResponse<ArrayList<LiveInfo>>?)
                } else {
                    val text = resp.body()!!.string()
                    val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        gson.setLenient()
                    }
                    val baseResponse = gson.create().fromJson<BaseResponse<ArrayList<LiveInfo>>>(
                        text, recommendLiveListTypeToken().type
                    )
                    deferred.complete(baseResponse)
                }
            } else {
                // An unsuccessful response has its body closed so the connection is released
                // before the failure is reported with a null error.
                resp.body()?.close()
                deferred.complete(null as BaseResponse<ArrayList<LiveInfo>>?)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null as BaseResponse<ArrayList<LiveInfo>>?)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(req.tag())
        }
    } else {
        deferred.complete(null as BaseResponse<ArrayList<LiveInfo>>?)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }
    // Suspend until result ready; fallback to empty list
    val response = deferred.await()
    val remoteList = response?.data ?: ArrayList()
    // Example: five entries with two blocked anchormanIds give a three-item list, and that list is
    // both stored and returned.
    val filtered = ArrayList(remoteList.filter { !BlockedAnchors.isBlocked(it.anchormanId) })
    // Only a response that carries data replaces the stored RECOMMEND_LIST.
    if (response?.data != null) {
        AppStorage.put("RECOMMEND_LIST", filtered)
    }
    return filtered
}
