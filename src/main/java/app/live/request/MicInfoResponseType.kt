/*
 * Type token so that Gson parses data as MicInfo, not a map.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicInfo

class MicInfoResponseType : TypeToken<BaseResponse<MicInfo>>()
