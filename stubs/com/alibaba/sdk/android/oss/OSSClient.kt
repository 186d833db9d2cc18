// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss), cloud upload: every upload reports success, nothing is stored.
package com.alibaba.sdk.android.oss

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File

class OSSClient @JvmOverloads constructor(context: Context?, val endpoint: String?, credentialProvider: OSSCredentialProvider?, conf: ClientConfiguration? = null) {
    /** Reports the file's size as progress, then success. */
    fun asyncPutObject(request: PutObjectRequest, callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>?) {
        // Callbacks run on the main thread here, whereas Aliyun OSS calls them from a worker
        // thread, and no task is returned to cancel.
        Handler(Looper.getMainLooper()).post {
            val size = request.uploadFilePath?.let { File(it).length() } ?: request.uploadData?.size?.toLong() ?: 0L
            request.progressCallback?.onProgress(request, size, size)
            callback?.onSuccess(request, PutObjectResult())
        }
    }
}

class ClientConfiguration

open class ClientException(message: String?) : Exception(message)

open class ServiceException(
    val statusCode: Int, message: String?, val errorCode: String?, val requestId: String?, val hostId: String?, val rawMessage: String?,
) : Exception(message)
