/*
 * Holds the LiveData streams for red-envelope screens and fetches the current room's red envelope.
 * queryRoomRed runs a blocking GET inside launchAndSmartPost and stores the result in a
 * CompletableDeferred. The block returns the response's data, which is handed back to
 * roomRedEntity. While the call runs it is kept in OkExt.requestCache under the request tag, and
 * cancelling the deferred also cancels the call. Every failure path completes the deferred with
 * null, so failures end as a null result instead of a thrown exception.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GetRedEntity
import com.fenvidex.liveapp.vm.LiveRedEntity
import com.fenvidex.liveapp.vm.RedEnvelope
import com.fenvidex.liveapp.vm.RedResultEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

/** 红包相关ViewModel */
class RedViewModel : ViewModel() {
    /**
     * 领取红包
     */
    val redData = StateLiveData<GetRedEntity>()

    val redResults = StateLiveData<List<RedResultEntity>>()
    /**
     * 红包信息
     */
    val redEnvelope = StateLiveData<RedEnvelope>()

    /**
     * 房间红包信息
     */
    val roomRedEntity = StateLiveData<LiveRedEntity>()

    val loading = StateLiveData<Boolean>()
    /**
     * 获取房间红包
     */
    fun queryRoomRed() {
        // Whatever the block returns, the parsed data or null, is what launchAndSmartPost receives
        // for roomRedEntity.
        roomRedEntity.launchAndSmartPost {
            val request = "seal-live-userext/redenvelopesend/selectRoomRedEnvelope".http()
            val getRequest = request.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<LiveRedEntity>?>()
            // When offline, the deferred is completed with null before any call is built, and the
            // global fail handler is told if one is set.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(getRequest, getRequest))
                )
                // The call can be found by its request tag while it runs, and the finally block
                // removes that entry whatever the outcome.
                OkExt.requestCache[request.tag()] = call
                // Cancel the running call when the waiting side is cancelled
                deferred.invokeOnCompletion {
                    // invokeOnCompletion also fires on normal completion, so this check limits
                    // call.cancel() to the case where the deferred was cancelled.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(request.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute() blocks the thread running this coroutine, so the deferred is
                    // already completed on every path before await is reached.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<LiveRedEntity>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<LiveRedEntity>)
                        } else {
                            // The TypeToken keeps the generic LiveRedEntity argument for Gson,
                            // dates use OkExt.dateFormat, and lenient parsing is used only when
                            // OkExt.lenientJson is set.
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(
                                builder.create().fromJson<BaseResponse<LiveRedEntity>>(
                                    json,
                                    object : TypeToken<BaseResponse<LiveRedEntity>>() {}.type
                                )
                            )
                        }
                    } else {
                        // A non-2xx status or a missing body closes the response and calls the
                        // fail handler with null, so it is reported with no exception.
                        response.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    // Any exception from execute() or from parsing, such as malformed JSON, ends
                    // here with a null result.
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(request.tag())
                }
            }
            // Gives the data field of the parsed response, or null for any failure. The success
            // flag is not checked here.
            deferred.await()?.data
        }
    }
}
