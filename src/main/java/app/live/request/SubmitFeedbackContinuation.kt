package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.UploadResult
import java.io.File
import app.live.request.HomeViewModel as HelperVM

suspend fun HelperVM.submitFeedback(
    problemType: String,
    problemDescribe: String,
    whatsapp: String?,
    phone: String?,
    imagePaths: List<String>?
): Any? {
    val params = hashMapOf(
        "problemType" to problemType,
        "problemDescribe" to problemDescribe,
        "whatsapp" to (whatsapp.orEmpty()),
        "phone" to (phone.orEmpty())
    )
    if (!imagePaths.isNullOrEmpty()) {
        // Each image is uploaded first; the feedback carries the returned file names
        val imgList = imagePaths.map {
            val upResponse = "seal-live-resource/oss/endpoint/put-public-file".http()
                .params(mapOf("file" to File(it)))
                .post<BaseResponse<UploadResult>>().await()
            // A failed upload leaves an empty name, so images a, failed, c join as "a,,c".
            return@map upResponse?.data?.name.orEmpty()
        }
        params["problemImgs"] = imgList.joinToString(",")
    }
    val response = "seal-live-system/feedback/submit".http()
        .params(params, true)
        .post<BaseResponse<Any>>().await()
    // Null is returned for a missing reply or one marked unsuccessful; absent data yields
    // an empty string.
    if (response == null || !response.success) {
        resultData.postError(response?.msg.orEmpty())
        return null
    }
    return response?.data ?: ""
}
