/*
 * Loads the mall home page goods list with a parameterless GET and returns the data field parsed
 * as a list of ShopEntity. The flow checks connectivity, builds the call and stores it in
 * OkExt.requestCache by tag. It then executes the call synchronously and completes a
 * CompletableDeferred with the parsed reply or with null. Awaiting that deferred and casting it
 * yields the list, or null on any failure.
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
import com.fenvidex.liveapp.vm.ShopEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/**
 * 获取商城首页商品列表
 */
class ShopMainRequest {

    // 返回商品列表
    suspend fun execute(): List<ShopEntity>? {
        // 1) 构造 RequestWrapper，无参数
        val wrapper = "seal-live-mall/goods/homePage".http()

        // 2) 构造 OkHttp Request
        val originalRequest = wrapper.buildGetRequest()

        // 3) 挂一个 CompletableDeferred 用来承接回调或取消
        val cancellation = CompletableDeferred<Any?>()

        // Offline, nothing is sent or cached; the deferred is completed with null so the await
        // below does not suspend.
        if (!NetworkUtils.isConnected()) {
             cancellation.complete(null)
             OkExt.globalFailHandler?.let {
                 c_2.a("Network is not available!", it)
             }
        } else {
            // The original request is passed twice to a_2.a, and its result is combined with the
            // wrapper by b_2.a to form the request that is sent.
            val finalRequest = a_2.a(originalRequest, originalRequest)
            val okRequest = b_2.a(wrapper, finalRequest)
            val call = OkExt.okHttpClient.newCall(okRequest)
            // 把 Call 放入 requestCache
            OkExt.requestCache[wrapper.tag()] = call

            // 当协程 cancel() 时，也要取消底层 OkHttp Call
            cancellation.invokeOnCompletion {
                // The call is cancelled only if the deferred itself was cancelled; a normal
                // complete() does not trigger this branch.
                if (cancellation.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }

            try {
                val response = call.execute()
                response.body()?.let { body ->
                    if (response.isSuccessful) {
                        // Because the subject is BaseResponse's class rather than a type argument,
                        // neither String nor File matches, so the JSON branch always runs.
                        when (BaseResponse::class.java) {
                            String::class.java -> cancellation.complete(body.string())
                            File::class.java -> {
                                val file = File(wrapper.savePath!!).also { if (!it.exists()) it.createNewFile() }
                                body.byteStream().copyTo(file.outputStream())
                                cancellation.complete(file)
                            }
                            else -> {
                                val json = body.string()
                                // Gson uses OkExt's date format and is switched to lenient parsing
                                // only when OkExt.lenientJson is true.
                                val parsed = GsonBuilder()
                                    .setDateFormat(OkExt.dateFormat)
                                    .apply { if (OkExt.lenientJson) setLenient() }
                                    .create()
                                    .fromJson<Any>(json, ShopListType().type)

                                cancellation.complete(parsed)
                            }
                        }
                    } else {
                         // The body is closed so the connection is released even though it is not
                         // read.
                         body.close()
                         cancellation.complete(null)
                         OkExt.globalFailHandler?.invoke(null)
                    }
                } ?: run {
                     // A successful response without a body is treated like a failure: null
                     // result, and the fail handler is called with no exception.
                     cancellation.complete(null)
                     OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                cancellation.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // The tag is removed from the cache whether the call returned, failed or threw.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // The result is an empty list, not null, when the server sends data as an empty array;
        // null comes only from failures or a missing data field.
        val response = cancellation.await() as? BaseResponse<List<ShopEntity>>
        return response?.data
    }

    // JSON 反序列化用的 TypeToken
    class ShopListType : TypeToken<BaseResponse<List<ShopEntity>>>()

}
