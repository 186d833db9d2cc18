/*
 * Fetches FamilyMemberEntity records for patriarchId, sending current and size as string
 * parameters, and returns the list or null on any failure. The GET call runs synchronously inside
 * the suspend function, and every path completes a CompletableDeferred before it is awaited, so
 * the await does not suspend. A missing network, a non-success status, a null body or a thrown
 * exception all end in null.
 */
package com.fenvidex.liveapp.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun getFamilyMembers(
    patriarchId: String,
    current: Int,
    size: Int
): List<FamilyVM.FamilyMemberEntity>? {
    val wrapper = http("seal-live-userext/family/selectUserFamilyAnchormanList")
        .params(
            mapOf(
                "patriarchId" to patriarchId,
                "current" to "$current",
                "size" to "$size"
            )
        )
    val request = wrapper.buildGetRequest()

    // Typed Any? so each branch can complete it; the caller casts to the expected response shape
    // after awaiting.
    val deferred = CompletableDeferred<Any?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
        )
        // Lets other code holding the tag cancel the in-flight call; the finally block removes the
        // entry whether execute returns or throws.
        OkExt.requestCache[wrapper.tag()] = call
        // Cancel the network call when the awaiting coroutine is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            val body = response.body()
            // body() can be null, and a non-2xx response counts as a failure even when it has a
            // body.
            if (response.isSuccessful && body != null) {
                val responseType: Class<*> = BaseResponse::class.java
                if (responseType == String::class.java) {
                    deferred.complete(body.string())
                } else if (responseType == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    body.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file)
                } else {
                    val json = body.string()
                    // JSON dates are parsed with the shared OkExt.dateFormat, and lenient parsing
                    // is turned on only when OkExt.lenientJson is set.
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    // The anonymous TypeToken keeps the nested generic type at runtime, so Gson
                    // builds FamilyMemberEntity objects rather than untyped maps.
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>>(
                            json,
                            object : TypeToken<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>>() {}.type
                        )
                    )
                }
            } else {
                body?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            // Covers I/O errors from execute and Gson parse errors alike; both yield a null
            // result.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }

    // The unchecked cast is not verified at runtime; a null response, data or records all give a
    // null return.
    @Suppress("UNCHECKED_CAST")
    val result = deferred.await() as BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>>?
    return result?.data?.records
}
