/*
 * Fetches the goods category list and returns it, or null. shopType sends a GET with no parameters
 * and tracks the call in OkExt.requestCache by its tag until it finishes. It completes a
 * CompletableDeferred with the decoded BaseResponse<ArrayList<BackTypeEntity>>. It completes with
 * null when there is no network, on a non-2xx reply or on an exception, and each of these also
 * reaches OkExt.globalFailHandler. A reply with success false shows its msg as a toast on scope
 * when msg is present.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BackTypeEntity
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.showToast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class ShopTypeRequest{
    suspend fun shopType(scope:CoroutineScope):  ArrayList<BackTypeEntity>?{
        val wrapper = "seal-live-mall/goods/getGoodsCategory".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ArrayList<BackTypeEntity>>?>()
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
                    // Cancelling the deferred from elsewhere drops the cache entry early and
                    // aborts the blocking execute below, which then throws into the catch block.
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<BackTypeEntity>>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ArrayList<BackTypeEntity>>)
                    } else {
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The TypeToken subclass carries the full nested generic type, so each
                        // list element is built as a BackTypeEntity rather than a map.
                        deferred.complete(builder.create().fromJson<BaseResponse<ArrayList<BackTypeEntity>>>(json, object : TypeToken<BaseResponse<ArrayList<BackTypeEntity>>>() {}.type))
                    }
                } else {
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Runs after success, failure and the catch alike, so the tag never stays in the
                // cache after the call ends.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val shopType = deferred.await()
        shopType?.let {
            if(!it.success) {
                it.msg?.let {
                    scope.showToast(it)
                }
            }
        }
        // data is returned even when success is false, so callers get the server's data field,
        // possibly null, alongside the toast; null also covers every transport failure.
        return shopType?.data
    }
}
