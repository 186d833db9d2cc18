/*
 * Saves or updates a user cover by POSTing imageUrl and sort, plus the cover id when isSort is
 * false, and returns the parsed UserCover or null. It follows the same flow as the approval-status
 * request. The call executes synchronously and stays in OkExt.requestCache under its tag until the
 * finally block removes it. Its result, or null on any failure, goes into a CompletableDeferred
 * awaited at the end. Before returning, the caller's localRes is copied onto the UserCover, so
 * that field comes from the caller, not the server.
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
import com.fenvidex.liveapp.vm.UserCover
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred

suspend fun updateCover(isSort:Boolean,imageUrl:String,position:Int,id:String,localRes:String): UserCover? {
    var requestWrapper = "seal-live-user/usercover/saveOrUpdate".http()
    // With isSort true the id is dropped, e.g. (true, url, 2, "x", r) sends only imageUrl and sort
    // 2, while (false, ...) also sends id "x".
    requestWrapper = requestWrapper.params(
        if(isSort) mapOf("imageUrl" to imageUrl, "sort" to position)
        else mapOf("id" to id,"imageUrl" to imageUrl, "sort" to position),
        true
    )
    // Built after params is reassigned so the POST carries the chosen map.
    val okRequest = requestWrapper.buildPostRequest()

    val deferred = CompletableDeferred<BaseResponse<UserCover>?>()
    if (NetworkUtils.isConnected()) {
        val request = b_2.a(requestWrapper, a_2.a(okRequest, okRequest))
        val call = OkExt.okHttpClient.newCall(request)
        OkExt.requestCache.put(requestWrapper.tag(), call)
        // cancel the HTTP call when the waiting coroutine is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(requestWrapper.tag())
                call.cancel()
            }
        }
        try {
            call.execute().run {

                if (isSuccessful && body() != null) {
                    if (BaseResponse::class.java == String::class.java) {//String类型,不做处理
                        deferred.complete(body()!!.string() as BaseResponse<UserCover>)
                    } else if (BaseResponse::class.java == File::class.java) {//文件类型
                        val file = File(requestWrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<UserCover>)
                    } else {
                        val body = body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val gsonBuilder = GsonBuilder().setDateFormat(dateFormat)

                        if (lenientJson) {
                            gsonBuilder.setLenient()
                        }
                        val type = object : com.google.gson.reflect.TypeToken<BaseResponse<UserCover>>() {}.type
                        // The TypeToken keeps the UserCover argument so Gson fills data with a
                        // UserCover, not a generic map.
                        deferred.complete(gsonBuilder.create().fromJson(body, type))
                    }
                } else {
                    // Only the body is closed here, and only when it exists, before failure is
                    // reported with a null cause.
                    body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions, including JSON parse errors, end in a null result for the caller.
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(requestWrapper.tag())
        }
    } else {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }

    val response = deferred.await()
    // Runs only when data is non-null; the same object is returned below, so the caller sees
    // localRes already set.
    response?.data?.apply {
        this.localRes = localRes
    }
    // Null for no network, a failed status, an empty body, an exception, or a response without
    // data.
    return response?.data
}
