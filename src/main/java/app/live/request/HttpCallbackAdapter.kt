/*
 * Adapts an asynchronous OkHttp call to an HttpCallback<File> by saving the response body to the
 * wrapper's savePath. The adapter is handed to OkHttp as the Callback. Both onFailure and
 * onResponse first drop the request tag from OkExt.requestCache and then report to callback.
 * Transport errors also reach OkExt.globalFailHandler, while HTTP errors reach only
 * callback.onFail.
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
import java.io.FileOutputStream
import java.io.IOException

class HttpCallbackAdapter(val request: RequestWrapper, val callback: HttpCallback<File>, val okRequest: Request) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        OkExt.requestCache.remove(request.tag())
        callback.onFail(e)
        OkExt.globalFailHandler?.invoke(e)
    }

    override fun onResponse(call: Call, response: Response) {
        OkExt.requestCache.remove(request.tag())
        // For a 404 reply, onFail gets an IOException reading "request to <url> is fail; http
        // code: 404!". The response is closed first so its connection is released.
        if(!response.isSuccessful || response.body() == null){
            response.close()
            callback.onFail(IOException("request to ${okRequest.url()} is fail; http code: ${response.code()}!"))
            return
        }
        val result = when(File::class.java){
            String::class.java ->  {
                response.body()!!.string()
            }
            File::class.java -> {
                // The file at savePath is created when missing and then overwritten with the body
                // bytes; use closes the output stream even if the copy throws.
                val file = File(request.savePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                FileOutputStream(file).use { response.body()!!.byteStream().copyTo(it) }
                file
            }
            else -> {
                val json = response.body()!!.string()
                val simpleDateFormat = OkExt.dateFormat
                val strictness = OkExt.lenientJson
                GsonBuilder().apply {
                    setDateFormat(simpleDateFormat)
                    if (strictness) {
                        setLenient()
                    }
                }.create().fromJson(json, object : TypeToken<File>() {}.type)
            }
        }

        // onSuccess receives the written File; an exception thrown while writing escapes this
        // method, so neither onSuccess nor onFail runs for it.
        callback.onSuccess(result as File)
    }

}
