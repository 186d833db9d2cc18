// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: OkExt, the OkHttp client and settings the app uses.
package com.lxj.androidktx.okhttp

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object OkExt {
    const val DefaultUrlTag = "_OkExtDefaultUrl_"
    const val NoBaseUrl = "_OkExtNoBaseUrl_"

    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    val requestCache = ConcurrentHashMap<Any, Call>()
    var globalFailHandler: ((Throwable?) -> Unit)? = null
    var lenientJson = false
    var dateFormat = "yyyy-MM-dd HH:mm:ss"
    val globalHeaders = ConcurrentHashMap<String, String>()

    fun headers(headers: Array<Pair<String, String>>): OkExt {
        headers.forEach { globalHeaders[it.first] = it.second }
        return this
    }

    fun headers(header: Pair<String, String>) = headers(arrayOf(header))

    fun interceptors(vararg interceptors: Interceptor): OkExt {
        okHttpClient = okHttpClient.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return this
    }

    fun setGlobalFailHandler(handler: (Throwable?) -> Unit): OkExt {
        globalFailHandler = handler
        return this
    }
}
