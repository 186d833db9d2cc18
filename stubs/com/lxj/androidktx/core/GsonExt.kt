// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: JSON extensions the app calls.
package com.lxj.androidktx.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@PublishedApi
internal val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

fun Any.toJson(dateFormat: String = "yyyy-MM-dd HH:mm:ss", lenient: Boolean = false): String =
    GsonBuilder().setDateFormat(dateFormat).apply { if (lenient) setLenient() }.create().toJson(this)

inline fun <reified T> String.fromJson(dateFormat: String = "yyyy-MM-dd HH:mm:ss", lenient: Boolean = false): T? = try {
    GsonBuilder().setDateFormat(dateFormat).apply { if (lenient) setLenient() }.create()
        .fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}
