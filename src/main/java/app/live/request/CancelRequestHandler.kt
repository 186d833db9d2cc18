package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.Deferred
import okhttp3.Call

/**
 * 取消一个Call
 * @property call 请求结果的Deferred，被取消时触发取消
 * @property wrapper 请求的wrapper对象
 * @property okCall okhttp Call
 */
class CancelRequestHandler(private val call: Deferred<*>, private val wrapper: RequestWrapper, private val okCall: Call) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Runs on every completion; only a cancelled deferred drops the cached call and cancels
        // the OkHttp request.
        if (call.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            okCall.cancel() // 取消okhttp请求
        }
    }
}
