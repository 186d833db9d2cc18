// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: SharedPreferences extensions the app calls.
package com.lxj.androidktx.core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX

fun Any.sp(name: String = AndroidKTX.sharedPrefName): SharedPreferences =
    AndroidKTX.context.getSharedPreferences(name, Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()
fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()
fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
fun SharedPreferences.putStringSet(key: String, value: Set<String>?) = edit().putStringSet(key, value).apply()
fun SharedPreferences.remove(key: String) = edit().remove(key).apply()

/** Stores [value] as JSON. */
fun SharedPreferences.putObject(key: String, value: Any?) = putString(key, value?.toJson())

inline fun <reified T> SharedPreferences.getObject(key: String): T? {
    val json = getString(key, null) ?: return null
    return try {
        gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}
