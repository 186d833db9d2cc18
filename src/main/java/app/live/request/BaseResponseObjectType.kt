/*
 * Captures BaseResponse<Any> as a Gson TypeToken, keeping its generic argument at runtime.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

private class BaseResponseObjectType: TypeToken<BaseResponse<Any>>()
