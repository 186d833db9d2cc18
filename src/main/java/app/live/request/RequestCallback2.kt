/*
 * Delivers an HTTP download to an HttpCallback<File>. Each outcome first removes the wrapper's tag
 * from OkExt.requestCache. Transport failures go to the callback and then to the global fail
 * handler. A successful response with a body is written into the file at wrapper.savePath.
 */
package app.live.request

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.HttpCallback
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

internal class RequestCallback2(private val wrapper: RequestWrapper, private val httpCallback: HttpCallback<File>, private val request: Request) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        // The tag is cleared before any callback runs, so a retry from onFail is not held back by
        // the cache.
        OkExt.requestCache.remove(wrapper.tag())
        httpCallback.onFail(e)
        OkExt.globalFailHandler?.invoke(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        OkExt.requestCache.remove(wrapper.tag())
        if (response.isSuccessful && response.body() != null) {
            //返回原始字符串
            if (File::class.java == String::class.java)
                httpCallback.onSuccess(response.body()!!.string() as File)
            else if (File::class.java == File::class.java) {
                val file = File(wrapper.savePath)
                if (!file.exists()) {
                    // An existing file is reused, and outputStream truncates it, so old contents
                    // are replaced.
                    file.createNewFile()
                }
                // use closes both streams even when the copy throws.
                response.body()!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                httpCallback.onSuccess(file)
            } else {
                //json数据
                val json = response.body()!!.string()
                val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        .run { if (OkExt.lenientJson) setLenient() else this }
                        .create()
                val bean = gson.fromJson<File>(json, object : TypeToken<File>() {

                }.type)
                httpCallback.onSuccess(bean)
            }
        } else {
            // Non-2xx codes or a missing body reach only this callback, not the global fail
            // handler; a 404 yields "http code: 404!".
            httpCallback.onFail(IOException("request to ${request.url()} is fail; http code: ${response.code()}!"))
        }
    }
}
