/*
 * Gson type token that keeps the BaseResponse<Boolean> argument after erasure.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class BooleanResponseType : TypeToken<BaseResponse<Boolean>>()
