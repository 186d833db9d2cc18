/*
 * Keeps BaseResponse<RealtimeLiveData> as a runtime type for Gson deserialization.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RealtimeLiveData

class RealtimeLiveDataTypeToken : TypeToken<BaseResponse<RealtimeLiveData>>() {}
