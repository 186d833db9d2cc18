/*
 * Gives Gson the full generic type of an upload BaseResponse.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.UploadResult

    class UploadResultType :TypeToken<BaseResponse<UploadResult>>()
