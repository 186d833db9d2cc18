/*
 * Loads the user cover list with a GET request and returns the data field of the parsed
 * BaseResponse, or null. The request runs synchronously on OkExt.okHttpClient and is registered in
 * OkExt.requestCache under the wrapper's tag for its duration. No network, a failed status and an
 * exception each complete the deferred with null; the last two also invoke
 * OkExt.globalFailHandler. As in tagList, the success flag is not checked and no toast is shown.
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
import com.fenvidex.liveapp.vm.UserCover
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun getUserCover(): List<UserCover>? {
    val wrapper = "seal-live-user/usercover/userList".http()
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<List<UserCover>>?>()
    // With no connection, null is stored at once, and the handler, when set, is given to c_2.a
    // together with a message.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        // drop the pending call once the caller cancels
        deferred.invokeOnCompletion {
            // A cancelled deferred removes the cache entry and cancels the call; ordinary
            // completion skips this.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            // A body is required in addition to a 2xx status; a null body counts as a failure.
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<List<UserCover>>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<List<UserCover>>)
                } else {
                    // Gson uses OkExt.dateFormat for dates, and the TypeToken supplies the nested
                    // List<UserCover> type.
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<List<UserCover>>>(
                            json,
                            object : TypeToken<BaseResponse<List<UserCover>>>() {}.type
                        )
                    )
                }
            } else {
                // The body, if any, is closed before null is recorded, and the handler gets null
                // rather than an exception.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // The tag is cleared from the cache whether the call succeeded, failed or threw.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }

    val result : BaseResponse<List<UserCover>>? = deferred.await()
    // A null result or null data both come back as null; result.success is not consulted.
    return result?.data
}
