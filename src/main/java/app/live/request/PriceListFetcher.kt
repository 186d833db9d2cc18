/*
 * Requests the channel price list and returns its data, or null when the request fails. The call
 * is blocking and shares OkExt's client, request cache and global fail handler. Every path
 * completes one CompletableDeferred, which is awaited on the last line. The reply's success flag
 * is never checked and no message is shown.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.PriceInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.IOException

internal class PriceListFetcher {

	suspend fun getPriceList(): ArrayList<PriceInfo>? {

		val builder = "seal-live-mall/paymentchannelprice/googleChannelList".http()

		val deferred = CompletableDeferred<com.fenvidex.liveapp.vm.BaseResponse<ArrayList<PriceInfo>>?>()
		val request = builder.buildGetRequest()
		// Offline, the result is null at once and the fail handler gets an IOException.
		if (!NetworkUtils.isConnected()) {
			deferred.complete(null)
			OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
		} else {
			val call = OkExt.okHttpClient.newCall(b_2.a(builder, a_2.a(request, request)))
			// The tag keeps this call in OkExt.requestCache only until the finally block removes
			// it.
			OkExt.requestCache[builder.tag()] = call
			// Cancelling the deferred also cancels the running call
			deferred.invokeOnCompletion {
				if (deferred.isCancelled) {
					OkExt.requestCache.remove(builder.tag())
					call.cancel()
				}
			}
			try {
				val response = call.execute()
				val body = response.body()
				if (response.isSuccessful && body != null) {
					when (com.fenvidex.liveapp.vm.BaseResponse::class) {
						String::class -> deferred.complete(body.string() as com.fenvidex.liveapp.vm.BaseResponse<ArrayList<PriceInfo>>)
						File::class -> {
							File(builder.savePath).let {
								if (!it.exists()) {
									it.createNewFile()
								}
								body.byteStream().copyTo(it.outputStream())
								deferred.complete(it as com.fenvidex.liveapp.vm.BaseResponse<ArrayList<PriceInfo>>)
							}
						}
						//这里自定义响应数据的反序列化方式
						else -> {
							// Lenient parsing is turned on only when OkExt.lenientJson is set, and
							// the TypeToken keeps the generic type.
							val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).run {
								if (OkExt.lenientJson) {
									setLenient()
								}
								create()
							}
							val data = gson.fromJson<com.fenvidex.liveapp.vm.BaseResponse<ArrayList<PriceInfo>>>(
								body.string(),
								object : TypeToken<com.fenvidex.liveapp.vm.BaseResponse<ArrayList<PriceInfo>>>() {}.type
							)
							deferred.complete(data)
						}
					}
				} else {
					// Here the whole response is closed, not just the body, before null is
					// reported to the fail handler.
					response.close()
					deferred.complete(null)
					OkExt.globalFailHandler?.invoke(null)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				deferred.complete(null)
				OkExt.globalFailHandler?.invoke(e)
			} finally {
				OkExt.requestCache.remove(builder.tag())
			}
		}
		// Data is returned even when success is false; callers must treat a null or empty list
		// themselves.
		return deferred.await()?.data
	}
}
