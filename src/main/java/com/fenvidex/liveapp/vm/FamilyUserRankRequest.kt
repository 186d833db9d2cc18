/*
 * Fetches the first five entries of the ranking served by the selectUserGiveGiftsRank endpoint for
 * one patriarchId, returning their records or null on any failure. fetch checks connectivity, then
 * registers the call in OkExt.requestCache under the wrapper's tag and runs it on the current
 * thread. The body is decoded with a Gson configured from OkExt's date format and lenient flag.
 * Every outcome completes one CompletableDeferred, which is awaited at the end, while failures
 * also reach OkExt.globalFailHandler when it is set.
 */
package com.fenvidex.liveapp.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred

// 家族个人榜
class FamilyUserRankRequest(private val patriarchId: String) {
    /**
     * Every path completes the deferred before the await, so the await never actually suspends.
     * Null comes back when offline, on an unsuccessful or bodiless response, on any exception, or
     * when data is missing.
     */
    suspend fun fetch(): List<FamilyVM.FamilyMemberEntity>? {
        // The TypeToken subclass preserves the nested generic type that Gson needs to deserialize
        // the entity list.
        val bean = object : TypeToken<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>>() {}.type
        // Paging is hard-wired: page "1" of size "5".
        val wrapper = http("seal-live-userext/family/selectUserGiveGiftsRank")
            .params(mapOf(
                "patriarchId" to patriarchId,
                "current" to "1",
                "size" to "5"
            ))
        val getRequest = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>?>()
        // When offline, no call is made. The deferred gets null, and the handler is notified only
        // if it is non-null.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                c_2.a("Network is not available!", globalFailHandler)
            }
        } else {
            val request = b_2.a(wrapper, a_2.a(getRequest, getRequest))
            val call = OkExt.okHttpClient.newCall(request)
            // The tag entry lives only while the call runs, because the finally block below
            // removes it whatever happens.
            OkExt.requestCache.put(wrapper.tag(), call)
            // cancelling the result also cancels the running call
            deferred.invokeOnCompletion {
                // This handler does nothing after a normal completion. Cancellation of the
                // deferred alone removes the entry and cancels the call.
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                // The call is executed synchronously and blocks until the response arrives or an
                // exception is thrown.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    // generic response handling: raw string, file download, or JSON
                    if (BaseResponse::class.java.equals(String::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>)
                    } else if (BaseResponse::class.java.equals(File::class.java)) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(file as BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>)
                    } else {
                        // The body is consumed here. If parsing fails, the exception goes to the
                        // catch and the result is null.
                        val s = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(builder.create().fromJson<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>>(s, bean))
                    }
                } else {
                    // This runs for non-2xx statuses or a null body. Closing any body returns the
                    // connection to OkHttp.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                // Thrown errors pass the exception to the handler, whereas HTTP failures above
                // pass null.
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val data: BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>? = deferred.await()
        // The safe calls turn a missing data or records field into a null result.
        return data?.data?.records
    }
}
