/*
 * Handles the result of an OSS PutObject upload of one local file. A failure only logs the client
 * exception and the service error details. A success empties OssLogUploader's shared log buffer
 * and deletes the file, so the file and the buffer are kept whenever the upload fails.
 */
package app.live.request

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File

class OssUploadCallback(private val file: File): OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 请求异常。
        clientException?.printStackTrace()
        // 服务异常。
        com.blankj.utilcode.util.LogUtils.e("ErrorCode", serviceException?.errorCode);
        // When the failure is client-side, serviceException is null and these calls log null
        // values.
        com.blankj.utilcode.util.LogUtils.e("RequestId", serviceException?.requestId);
        com.blankj.utilcode.util.LogUtils.e("HostId", serviceException?.hostId);
        com.blankj.utilcode.util.LogUtils.e("RawMessage", serviceException?.rawMessage);
    }

    override fun onSuccess(
        request: PutObjectRequest?,
        result: PutObjectResult?
    ) {
        com.blankj.utilcode.util.LogUtils.d("PutObject UploadSuccess")
        // The buffer is swapped for a new empty one only after the server has accepted the upload.
        OssLogUploader.instance.logBuffer = StringBuffer()
        com.blankj.utilcode.util.FileUtils.delete(file)
    }

}
