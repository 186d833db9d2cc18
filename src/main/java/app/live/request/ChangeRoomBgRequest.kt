/*
 * Changes the live room background by sending backgroundId as a GET parameter, parsing the JSON
 * reply into a BaseResponse and returning its data field. The call runs synchronously through
 * OkExt's shared client and is tracked in OkExt.requestCache under the request tag while it runs.
 * Whichever path ends the request puts its outcome into a CompletableDeferred. Failures are
 * reported to OkExt.globalFailHandler, and a null or unsuccessful result also shows a toast in the
 * caller's scope.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

/**
 * 修改直播间背景图HTTP请求类
 * 处理修改直播间背景图的功能
 */
object ChangeRoomBgRequest {
    
    /**
     * 修改直播间背景图
     * 发送HTTP GET请求修改直播间背景图
     * @param backgroundId 新的背景图ID
     * @return Any? 响应中的数据，无响应时为null
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun CoroutineScope.changeRoomBg(backgroundId: String): Any? {
        // 构建HTTP请求参数
        val r = "acme-app-userext/liveroom/changeLiveRoomBackground".http().params(MapUtils.pairToMap("backgroundId", backgroundId))
        val q = r.buildGetRequest() // 创建GET请求
        // Every path below completes this before the await further down, so the await returns the
        // stored value without waiting.
        val d = CompletableDeferred<BaseResponse<Any>?>() // 创建异步结果容器
        
        if (NetworkUtils.isConnected()) {
            // 网络可用时执行请求
            val realCall = OkExt.okHttpClient.newCall(com.lxj.androidktx.okhttp.b_2.a(r, com.lxj.androidktx.okhttp.a_2.a(q, q)))
            // The entry stays under the request tag only while the call runs; the finally block
            // removes it whatever the outcome.
            OkExt.requestCache[r.tag()] = realCall
            
            // 设置协程取消监听
            d.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                // Only a cancelled d cancels the HTTP call and drops the cache entry here; a
                // normal completion leaves the cleanup to the finally block.
                if (d.isCancelled) {
                    OkExt.requestCache.remove(r.tag())
                    realCall.cancel()
                }
            }
            
            // execute() blocks the thread this suspend function runs on, since nothing here
            // switches dispatcher.
            try {
                // 执行HTTP请求
                val response = realCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    // 根据请求响应数据类型做相应处理
                    if (BaseResponse::class.java == String::class.java) {
                        // 响应数据为String格式
                        d.complete(body!!.string() as BaseResponse<Any>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        // 响应数据为File格式
                        val file = File(r.savePath)
                        if (!file.exists()) file.createNewFile()
                        body!!.byteStream().copyTo(FileOutputStream(file))
                        d.complete(file as BaseResponse<Any>)
                    } else {
                        // 其他数据类型：尝试转换为定义的类型
                        val s = body!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) builder.setLenient()
                        // The body is read once as text and parsed with the shared date format,
                        // leniently only when OkExt.lenientJson is set; a parse error falls to the
                        // catch below and yields null.
                        d.complete(builder.create().fromJson<BaseResponse<Any>>(s, object : TypeToken<BaseResponse<Any>>() {}.type))
                    }
                } else {
                    // 请求异常返回空
                    response.close()
                    d.complete(null)
                    // A non-2xx status or a missing body reaches the handler as null, while the
                    // catch below passes the exception itself.
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // 请求解析异常抛出失败回调和异常
                e.printStackTrace()
                d.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // 从缓存中移除请求
                OkExt.requestCache.remove(r.tag())
            }
        } else {
            // 网络不可用时返回空结果
            d.complete(null)
            // Without a connection nothing is sent or cached, and d holds null.
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        }
        
        val responseData = d.await()
        
        // 如果修改失败，显示错误提示
        if (responseData == null || !responseData.success) {
            // A toast appears for a null result as well as for success == false; in the null case
            // msg is null too.
            this.showToast(responseData?.msg)
        }
        
        return responseData?.data
    }
}
