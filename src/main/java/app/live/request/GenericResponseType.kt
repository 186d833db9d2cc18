/*
 * Gson type token that keeps the full BaseResponse<Any> generic type at runtime.
 */
package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken

class GenericResponseType : TypeToken<BaseResponse<Any>>()
