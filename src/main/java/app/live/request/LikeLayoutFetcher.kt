/*
 * Loads the list of like resources and publishes it to AppVM. One blocking GET goes through
 * OkExt's client and is tracked in OkExt.requestCache by tag until it ends. Each outcome completes
 * a CompletableDeferred, and failures also reach OkExt.globalFailHandler. Only a successful reply
 * with a non-empty list changes any state.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.preloadImage
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LikeEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.IOException

internal class LikeLayoutFetcher {

	suspend fun likeLayoutRes() {
		val builder = "seal-live-system/likeresource/addedList".http()


		val deferred = CompletableDeferred<BaseResponse<List<LikeEntity>>?>()
		val request = builder.buildGetRequest()
		// With no network the deferred holds null at once, so the method ends without posting
		// anything.
		if (!NetworkUtils.isConnected()) {
			deferred.complete(null)
			OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
		} else {
			val call = OkExt.okHttpClient.newCall(b_2.a(builder, a_2.a(request, request)))
			// This cache entry is removed in the finally block on every path, and again if the
			// deferred is cancelled.
			OkExt.requestCache[builder.tag()] = call
			// Cancelling the deferred also cancels the running call
			deferred.invokeOnCompletion {
				if (deferred.isCancelled) {
					OkExt.requestCache.remove(builder.tag())
					call.cancel()
				}
			}
			try {
				// This blocks the calling thread; the function does not switch dispatchers itself.
				val response = call.execute()
				val body = response.body()
				if (response.isSuccessful && body != null) {
					when (BaseResponse::class) {
						String::class -> deferred.complete(body.string() as BaseResponse<List<LikeEntity>>)
						File::class -> {
							File(builder.savePath).let {
								if (!it.exists()) {
									it.createNewFile()
								}
								body.byteStream().copyTo(it.outputStream())
								deferred.complete(it as BaseResponse<List<LikeEntity>>)
							}
						}
						//这里自定义响应数据的反序列化方式
						else -> {
							val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).run {
								if (OkExt.lenientJson) {
									setLenient()
								}
								create()
							}
							val data = gson.fromJson<BaseResponse<List<LikeEntity>>>(
								body.string(),
								object : TypeToken<BaseResponse<List<LikeEntity>>>() {}.type
							)
							deferred.complete(data)
						}
					}
				} else {
					// A failed status only closes the body; the fail handler receives null, not an
					// exception.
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
			if (body.success) {
				// A null or empty list leaves likeListLiveData unchanged, so the previous value
				// stays.
				if (!body.data.isNullOrEmpty()) {
					AppVM.likeListLiveData.postValue(body.data)
					body.data?.let { d ->
						d.forEach {
							// Each image is preloaded right after posting, so it can already be
							// cached when the list is shown.
							it.img.preloadImage()
						}
					}
				}
			}
		}
	}
}
