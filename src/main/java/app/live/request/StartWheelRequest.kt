/*
 * Starts the interactive wheel for the anchor given by anchormanId and returns the result data
 * only when the server marks the reply as a success. execute sends a GET with that parameter and
 * runs the OkHttp call synchronously, keeping it in OkExt.requestCache by tag until it finishes.
 * Its outcome goes through a CompletableDeferred: the JSON parsed as
 * BaseResponse<SendGiftResultEntity> on success, or null when offline, on a bad status, on an
 * empty body or on an exception.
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
import com.fenvidex.liveapp.vm.SendGiftResultEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/**
 * 请求开启互动转盘，成功时返回结果数据
 */
class StartWheelRequest(
    private val anchormanId: String?
) {
    suspend fun execute(): SendGiftResultEntity? {
        // 1) 构造 RequestWrapper 并填入参数
        val wrapper = "seal-live-user/liveaudience/startInteractWheel".http()
            .params(mapOf("anchormanId" to anchormanId))

        // 2) 真正的 Request（OkHttp）
        val original = wrapper.buildGetRequest()
        // 3) 挂一个 CompletableDeferred 用来承接回调或取消
        val cancellation = CompletableDeferred<Any?>()
        // 网络检查
        if (!NetworkUtils.isConnected()) {
            // The offline path completes the deferred with null, so the await returns immediately
            // and execute yields null.
            cancellation.complete(null)
            OkExt.globalFailHandler?.let {
                c_2.a("Network is not available!", it)
            }
        } else {
            // a_2.a receives the original request as both arguments; b_2.a then joins the wrapper
            // to that result.
            val okRequest = b_2.a(wrapper, a_2.a(original, original))
            val call = OkExt.okHttpClient.newCall(okRequest)
            // 放进 requestCache
            OkExt.requestCache[wrapper.tag()] = call
            // 当协程 cancel() 时，也取消底层请求
            cancellation.invokeOnCompletion {
                // The handler acts only when the deferred was cancelled: it removes the cached
                // call and cancels it.
                if (cancellation.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }

            try {
                val response = call.execute()
                response.body()?.let { body ->
                    if (response.isSuccessful) {
                        // BaseResponse's class never equals String or File, so the response is
                        // always handled by the JSON branch below.
                        when (BaseResponse::class.java) {
                            String::class.java -> cancellation.complete(body.string())
                            File::class.java -> {
                                val file = File(wrapper.savePath!!).also { if (!it.exists()) it.createNewFile() }
                                body.byteStream().copyTo(file.outputStream())
                                cancellation.complete(file)
                            }
                            else -> {
                                val json = body.string()
                                // OkExt.dateFormat and OkExt.lenientJson configure this Gson
                                // instance on every call; nothing is reused between calls.
                                val parsed = GsonBuilder()
                                    .setDateFormat(OkExt.dateFormat)
                                    .apply { if (OkExt.lenientJson) setLenient() }
                                    .create()
                                    .fromJson<Any>(json, SendGiftResultType().type)

                                cancellation.complete(parsed)
                            }
                        }
                    } else {
                         // The body is closed unread, and the fail handler receives null because
                         // no exception exists here.
                         body.close()
                         cancellation.complete(null)
                         OkExt.globalFailHandler?.invoke(null)
                    }
                } ?: run {
                     cancellation.complete(null)
                     OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Any exception from execute, reading or parsing is printed, turns into a null
                // result and is passed to the fail handler.
                e.printStackTrace()
                cancellation.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        val response = cancellation.await() as? BaseResponse<SendGiftResultEntity>
        // A parsed reply whose success flag is false, or null, gives null even if data is present;
        // for example, success=false with data set returns null.
        return if (response?.success == true) response.data else null
    }

    // JSON 反序列化用的 TypeToken
    class SendGiftResultType : TypeToken<BaseResponse<SendGiftResultEntity>>()
}
