/*
 * Sends a POST that adds a temporary room manager for one user id, suspends the caller until the
 * request is over, then shows the server message when the result fails and posts a refresh event.
 * The request is built from the http()/params chain and stored in OkExt.requestCache under the
 * wrapper's tag while it runs. It is executed synchronously on the calling thread. Every outcome
 * (no network, HTTP failure, exception or a parsed body) completes a CompletableDeferred that is
 * awaited at the end.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import app.live.ui3.showToast
import java.io.File
import java.io.FileOutputStream

/**
 * 添加临时管理员
 */
suspend fun addTempRoomManager(
    scope: CoroutineScope,
    userId: String,
) {
    // The request body carries only userId. The wrapper's tag() is the key used for
    // OkExt.requestCache below.
    val wrapper = "seal-live-user/liveroomtools/addTempRoomManager".http().params(
        mapOf(
            "userId" to userId,
        ),
        true
    )
    val nativeWrapper = wrapper.buildPostRequest()

    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // With no connection the deferred is completed with null at once, so no request is made and no
    // toast follows.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let {
            c_2.a("Network is not available!", it)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(nativeWrapper, nativeWrapper)))
            .apply {
                // Registering by tag keeps the running call in the shared cache. The finally block
                // removes it again on every path.
                OkExt.requestCache[wrapper.tag()] = this
                // Drop the cached call and abort it when the caller cancels
                deferred.invokeOnCompletion {
                    // Only cancellation enters this branch. On normal completion, removal is left
                    // to the finally block.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        cancel()
                    }
                }
            }
        try {
            // OkHttp's execute() blocks the current thread until the response arrives, so the
            // coroutine does not yield while the request is in flight.
            call.execute().let {
                // Only a 2xx status with a body is parsed. Any other status completes with null
                // and calls the fail handler with no exception.
                if (it.isSuccessful && it.body() != null) {
                    if (BaseResponse::class.java.equals(String::class.java)) {
                        deferred.complete(it.body()!!.string() as BaseResponse<Any>)
                    } else if (BaseResponse::class.java.equals(File::class.java)) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        it.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val body = it.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds BaseResponse<Any> instead of a raw type.
                        val dataType = object : TypeToken<BaseResponse<Any>>() {}.type
                        deferred.complete(builder.create().fromJson<BaseResponse<Any>>(body, dataType))
                    }
                } else {
                    it.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }

    // A toast appears only for a parsed response whose success flag is false. Null results stay
    // silent here.
    val response = deferred.await()
    if (response != null && !response.success) {
        scope.showToast(response.msg)
    }
    // The event is posted on every outcome, failures included, so RefreshUserDetailCard listeners
    // are notified regardless of success.
    LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)

}
