// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the app's working directories.
package com.lxj.androidktx.util

import com.lxj.androidktx.AndroidKTX
import java.io.File

/** Folders under the app's external files dir (internal when absent), created on first use. */
object DirManager {
    private fun dir(name: String): String {
        val ctx = AndroidKTX.context
        val root = ctx.getExternalFilesDir(null) ?: ctx.filesDir
        return File(root, name).apply { mkdirs() }.absolutePath
    }

    @get:JvmName("cacheDirValue") val cacheDir get() = dir("cache")
    @get:JvmName("downloadDirValue") val downloadDir get() = dir("download")
    @get:JvmName("shareDirValue") val shareDir get() = dir("share")

    fun getCacheDir() = cacheDir
    fun getShareDir() = shareDir
    fun getJsonDir() = dir("json")
    fun getCrashDir() = dir("crash")
    fun getShortVideoCache() = dir("shortVideoCache")
}
