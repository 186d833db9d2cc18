// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: downloads and installs an update APK.
package com.lxj.androidktx.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

data class CommonUpdateInfo(
    var apkUrl: String? = null,
    var updateContent: String? = null,
    var packageName: String? = null
)

object VersionUpdateUtil {
    private val main = Handler(Looper.getMainLooper())

    /** Downloads [info]'s APK, reporting percent to [onUpdate] and the file to [onFinish], then installs it when [autoInstall]. */
    fun downloadAndInstallApk(
        context: Context,
        info: CommonUpdateInfo,
        onFinish: ((File) -> Unit)? = null,
        showNotification: Boolean = false,
        onUpdate: ((Int) -> Unit)? = null,
        autoInstall: Boolean = true
    ) {
        val url = info.apkUrl ?: return
        val file = File(DirManager.downloadDir, "update-${url.hashCode()}.apk")
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = e.printStackTrace()

            override fun onResponse(call: Call, response: Response) {
                val body = response.body() ?: return
                val total = body.contentLength()
                var done = 0L
                var last = -1
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != last) {
                                last = percent
                                main.post { onUpdate?.invoke(percent) }
                            }
                        }
                    }
                }
                main.post {
                    onUpdate?.invoke(100)
                    onFinish?.invoke(file)
                    if (autoInstall) AppUtils.installApp(file)
                }
            }
        })
    }
}
