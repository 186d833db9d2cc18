/*
 * Sends a POST that stops following one user, then writes the result into the given
 * FollowViewModel, imported here as UserViewModel. The network steps follow the same pattern as
 * the other request code: a deferred, tag registration in OkExt.requestCache, cancel on
 * cancellation, a blocking execute, and Gson parsing, with null on every failure. After await, the
 * result decides whether an error is posted to extraState or the attention state is updated.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream
import app.live.request.FollowViewModel as UserViewModel

// 取消关注
suspend fun unFocusUser(userId: String, userViewModel: UserViewModel): Any? {
    val request = "seal-live-user/attention/unattention".http()
        .params(MapUtils.pairToMap("attentionedUserId", userId), true)
    val postRequest = request.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(postRequest, postRequest))
        )
        OkExt.requestCache[request.tag()] = call
        // Cancel the running call when the waiting side is cancelled
        deferred.invokeOnCompletion {
            // The HTTP call is cancelled only when the deferred is cancelled, not when it
            // completes normally.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java as Class<*> == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                    val file = File(request.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Any>)
                } else {
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                    )
                }
            } else {
                // A failed status closes the response, completes with null, and calls the fail
                // handler with null.
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }
    val baseResponse = deferred.await()
    // Example: {success:false, msg:"x"} calls postError("x") and returns null. Any other success
    // value takes the else branch.
    return when {
        // A null result returns null without posting anything, because the fail handler was
        // already told.
        baseResponse == null -> null
        baseResponse?.success == false -> {
            userViewModel.extraState.postError(baseResponse.msg)
            null
        }
        else -> {
            // The local attention state changes only after the server accepts the request, so a
            // failed unfollow leaves it as it was.
            userViewModel.updateAttention(userId, false)
            baseResponse?.data
        }
    }
}
