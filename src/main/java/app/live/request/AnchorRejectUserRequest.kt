/*
 * Sends a GET request carrying userId and returns the data field of the parsed BaseResponse, or
 * null when anything fails. The outcome passes through a CompletableDeferred. The offline check,
 * the non-2xx path and the exception path each complete it with null and involve
 * OkExt.globalFailHandler when one is set. A good body is parsed with Gson and completes it. While
 * the call runs it sits in OkExt.requestCache under the builder's tag, and
 * AnchorRejectCancelHandler ties the deferred's cancellation to cancelling that call.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

class AnchorRejectUserRequest(private val userId: String) {

    /**
     * The three-argument invokeOnCompletion is an internal coroutines API, hence the opt-in.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun execute(): Any? {
        val builder = "seal-live-userext/guestaudioconnmike/guestWaittingAnchormanHangup".http()
            .params(mapOf("userId" to userId))
        val okCall = builder.buildGetRequest()

        // Completed by the offline path, a response branch or the catch block before await is
        // reached.
        val cs = CompletableDeferred<BaseResponse<Any>?>()
        //如果没有可用网络，直接结束协程
        fun abort() {
            cs.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        }
        // isConnected only checks the active network; a request can still fail on a connected
        // device and land in the catch block.
        if (!NetworkUtils.isConnected()) abort() else {
            //发起call请求
            val newCall = com.lxj.androidktx.okhttp.b_2.a(builder, com.lxj.androidktx.okhttp.a_2.a(okCall, okCall))
            OkExt.okHttpClient.newCall(newCall)
                .apply {
                    // Registers the in-flight call under the builder's tag; the finally block and
                    // the cancel handler remove it.
                    OkExt.requestCache[builder.tag()] = this
                    //处理协程被取消
                    cs.invokeOnCompletion(false, true, AnchorRejectCancelHandler(cs, builder, this))
                }.let { call ->
                    try {
                        // Synchronous OkHttp call: it blocks the calling thread until a response
                        // arrives or an IOException is thrown.
                        val resp = call.execute()
                        // Needs a 2xx status and a body, so a 404 reply, for example, goes to the
                        // else branch and yields null.
                        if (resp.isSuccessful && resp.body() != null) {
                            when (BaseResponse::class.java) {
                                String::class.java -> {   //返回String
                                    val body = resp.body()!!.string() as BaseResponse<Any>?
                                    cs.complete(body)
                                }
                                File::class.java -> {     //返回文件
                                    val file = File(builder.savePath)
                                    if (!file.exists()) file.createNewFile()
                                    resp.body()!!.byteStream().copyTo(FileOutputStream(file))
                                    cs.complete(file as BaseResponse<Any>)
                                }
                                else -> {
                                    // Dates are parsed with OkExt.dateFormat; lenient mode, when
                                    // on, accepts loosely formed JSON such as unquoted names.
                                    val typeBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                                    if (OkExt.lenientJson) typeBuilder.setLenient() //设置json宽容模式
                                    // The TypeToken keeps the generic argument that erasure drops;
                                    // with data typed Any, Gson builds maps, lists, strings,
                                    // doubles or booleans, so {"n":1} becomes a map holding 1.0.
                                    val type = BaseResponseTypeToken().type
                                    val baseRes = typeBuilder.create()
                                        .fromJson<BaseResponse<Any>>(resp.body()!!.string(), type)
                                    cs.complete(baseRes)
                                }
                            }
                        } else {
                            // Closing the body on a non-2xx reply releases the connection before
                            // the result is set to null and the handler gets no exception.
                            resp.body()?.close()
                            cs.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        // Any Exception, whether an IOException from execute or a Gson parse
                        // error, ends as a null result that is passed to the global handler.
                        e.printStackTrace()
                        cs.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    } finally {
                        // Runs on success and failure alike, so the cache holds the call only
                        // while it executes.
                        OkExt.requestCache.remove(builder.tag())
                    }
                }
        }
        // Null when the deferred holds null (offline, non-2xx, exception) or when the parsed
        // response has no data.
        return cs.await()?.data
    }
}
