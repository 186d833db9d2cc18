/*
 * Loads one page of live rooms for the current categoryId on a background coroutine and passes
 * that page's list data to processData. The GET request carries categoryId, pageIndex and a page
 * size of 10. It runs synchronously on the shared OkHttp client, and its result goes into a
 * CompletableDeferred that each path completes: offline, failed status, exception or parsed body.
 * While the call runs, it is kept in OkExt.requestCache under the request tag, and
 * RoomListCancelHandler cancels it if the deferred is cancelled. processData receives null
 * whenever no data came back.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * des: 按分类分页加载直播间列表
 */
class GameLiveViewModel : PagedListViewModel<LiveInfo>() {
    /**
     * Read when load() builds the request, so set it before calling load(); an empty value is sent
     * as an empty categoryId.
     */
    var categoryId = ""

    override fun load() {
        GlobalScope.launch {
            val request = "seal-live-userext/lobbytags/roomListByCategory".http()
                .params(mapOf("categoryId" to categoryId, "current" to pageIndex, "size" to 10))
            val okt = request.buildGetRequest()
            val jsonDefer = CompletableDeferred<BaseResponse<ListWrapper<LiveInfo>>?>() //结果
            // When offline, no call is made, and the deferred completes with null so that the
            // await below returns at once.
            if (!NetworkUtils.isConnected()) {
                jsonDefer.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(request, a_2.a(okt, okt)))
                // Lets other code reach the running call by tag; the finally block removes it on
                // every outcome.
                OkExt.requestCache[request.tag()] = call
                //协程取消时，Okhttp也取消
                jsonDefer.invokeOnCompletion(RoomListCancelHandler(jsonDefer, request, call))
                try {
                    // Blocks this coroutine's thread until the server answers.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java == String::class.java) {
                            jsonDefer.complete(response.body()!!.string() as BaseResponse<ListWrapper<LiveInfo>>)
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists())
                                file.createNewFile()
                            val inputStream = response.body()!!.byteStream()
                            inputStream.copyTo(FileOutputStream(file))
                            jsonDefer.complete(file as BaseResponse<ListWrapper<LiveInfo>>)
                        } else {
                            // The whole body is read as text, and Gson parses it with OkExt's date
                            // format, leniently when OkExt.lenientJson is set;
                            // RoomListResponseType gives Gson the nested generic type.
                            val bodyJson = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) builder.setLenient()
                            val type = RoomListResponseType().type
                            val bean = builder.create().fromJson<BaseResponse<ListWrapper<LiveInfo>>>(bodyJson, type)
                            jsonDefer.complete(bean)
                        }
                    } else {
                        // The fail handler gets null because a bad status carries no exception.
                        response.close()
                        jsonDefer.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    // Network and parsing errors both end as a null result, with the exception
                    // passed to the fail handler.
                    e.printStackTrace()
                    jsonDefer.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(request.tag())
                }
            }

            // Each branch above has already completed the deferred, so this does not wait further.
            val bean = jsonDefer.await()
            processData(bean?.data)
        }
    }
}
