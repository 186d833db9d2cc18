/*
 * Calls the voice-switch endpoint with a GET and no parameters, decodes the reply as
 * BaseResponse<Boolean> and then closes the loading dialog. While the call runs it is kept in
 * OkExt.requestCache under its tag, and cancelling the deferred cancels the call. Every failure
 * goes to OkExt.globalFailHandler and completes the deferred with null. No message from the reply
 * is shown to the user.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class ChangeMicMuteRequest {
    suspend fun changeMicMute(){
        val wrapper = "seal-live-user/pk/otherVoiceSwitch".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        } else {
            val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
            OkExt.requestCache[wrapper.tag()] = call
            // Cancelling the deferred also cancels the pending call
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                // Only a 2xx reply with a body is decoded; anything else completes with null after
                // the response is closed to free its connection.
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Boolean>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Boolean>)
                    } else {
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // A JSON boolean maps directly onto the Boolean data field; a missing data
                        // field leaves it null.
                        deferred.complete(builder.create().fromJson<BaseResponse<Boolean>>(json, object : TypeToken<BaseResponse<Boolean>>() {}.type))
                    }
                } else {
                    response.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        var data = deferred.await()
        // muted is null when the request failed or the reply carried no data.
        val muted = data?.data
        // Reached on every completed path, so a dialog opened before this call is dismissed even
        // after a failure.
        LoadingDialogHelper.dismiss()
    }
}
