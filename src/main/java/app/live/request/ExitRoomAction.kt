/*
 * Sends the audience leave-room GET request for roomId and waits on the synchronous call through a
 * CompletableDeferred, like the enter action. A failed server response posts its message to
 * viewModel.roomInfo and returns null. Otherwise the code leaves the RTM channel, drops roomId
 * from BlockedAnchors.loadedAnchors, posts roomId on the ExitLiveRoom bus and runs the optional
 * callback, in that order. This also happens when the request itself failed and resp is null.
 */
package app.live.request

import app.rtm.RtmViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class ExitRoomAction(
    private val roomId: String,
    private val viewModel: LiveViewModel,
    private val callback: (() -> Unit)? = null
) {
    suspend operator fun invoke(): LiveInfo? {
        val exitRoomUrl = "seal-live-user/liveaudience/outRoom"
        val rq = exitRoomUrl.http()
            .params(mapOf("roomId" to roomId))
        val getRequest = rq.buildGetRequest()
        val liveInfo = CompletableDeferred<BaseResponse<LiveInfo>?>()
        // When NetworkUtils.isConnected() is false the deferred is completed with null and no request is
        // sent.
        if (!NetworkUtils.isConnected()) {
            liveInfo.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            // Runs the request synchronously and completes the deferred with the parsed body
            val call = OkExt.okHttpClient.newCall(b_2.a(rq, a_2.a(getRequest, getRequest)))
            OkExt.requestCache.put(rq.tag(), call)
            // The handler cancels the call and clears its cache entry only when this deferred is
            // cancelled.
            liveInfo.invokeOnCompletion(ExitRoomCancelHandler(liveInfo, rq, call))
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val resultClass: Class<*> = BaseResponse::class.java
                    if (resultClass == String::class.java) {
                        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                        liveInfo.complete(response.body()!!.string() as BaseResponse<LiveInfo>)
                    } else if (resultClass == File::class.java) {
                        val file = File(rq.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                        liveInfo.complete(file as BaseResponse<LiveInfo>)
                    } else {
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        liveInfo.complete(builder.create().fromJson(json, LiveInfoResponseType().type))
                    }
                } else {
                    // Only the body is closed here; a non-2xx status or missing body reports null
                    // to the global fail handler.
                    response.body()?.close()
                    liveInfo.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                liveInfo.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(rq.tag())
            }
        }

        // resp is null after any network, HTTP or parse failure; that case skips the error post
        // but still runs the cleanup below.
        val resp = liveInfo.await()
        if (resp != null && !resp.success) {
            viewModel.roomInfo.postError(resp.msg)
            return null
        }

        // Falls back to an empty channel id when no RTM info is stored.
        val channelId = RtmViewModel.agoraRtmInfo?.allRoomChannelId ?: ""
        RtmViewModel.leaveChannel(channelId)

        BlockedAnchors.loadedAnchors.remove(roomId)
        // ExitLiveRoom listeners receive the room id only after the channel is left and the anchor
        // entry removed.
        LiveEventBus.get<String>("ExitLiveRoom").post(roomId)
        callback?.invoke()
        return resp?.data
    }

    /**
     * Keeps the generic type so Gson parses the data field as LiveInfo.
     */
    internal class LiveInfoResponseType : TypeToken<BaseResponse<LiveInfo>>()

}
