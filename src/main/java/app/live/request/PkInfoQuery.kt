/*
 * Fetches PKInfo for an anchormanId through a blocking GET to the pk query endpoint. It returns
 * null when offline, on a failed reply or on any exception. query caches the OkHttp call in
 * OkExt.requestCache by the wrapper's tag for the length of execute and registers
 * PkInfoCancelHandler on a CompletableDeferred. That deferred is a child of the calling
 * coroutine's Job. Cancelling the caller therefore cancels the deferred, the handler cancels the
 * call, and the blocked execute fails. PkInfoResponseType carries the generic type Gson parses
 * into.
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
import com.fenvidex.liveapp.vm.PKInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import okhttp3.Call

object PkInfoQuery {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun query(anchormanId:String):PKInfo? {
        val wrapper = http("seal-live-user/pk/queryPk").params(mapOf("anchormanId" to anchormanId))
        val request = wrapper.buildGetRequest()
        // coroutineContext[Job] is null outside a Job, which makes this a root deferred. If the
        // caller is cancelled before completion, later complete calls are ignored and await throws
        // CancellationException instead of returning null.
        val deferred = CompletableDeferred<BaseResponse<PKInfo>?>(coroutineContext[Job])

        // When offline the result is null at once, and c_2.a is called with a message only if a
        // global handler exists.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            OkExt.requestCache[wrapper.tag()] = call
            //2, 配置协程被取消时的回调
            deferred.invokeOnCompletion(false, true, PkInfoCancelHandler(deferred, wrapper, call))

            //3，执行同步请求
            try {
                // A cancel() from PkInfoCancelHandler on another thread makes this throw an
                // IOException, which the catch below handles.
                val response = call.execute()
                // Only successful replies with a body are parsed; others take the else branch.
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {               //返回String数据
                        deferred.complete(response.body()!!.string() as BaseResponse<PKInfo>)
                    } else if (BaseResponse::class.java == File::class.java) {          //返回File数据

                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<PKInfo>)
                    } else {                                                       //Json对象，默认
                        // string() buffers and closes the body.
                        val resStr = response.body()!!.string()

                        val format = OkExt.dateFormat
                        val isLenient = OkExt.lenientJson

                        val gsonBuilder = GsonBuilder().setDateFormat(format)
                        if (isLenient) {
                            gsonBuilder.setLenient()
                        }
                        // The token keeps BaseResponse<PKInfo?> intact after erasure, so data is
                        // built as PKInfo.
                        deferred.complete(gsonBuilder.create().fromJson<BaseResponse<PKInfo>>(resStr, PkInfoResponseType().type))
                    }
                } else {
                    // Close the body before reporting, and pass null to the handler since there is
                    // no exception.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Covers I/O errors, cancellation and Gson parse errors alike.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Removed on every outcome, including after cancellation.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }



        // Null on failure or when data is null; if the caller was cancelled first, it throws
        // instead.
        return deferred.await()?.data
    }

    class PkInfoResponseType: com.google.gson.reflect.TypeToken<BaseResponse<PKInfo?>>() {

    }

    /**
     * Fires when the deferred ends, ignoring cause. Only the cancelled case drops the cache entry
     * and cancels the call.
     */
    class PkInfoCancelHandler(private val deferred: CompletableDeferred<BaseResponse<PKInfo>?>, private val wrapper: RequestWrapper, private val call: Call) : Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }


}
