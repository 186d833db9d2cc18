package app.live.request

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.AndroidKTX
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Gathers the anchor's streaming log lines and uploads them to cloud storage; a successful upload empties the buffer. */
object OssLogUploader {
    @JvmField
    val instance = this

    var logBuffer = StringBuffer()

    /** The storage place is part of the app's hidden settings. */
    private const val endpoint = ""
    private const val bucket = ""

    @JvmStatic
    fun appendLog(msg: String) {
        logBuffer.append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())).append(' ').append(msg).append('\n')
        LogUtils.dTag("OssLogUploader", msg)
    }

    @JvmStatic
    fun uploadLog() {
        if (logBuffer.isEmpty()) return
        val userId = AppVM.userLiveData.value?.id ?: "0"
        val file = File(AndroidKTX.context.cacheDir, "live_log_${userId}_${System.currentTimeMillis()}.txt")
        file.writeText(logBuffer.toString())
        val request = PutObjectRequest(bucket, "log/$userId/${file.name}", file.absolutePath)
        OSSClient(AndroidKTX.context, endpoint, OSSPlainTextAKSKCredentialProvider("", "")).asyncPutObject(request, OssUploadCallback2(file))
    }
}
