/*
 * Fetches the first five entries of the ranking served by the selectAnchormanGiveGiftsRank
 * endpoint for one patriarchId and returns their records, or null on any failure. fetch builds the
 * request wrapper and checks connectivity. It then registers the OkHttp call in OkExt.requestCache
 * under the wrapper's tag and executes it on the current thread. The body is parsed with a Gson
 * built from OkExt's date format and lenient flag. Every outcome is funnelled into one
 * CompletableDeferred, which is awaited at the end, and failures are also reported to
 * OkExt.globalFailHandler when one is set.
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

// 家族群榜
class FamilyGroupRankRequest(private val patriarchId: String) {
    /**
     * Each branch below completes the deferred before the final await, so the await returns
     * without suspending. The result is null when offline, on a failed status or missing body, on
     * any exception, or when the response lacks data.
     */
    suspend fun fetch(): List<FamilyVM.FamilyMemberEntity>? {
        // The anonymous TypeToken subclass keeps the full nested generic type, so Gson builds the
        // wrapped entity objects rather than bare maps.
        val bean = object : TypeToken<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>>() {}.type
        // The paging parameters are fixed: current "1" with size "5" requests only the first page
        // of five entries.
        val wrapper = http("seal-live-userext/family/selectAnchormanGiveGiftsRank")
            .params(mapOf(
                "patriarchId" to patriarchId,
                "current" to "1",
                "size" to "5"
            ))
        val getRequest = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>?>()
        // When offline, no call is created. The deferred gets null, and the fail handler is passed
        // on only if one is set.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                c_2.a("Network is not available!", globalFailHandler)
            }
        } else {
            val request = b_2.a(wrapper, a_2.a(getRequest, getRequest))
            val call = OkExt.okHttpClient.newCall(request)
            // The call stays tracked under the wrapper's tag while it runs, and the finally block
            // removes it on every outcome once execution starts.
            OkExt.requestCache.put(wrapper.tag(), call)
            // cancelling the result also cancels the running call
            deferred.invokeOnCompletion {
                // Normal completion leaves this handler idle. Only a cancelled deferred removes
                // the cache entry and cancels the call.
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                // execute() blocks the current thread until the response or an I/O exception
                // arrives.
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
                        // The body string can be read only once. A malformed payload throws from
                        // fromJson, lands in the catch below and yields null.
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
                    // This branch runs on a non-2xx status or a null body. Closing any body that
                    // is present releases the connection.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                // The handler gets the exception here but null for HTTP failures, which lets it
                // tell the two apart.
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val data: BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>? = deferred.await()
        // Both data layers are accessed null-safely, so a response without data or records returns
        // null instead of throwing.
        return data?.data?.records
    }
}
