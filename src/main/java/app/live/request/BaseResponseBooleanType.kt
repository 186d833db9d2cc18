/*
 * Captures the BaseResponse<Boolean> generic type so Gson can parse replies into it.
 */
package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken

class BaseResponseBooleanType : TypeToken<BaseResponse<Boolean>>()
