// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: RequestWrapper, the request the http() DSL builds.
package com.lxj.androidktx.okhttp

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

class RequestWrapper(private val url: String, private val httpTag: Any = url, private val baseUrlTag: String = OkExt.DefaultUrlTag) : RequestWrapperBase() {
    private val params = LinkedHashMap<String, Any>()
    private var isJson = false

    fun tag(): Any = httpTag

    fun savePath(path: String): RequestWrapper {
        savePath = path
        return this
    }

    fun params(map: Map<String, Any?>, isJson: Boolean = false): RequestWrapper {
        map.forEach { (k, v) -> if (v != null) params[k] = v }
        this.isJson = isJson
        return this
    }

    fun params(pair: Pair<String, Any?>, isJson: Boolean = false) = params(mapOf(pair), isJson)

    /** GET and parse the body as T (null on any failure). */
    suspend inline fun <reified T> await(): T? = withContext(Dispatchers.IO) { get<T>().await() }

    private fun fullUrl(): String =
        if (baseUrlTag == OkExt.NoBaseUrl || url.startsWith("http://") || url.startsWith("https://")) url
        else com.lxj.androidktx.base.Ext.domain + url

    private fun builder() = Request.Builder().headers(Headers.of(OkExt.globalHeaders)).tag(httpTag)

    fun buildGetRequest(): Request {
        val u = HttpUrl.get(fullUrl()).newBuilder()
        params.forEach { (k, v) -> u.addQueryParameter(k, v.toString()) }
        return builder().url(u.build()).get().build()
    }

    fun buildPostRequest(): Request {
        val body: RequestBody = when {
            isJson -> RequestBody.create(MediaType.get("application/json; charset=utf-8"), Gson().toJson(params))
            params.values.any { it is File } -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) ->
                    if (v is File) addFormDataPart(k, v.name, RequestBody.create(MediaType.get("application/octet-stream"), v))
                    else addFormDataPart(k, v.toString())
                }
            }.build()
            else -> FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
        }
        return builder().url(fullUrl()).post(body).build()
    }
}
