/*
 * Checks the user in by POSTing to the given url with no parameters set here, parsing the JSON
 * reply into a BaseResponse<CheckInReward> and returning its reward. The request runs
 * synchronously through OkExt's shared client and is tracked in OkExt.requestCache under its tag
 * until it ends. Its outcome goes into a CompletableDeferred that is completed before it is
 * awaited. A toast appears only when a reply arrives with a code other than 200.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.CheckInReward
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

/**
 * 用户签到HTTP请求类
 * 处理用户签到功能的网络请求
 */
object CheckInRequest {
    
    /**
     * 用户签到
     * 发送HTTP POST请求执行签到操作
     * @param url 签到接口地址
     * @return CheckInReward? 响应中的签到奖励信息，无响应时为null
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun CoroutineScope.checkIn(url: String): CheckInReward? {
        // 构建HTTP请求参数
        val r = url.http()
        val q = r.buildPostRequest() // 创建POST请求
        // The type argument here must match the TypeToken at the parse step, so that Gson builds
        // CheckInReward objects for data.
        val d = CompletableDeferred<BaseResponse<CheckInReward>?>() // 创建异步结果容器
        
        if (NetworkUtils.isConnected()) {
            // 网络可用时执行请求
            val realCall = OkExt.okHttpClient.newCall(com.lxj.androidktx.okhttp.b_2.a(r, com.lxj.androidktx.okhttp.a_2.a(q, q)))
            // The finally block removes this entry once execute returns or throws.
            OkExt.requestCache[r.tag()] = realCall
            
            // 设置协程取消监听
            d.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                if (d.isCancelled) {
                    OkExt.requestCache.remove(r.tag())
                    realCall.cancel()
                }
            }
            
            // execute() runs on the caller's thread and blocks it until the server answers or the
            // call fails.
            try {
                // 执行HTTP请求
                val response = realCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    // 根据请求响应数据类型做相应处理
                    if (BaseResponse::class.java == String::class.java) {
                        // 响应数据为String格式
                        d.complete(body!!.string() as BaseResponse<CheckInReward>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        // 响应数据为File格式
                        val file = File(r.savePath)
                        if (!file.exists()) file.createNewFile()
                        body!!.byteStream().copyTo(FileOutputStream(file))
                        d.complete(file as BaseResponse<CheckInReward>)
                    } else {
                        // 其他数据类型：尝试转换为定义的类型
                        val s = body!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) builder.setLenient()
                        d.complete(builder.create().fromJson<BaseResponse<CheckInReward>>(s, object : TypeToken<BaseResponse<CheckInReward>>() {}.type))
                    }
                } else {
                    // 请求异常返回空
                    response.body()?.close()
                    d.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // 请求解析异常抛出失败回调和异常
                e.printStackTrace()
                d.complete(null)
                // Any exception, including a Gson parse failure, ends as a null result plus the
                // exception passed to the handler.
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
        
        // Null here means no network, a failed status or an exception, and each of these has
        // already gone to globalFailHandler if one is set.
        val responseContent = d.await()
        // 如果签到失败，显示错误提示
        if (responseContent != null && responseContent.code != 200) {
            // For example, a reply with code 500 shows its msg and still returns its data. A null
            // result shows no toast at all.
            this.showToast(responseContent.msg)
        }

        // Data is returned even when code is not 200, so callers get whatever reward object the
        // server sent.
        return responseContent?.data
    }
}
