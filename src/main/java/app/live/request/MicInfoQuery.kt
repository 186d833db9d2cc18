/*
 * Fetches a MicInfo for an anchormanId with a blocking GET to the connmike query endpoint and
 * returns it. It returns null when offline, on a failed reply or on any exception. query registers
 * the OkHttp call in OkExt.requestCache by the wrapper's tag and ties MicInfoCancelHandler to the
 * CompletableDeferred through invokeOnCompletion. It then executes the call on the current thread
 * and completes the deferred with the parsed result. Every path that reaches await has already
 * completed the deferred, so await returns straight away.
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
import com.fenvidex.liveapp.vm.MicInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import okhttp3.Call

object MicInfoQuery {

    /**
     * The OptIn covers the three-argument invokeOnCompletion overload, which is internal
     * kotlinx.coroutines API.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun query(anchormanId:String):MicInfo? {
        val wrapper = http("seal-live-user/connmike/queryConnMike").params(mapOf("anchormanId" to anchormanId))
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<MicInfo>?>()

        // With no connection the result is null, and c_2.a receives the message only when a global
        // handler exists.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            // Cached before execute so the entry exists for the whole blocking call.
            OkExt.requestCache[wrapper.tag()] = call
            //2, 配置协程被取消时的回调
            deferred.invokeOnCompletion(false, true, MicInfoCancelHandler(deferred, wrapper, call))

            //3，执行同步请求
            try {
                // execute blocks until a response arrives, the call fails, or cancel() aborts it
                // with an IOException.
                val response = call.execute()
                // Example: a 200 with a JSON body goes to the Gson branch, while a 404 goes to the
                // else branch below.
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {               //返回String数据
                        deferred.complete(response.body()!!.string() as BaseResponse<MicInfo>)
                    } else if (BaseResponse::class.java == File::class.java) {          //返回File数据

                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<MicInfo>)
                    } else {                                                       //Json对象，默认
                        val resStr = response.body()!!.string()

                        val format = OkExt.dateFormat
                        val isLenient = OkExt.lenientJson

                        val gsonBuilder = GsonBuilder().setDateFormat(format)
                        // When OkExt.lenientJson is true, Gson accepts malformed JSON that strict
                        // parsing rejects.
                        if (isLenient) {
                            gsonBuilder.setLenient()
                        }
                        deferred.complete(gsonBuilder.create().fromJson<BaseResponse<MicInfo>>(resStr, MicInfoResponseType().type))
                    }
                } else {
                    // Closing the body releases the connection before null is reported.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Gson parse errors land here too, since they are Exceptions.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Cleared on success, failure and exception alike.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }



        // Null on every failure path and also when the response's data is null.
        return deferred.await()?.data
    }

    class MicInfoResponseType: com.google.gson.reflect.TypeToken<BaseResponse<MicInfo?>>() {

    }

    /**
     * Checks isCancelled rather than cause, so normal completion, even with null, leaves the call
     * alone.
     */
    class MicInfoCancelHandler(private val deferred: CompletableDeferred<BaseResponse<MicInfo>?>, private val wrapper: RequestWrapper, private val call: Call) : Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }


}
