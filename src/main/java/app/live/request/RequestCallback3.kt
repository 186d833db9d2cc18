/*
 * OkHttp Callback that removes the wrapper's tag from OkExt.requestCache when a call ends either
 * way, then reports to the HttpCallback. A failure goes to callback.onFail and then to the global
 * failure handler. A successful response with a body follows the branch whose class check holds.
 * It writes the body to the wrapper's save path and passes the File to onSuccess. A non-2xx code
 * or missing body becomes an IOException naming the URL and code.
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

class RequestCallback3(
    private val wrapper: RequestWrapper,
    private val callback: HttpCallback<Any>,
    private val request: Request
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        OkExt.requestCache.remove(wrapper.tag())
        callback.onFail(e)
        OkExt.globalFailHandler?.invoke(e)
    }


    override fun onResponse(call: Call, response: Response) {
        OkExt.requestCache.remove(wrapper.tag())
        if (response.isSuccessful && response.body() != null) {
            //如果返回的类型是String
            if (File::class.java == String::class.java) {
                callback.onSuccess(response.body()!!.string() as File)
            }
            //返回的是File
            else if (File::class.java == File::class.java) {
                val file = File(wrapper.getSavePath())
                // The file is created only if absent; an existing one is truncated when
                // outputStream opens it.
                if(!file.exists()) file.createNewFile()
                // use closes both streams even if the copy throws.
                response.body()!!.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                callback.onSuccess(file)
            }
            else {
                val result = response.body()!!.string()
                val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply { if(OkExt.lenientJson) setLenient() }.create()
                val dataResult = gson.fromJson<Any>(result,  object : TypeToken<File>() {}.type)
                callback.onSuccess(dataResult)
            }
        }
        else {
            // Unlike onFailure, this path does not call the global failure handler.
            callback.onFail(IOException("request to ${request.url()} is fail; http code: ${response.code()}!"))
        }
    }
}
