package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

/**
 * Captures BaseResponse<Any> so Gson can parse the reply whose success and msg fields are read.
 */
class UnforbiddenResponseType : TypeToken<BaseResponse<Any>>()
