/*
 * Calls the guestconnmike hang-up endpoint with a userId as a blocking GET and returns the data
 * field of the parsed BaseResponse. It returns null when offline, on a non-2xx or bodiless reply,
 * or on any exception. hangup puts the OkHttp call in OkExt.requestCache under the wrapper's tag
 * and links HangupCancelHandler to a CompletableDeferred, so a cancelled deferred drops that entry
 * and cancels the call. It then completes the deferred before awaiting it. HangupResponseType
 * gives Gson the generic target type.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import okhttp3.Call

object HangupGuestRequest {
    //主播主动挂断嘉宾的连线请求
    @OptIn(InternalCoroutinesApi::class)
    suspend fun hangup(userId:String):Any? {
        val wrapper = http("seal-live-userext/guestconnmike/guestWaittingAnchormanHangup").params(mapOf("userId" to userId.toString()))
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()

        // When offline, complete with null so await yields null, and notify only when a global
        // fail handler is set.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            // The entry lives only while execute runs, and finally removes it. The completion
            // handler registered next acts only if the deferred ends cancelled. With
            // invokeImmediately = true it would run at once on an already finished deferred.
            OkExt.requestCache[wrapper.tag()] = call
            //2, 配置协程被取消时的回调
            deferred.invokeOnCompletion(false, true, HangupCancelHandler(deferred, wrapper, call))

            //3，执行同步请求
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {               //返回String数据
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (BaseResponse::class.java == File::class.java) {          //返回File数据

                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {                                                       //Json对象，默认
                        // string() reads the whole body into memory and closes it.
                        val resStr = response.body()!!.string()

                        val format = OkExt.dateFormat
                        val isLenient = OkExt.lenientJson

                        val gsonBuilder = GsonBuilder().setDateFormat(format)
                        if (isLenient) {
                            gsonBuilder.setLenient()
                        }
                        // The type token keeps the BaseResponse<Any?> argument after erasure, so
                        // data parses into generic JSON values such as maps, lists and doubles.
                        deferred.complete(gsonBuilder.create().fromJson<BaseResponse<Any>>(resStr, HangupResponseType().type))
                    }
                } else {
                    // Releases the response, then calls the global handler with null because there
                    // is no exception.
                    response.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Runs on every network outcome, so a finished call does not stay cached.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }



        return deferred.await()?.data
    }

    class HangupResponseType: com.google.gson.reflect.TypeToken<BaseResponse<Any?>>() {

    }

    class HangupCancelHandler(private val deferred: CompletableDeferred<BaseResponse<Any>?>, private val wrapper: RequestWrapper, private val call: Call) : Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}
