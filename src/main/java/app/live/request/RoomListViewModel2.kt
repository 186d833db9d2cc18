/*
 * Loads one page of live rooms for the current roomType on a background coroutine and hands the
 * page's data to processData. The request runs synchronously, and a CompletableDeferred carries
 * the parsed response. Being offline, an unsuccessful status or a thrown exception all complete it
 * with null, so processData then receives null. While the call is in flight it sits in the shared
 * request cache under the wrapper's tag, and the finally block removes it.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.TagEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class RoomListViewModel2: PagedListViewModel<LiveInfo>() {
    /**
     * Sent as the type query parameter and read fresh on each load, so set it before calling load.
     */
    var roomType = ""

    val tags = StateLiveData<List<TagEntity>>()

    init {
        // created but not kept
        StateLiveData<Any>()
    }

    override fun load() {
        GlobalScope.launch {
            val wrapper = "seal-live-userext/lobbytags/roomList".http()
                .params(mapOf("type" to roomType, "current" to pageIndex, "size" to 40))
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ListWrapper<LiveInfo>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
            } else {
                // The wrapper's tag is both the request tag and the cache key, so the cached call
                // and the request carry the same identifier.
                val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
                OkExt.requestCache.put(wrapper.tag(), call)
                // cancel the request when the awaiting coroutine is cancelled
                deferred.invokeOnCompletion {
                    // Only a cancelled deferred cancels the call; completing it with a result or
                    // with null leaves the call alone.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute blocks the coroutine's thread until the response arrives, which is
                    // why the work runs inside GlobalScope.launch rather than on the caller.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<LiveInfo>>?)
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(file.outputStream())
                            deferred.complete(file as BaseResponse<ListWrapper<LiveInfo>>?)
                        } else {
                            // BaseResponse is neither String nor File, so this Gson branch decodes
                            // the body, and the type token keeps the nested generic types for the
                            // parse.
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(builder.create().fromJson(json, RoomListTypeToken().type))
                        }
                    } else {
                        response.close()
                        deferred.complete(null)
                        // A non-success status passes null to the global handler instead of an
                        // exception.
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
            // Every path above has already completed the deferred, so await returns at once; a
            // null response or null data gives processData(null).
            val data1 = deferred.await()?.data
            processData(data1)
        }
    }

    class RoomListTypeToken:TypeToken<BaseResponse<ListWrapper<LiveInfo>>>()
}
