/*
 * Pays the ticket fee for anchormanId and returns the gift result, tagged with the caller's inRoom
 * flag. The request follows the same path as the other request coroutines: a GET call is cached
 * under the wrapper's tag, executed synchronously, and its body is parsed by Gson into
 * BaseResponse<SendGiftResultEntity> inside a CompletableDeferred. Being offline, a bad status or
 * an exception yields null and notifies OkExt.globalFailHandler when it is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.SendGiftResultEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/**
 * 门票费用 协程
 *
 * @param anchormanId 主播id
 */
suspend fun payTicketFee(anchormanId: String, inRoom: Boolean): SendGiftResultEntity? {
    val url = "seal-live-user/liveroom/giveTickets"
    // anchormanId is the only parameter attached to the wrapper.
    val wrapper = http(url).params(MapUtils.pairToMap("anchormanId", anchormanId))
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<SendGiftResultEntity>?>()
    // When NetworkUtils.isConnected() is false, null is returned before any call is created or cached.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        return null
    }
    val requestMerged = a_2.a(request, request)
    val requestTagged = b_2.a(wrapper, requestMerged)

    val call = OkExt.okHttpClient.newCall(requestTagged).apply {
        OkExt.requestCache[wrapper.tag()] = this
    }
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
    try {
        val response = call.execute()
        if (!response.isSuccessful || response.body() == null) {
            // Only the body is closed here, and only when it is present.
            response.body()?.close()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(null)
            return null
        }
        when (BaseResponse::class.java) {
            String::class.java -> deferred.complete(response.body()!!.string() as BaseResponse<SendGiftResultEntity>)
            File::class.java -> {
                val file = File(wrapper.savePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                response.body()!!.byteStream().copyTo(file.outputStream())
                deferred.complete(file as BaseResponse<SendGiftResultEntity>)
            }
            else -> {
                deferred.complete(
                    GsonBuilder()
                        .setDateFormat(OkExt.dateFormat)
                        .apply { if (OkExt.lenientJson) setLenient() }
                        .create().fromJson<BaseResponse<SendGiftResultEntity>>(
                            response.body()!!.string(),
                            object : TypeToken<BaseResponse<SendGiftResultEntity>>() {}.type
                        )
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(e)
    } finally {
        // Clears the cache entry after the call on every path, including the null return above.
        OkExt.requestCache.remove(wrapper.tag())
    }
    val data = deferred.await()
    // A parsed response with success false still yields an entity, so for inRoom = true the caller
    // gets SendGiftResultEntity(isInRoom = true). Null therefore comes only from no parsed
    // response, or from a successful one without data.
    if (data != null && !data.success) {
        return SendGiftResultEntity(isInRoom = inRoom)
    }
    // On success the server's entity is changed in place, so isInRoom reflects the caller's inRoom
    // and not the server's value.
    data?.data?.isInRoom = inRoom
    return data?.data
}
