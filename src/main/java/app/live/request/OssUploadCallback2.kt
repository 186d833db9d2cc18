/*
 * Handles the result of an object upload. On success it gives OssLogUploader a new empty log
 * buffer and deletes the uploaded local file. On failure it only prints and logs the error
 * details, so both the buffer contents and the file are left in place.
 */
package app.live.request

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

class OssUploadCallback2(private val file: File) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        LogUtils.d("PutObject UploadSuccess")
        OssLogUploader.logBuffer = StringBuffer()
        FileUtils.delete(file)
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 请求异常。
        clientException?.printStackTrace()
        // Either exception may be null, so each field is read with a safe call and may be logged
        // as null.
        LogUtils.e("ErrorCode", serviceException?.errorCode)
        LogUtils.e("RequestId", serviceException?.requestId)
        LogUtils.e("HostId", serviceException?.hostId)
        LogUtils.e("RawMessage", serviceException?.rawMessage)
    }
}
