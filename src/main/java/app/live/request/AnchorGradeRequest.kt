/*
 * Fetches the user's grade info with a single GET request, sending danType 2 as a query parameter.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GradeInfo

class AnchorGradeRequest {
    suspend fun execute(): GradeInfo? {
        val url = "seal-live-user/getUserGrade"
        val params = mapOf("danType" to 2)
        val request = url.http().params(params)
        val response = request.get<BaseResponse<GradeInfo>>().await()
        // Returns null if the response or its data is null.
        return response?.data
    }
}
