/*
 * Asks the server to close the mic link of a guest who has no stream, identified by userId, and
 * returns the data field of the reply. execute builds a GET wrapper, checks connectivity, then
 * runs the OkHttp call synchronously inside the suspend function. Every outcome goes into one
 * CompletableDeferred: parsed JSON on success, or null when offline, on a non-2xx status, on an
 * empty body or on an exception. While the call runs it is kept in OkExt.requestCache under the
 * wrapper's tag.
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
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/**
 * 主播端关闭无推流用户的连麦
 */
class AnchorExitRequest(
    private val userId: String?
) {
    suspend fun execute(): Any? {
        // 1) 构造 RequestWrapper 并填入参数
        val wrapper = "seal-live-userext/guestconnmike/guestNoStreamCloseConnMike".http()
            .params(mapOf("userId" to userId))

        // 2) 真正的 OkHttp Request
        val original = wrapper.buildGetRequest()
        // 3) 挂一个 CompletableDeferred 用来承接回调或取消
        val cancellation = CompletableDeferred<Any?>()
        // 网络检查
        if (!NetworkUtils.isConnected()) {
            // Completing with null before the await lets execute return null at once when offline;
            // the global fail handler, if set, is handed on with a fixed message.
            cancellation.complete(null)
            OkExt.globalFailHandler?.let {
                c_2.a("Network is not available!", it)
            }
        } else {
            val okRequest = b_2.a(wrapper, a_2.a(original, original))
            val call = OkExt.okHttpClient.newCall(okRequest)
            // 放进 requestCache
            OkExt.requestCache[wrapper.tag()] = call
            // 当协程 cancel() 时，也要取消对应的 OkHttp Call
            cancellation.invokeOnCompletion {
                // This handler runs on any completion, but only a cancelled deferred cancels the
                // call; normal completion leaves cache cleanup to finally.
                if (cancellation.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }

            try {
                val response = call.execute()
                response.body()?.let { body ->
                    if (response.isSuccessful) {
                        // The subject is BaseResponse's class, which equals neither String nor
                        // File, so only the else branch matches and the body is parsed as JSON.
                        when (BaseResponse::class.java) {
                            String::class.java -> cancellation.complete(body.string())
                            File::class.java -> {
                                val file = File(wrapper.savePath!!).also { if (!it.exists()) it.createNewFile() }
                                body.byteStream().copyTo(file.outputStream())
                                cancellation.complete(file)
                            }
                            else -> {
                                val json = body.string()
                                val parsed = GsonBuilder()
                                    .setDateFormat(OkExt.dateFormat)
                                    .apply { if (OkExt.lenientJson) setLenient() }
                                    .create()
                                    .fromJson<Any>(json, ExitResultType().type)

                                cancellation.complete(parsed)
                            }
                        }
                    } else {
                         // A non-2xx reply closes the body unread and reports null, not an
                         // exception, to the global fail handler.
                         body.close()
                         cancellation.complete(null)
                         OkExt.globalFailHandler?.invoke(null)
                    }
                } ?: run {
                     cancellation.complete(null)
                     OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                cancellation.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // A null result casts to null, so each failure path ends in a null return.
        val r = cancellation.await() as? BaseResponse<Any>
        return r?.data
    }

    // TypeToken，用来把返回的 JSON 转成 BaseResponse<Any>
    class ExitResultType : TypeToken<BaseResponse<Any>>()
}
