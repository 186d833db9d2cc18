/*
 * Fetches the object category list from the userbag endpoint and returns its data, or null on any
 * failure. The request goes through OkExt's shared client and sits in OkExt.requestCache under the
 * builder's tag while it runs. Every outcome completes a CompletableDeferred, which is awaited at
 * the end. Failures are also passed to OkExt.globalFailHandler.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BackTypeEntity
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

internal class BackTypeFetcher {

	suspend fun CoroutineScope.getBackType(): ArrayList<BackTypeEntity>? {
		val builder = "seal-live-userext/userbag/getObjectCategory".http()


		val deferred = CompletableDeferred<BaseResponse<ArrayList<BackTypeEntity>>?>()
		val request = builder.buildGetRequest()
		// When offline, no call is built: the result is null and the fail handler gets an
		// IOException.
		if (!NetworkUtils.isConnected()) {
			deferred.complete(null)
			OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
		} else {
			val call = OkExt.okHttpClient.newCall(b_2.a(builder, a_2.a(request, request)))
			OkExt.requestCache[builder.tag()] = call
			// Cancelling the deferred also cancels the running call
			deferred.invokeOnCompletion {
				if (deferred.isCancelled) {
					OkExt.requestCache.remove(builder.tag())
					call.cancel()
				}
			}
			try {
				// execute() blocks the current thread until the reply arrives, even inside this
				// suspend function.
				val response = call.execute()
				val body = response.body()
				if (response.isSuccessful && body != null) {
					when (BaseResponse::class) {
						String::class -> deferred.complete(body.string() as BaseResponse<ArrayList<BackTypeEntity>>)
						File::class -> {
							File(builder.savePath).let {
								if (!it.exists()) {
									it.createNewFile()
								}
								body.byteStream().copyTo(it.outputStream())
								deferred.complete(it as BaseResponse<ArrayList<BackTypeEntity>>)
							}
						}
						//这里自定义响应数据的反序列化方式
						else -> {
							// Gson uses OkExt's date format, and lenient parsing when
							// OkExt.lenientJson is set; the TypeToken keeps the generic type so
							// list items become BackTypeEntity.
							val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).run {
								if (OkExt.lenientJson) {
									setLenient()
								}
								create()
							}
							val data = gson.fromJson<BaseResponse<ArrayList<BackTypeEntity>>>(
								body.string(),
								object : TypeToken<BaseResponse<ArrayList<BackTypeEntity>>>() {}.type
							)
							deferred.complete(data)
						}
					}
				} else {
					// An error status or missing body gives null, and the fail handler receives
					// null rather than an exception.
					body?.close()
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

		val body = deferred.await()

		if (body != null) {
			// A reply with success false still returns its data, but first shows msg as a toast if
			// msg is present.
			if (!body.success) {
				body.msg?.let { showToast(it) }
			}
		}
		return body?.data
	}
}
