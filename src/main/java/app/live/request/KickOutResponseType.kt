/*
 * Gson type token that keeps BaseResponse<Any> generic at runtime.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class KickOutResponseType : TypeToken<BaseResponse<Any>>()
