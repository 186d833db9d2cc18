/*
 * Hands the result of an asynchronous OkHttp call to an HttpCallback that receives a File. A
 * successful response with a body is streamed to the wrapper's save path, and that file is passed
 * to onSuccess. Any other response reaches onFail as an IOException that names the URL and status
 * code. Both outcomes first drop the call from the shared request cache, keyed by the wrapper's
 * tag.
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

class RequestCallback(val wrapper: RequestWrapper,
                      val callback: HttpCallback<File>,
                      val request: Request): Callback {
    override fun onFailure(call: Call, e: IOException) {
        OkExt.requestCache.remove(wrapper.tag())
        callback.onFail(e)
        // Transport failures also reach the global fail handler, if one is set, after the callback
        // has run.
        OkExt.globalFailHandler?.invoke(e)
    }

    override fun onResponse(call: Call, response: Response) {
        OkExt.requestCache.remove(wrapper.tag())
        if(response.isSuccessful && response.body()!=null){
            if(File::class.java == String::class.java){
                callback.onSuccess(response.body()!!.string() as File)
            }else if(File::class.java == File::class.java){
                val file = File(wrapper.savePath)
                if(!file.exists()){
                    file.createNewFile()
                }
                // Both streams are closed by use even if copying throws, and an existing file is
                // overwritten from its start rather than appended to.
                response.body()!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                callback.onSuccess(file)
            }else{
                val json = response.body()!!.string()
                val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                if(OkExt.lenientJson){
                    builder.setLenient()
                }
                callback.onSuccess(builder.create().fromJson(json, FileTypeToken().type))
            }
        }else{
            // Unlike onFailure, a non-success status goes only to this callback and not to the
            // global fail handler.
            callback.onFail(IOException("request to ${request.url()} is fail; http code: ${response.code()}!"))
        }
    }

    class FileTypeToken: TypeToken<File>()
}
