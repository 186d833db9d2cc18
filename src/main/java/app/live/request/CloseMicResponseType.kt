/*
 * Captures BaseResponse<Any> so Gson can parse close-mic replies into it.
 */
package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken

class CloseMicResponseType : TypeToken<BaseResponse<Any>>()
