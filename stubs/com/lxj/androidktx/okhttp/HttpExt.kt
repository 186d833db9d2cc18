// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the http() DSL (get/post/await/getAsync, HttpCallback).
package com.lxj.androidktx.okhttp

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface HttpCallback<T> {
    fun onSuccess(t: T)
    fun onFail(e: IOException) {}
}

fun String.http(httpTag: Any = this, baseUrlTag: String = OkExt.DefaultUrlTag) = RequestWrapper(this, httpTag, baseUrlTag)

@JvmName("httpOf")
fun http(url: String, httpTag: Any = url, baseUrlTag: String = OkExt.DefaultUrlTag) = RequestWrapper(url, httpTag, baseUrlTag)

inline fun <reified T> RequestWrapper.get(): Deferred<T?> = execute(buildGetRequest(), object : TypeToken<T>() {}.type)

inline fun <reified T> RequestWrapper.post(): Deferred<T?> = execute(buildPostRequest(), object : TypeToken<T>() {}.type)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend inline fun <reified T> RequestWrapper.await(): T? = this.await<T>()

fun RequestWrapper.params(vararg pairs: Pair<String, Any?>, isJson: Boolean = false) = params(mapOf(*pairs), isJson)

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
inline fun <reified T> RequestWrapper.getAsync(): Deferred<T?> = GlobalScope.async(Dispatchers.IO) { get<T>().await() }

fun <T> RequestWrapper.get(cb: HttpCallback<T>) = enqueue(buildGetRequest(), cb)

fun <T> RequestWrapper.post(cb: HttpCallback<T>) = enqueue(buildPostRequest(), cb)

@PublishedApi
internal fun <T> RequestWrapper.execute(request: Request, type: Type): Deferred<T?> {
    val deferred = CompletableDeferred<T?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        return deferred
    }
    val call = OkExt.okHttpClient.newCall(b_2.a(this, a_2.a(request, request)))
    OkExt.requestCache[tag()] = call
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(tag())
            call.cancel()
        }
    }
    try {
        val response = call.execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            deferred.complete(parse(body, type))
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
        OkExt.requestCache.remove(tag())
    }
    return deferred
}

@Suppress("UNCHECKED_CAST")
private fun <T> RequestWrapper.parse(body: ResponseBody, type: Type): T = when (type) {
    String::class.java -> body.string()
    File::class.java -> File(savePath).also { f ->
        f.parentFile?.mkdirs()
        body.byteStream().use { input -> f.outputStream().use { input.copyTo(it) } }
    }
    else -> GsonBuilder().setDateFormat(OkExt.dateFormat).apply { if (OkExt.lenientJson) setLenient() }
        .create().fromJson<Any>(body.string(), type)
} as T

private fun <T> RequestWrapper.enqueue(request: Request, cb: HttpCallback<T>) {
    if (!NetworkUtils.isConnected()) {
        cb.onFail(IOException("Network is not available!"))
        return
    }
    val type = cb.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
        .firstOrNull { it.rawType == HttpCallback::class.java }?.actualTypeArguments?.get(0) ?: Any::class.java
    val call = OkExt.okHttpClient.newCall(b_2.a(this, a_2.a(request, request)))
    OkExt.requestCache[tag()] = call
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            OkExt.requestCache.remove(tag())
            cb.onFail(e)
            OkExt.globalFailHandler?.invoke(e)
        }

        override fun onResponse(call: Call, response: Response) {
            OkExt.requestCache.remove(tag())
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                response.close()
                cb.onFail(IOException("request to ${request.url()} is fail; http code: ${response.code()}!"))
                return
            }
            val result = try {
                parse<T>(body, type)
            } catch (e: Exception) {
                cb.onFail(e as? IOException ?: IOException(e))
                return
            }
            cb.onSuccess(result)
        }
    })
}
