/*
 * Asks the server whether the game center is shown, using a GET with no parameters, and reduces
 * the reply to a Boolean. It uses the same flow as the other request helpers: a synchronous call
 * through OkExt's shared client, tracked in OkExt.requestCache under its tag, with the outcome
 * placed in a CompletableDeferred and failures reported to OkExt.globalFailHandler. Unlike them,
 * it needs no CoroutineScope receiver and shows no toast.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

/**
 * 游戏中心显示状态HTTP请求类
 * 提供获取游戏中心显示开关状态的网络请求功能
 */
object HelperGameCenterVisibleRequest  {
    /**
     * 获取游戏中心显示开关状态
     * 发送HTTP GET请求查询游戏中心是否显示
     * @return Boolean 游戏中心是否显示，无数据时为false
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun getGameCenterVisible(): Boolean {
        // 构建HTTP请求参数
        val r = "acme-app-user/gv".http()
        val q = r.buildGetRequest() // 创建GET请求
        // Each branch below completes this, so the final await does not suspend.
        val d = CompletableDeferred<BaseResponse<Boolean>?>() // 创建异步结果容器
        
        if (NetworkUtils.isConnected()) {
            // 网络可用时执行请求
            val realCall = OkExt.okHttpClient.newCall(com.lxj.androidktx.okhttp.b_2.a(r, com.lxj.androidktx.okhttp.a_2.a(q, q)))
            // The entry is held only while the call runs; the finally block clears it.
            OkExt.requestCache[r.tag()] = realCall
            
            // 设置协程取消监听
            d.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                if (d.isCancelled) {
                    OkExt.requestCache.remove(r.tag())
                    realCall.cancel()
                }
            }
            
            // execute() blocks the current thread, so the caller chooses where this runs.
            try {
                // 执行HTTP请求
                val response = realCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    // 根据请求响应数据类型做相应处理
                    if (BaseResponse::class.java == String::class.java) {
                        // 响应数据为String格式
                        d.complete(body!!.string() as BaseResponse<Boolean>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        // 响应数据为File格式
                        val file = File(r.savePath)
                        if (!file.exists()) file.createNewFile()
                        body!!.byteStream().copyTo(FileOutputStream(file))
                        d.complete(file as BaseResponse<Boolean>)
                    } else {
                        // 其他数据类型：尝试转换为定义的类型
                        val s = body!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) builder.setLenient()
                        // The shared date format and the lenient flag from OkExt apply here too;
                        // malformed JSON throws into the catch below.
                        d.complete(builder.create().fromJson<BaseResponse<Boolean>>(s, object : TypeToken<BaseResponse<Boolean>>() {}.type))
                    }
                } else {
                    // 请求异常返回空
                    response.close()
                    d.complete(null)
                    // A failed status gives the handler null, while the catch passes the
                    // exception.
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
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        }
        
        // A null response and a null data field both become false, so any failure reads as hidden.
        // For example, a reply whose data is true gives true, and no network gives false.
        return d.await()?.data ?: false
    }
}
