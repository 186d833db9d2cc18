/*
 * Captures the full generic type BaseResponse<Any> for Gson deserialization.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class BaseResponseTypeToken : TypeToken<BaseResponse<Any>>()
