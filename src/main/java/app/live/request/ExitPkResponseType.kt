/*
 * Gson type token for BaseResponse whose data may be any JSON value.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class ExitPkResponseType : TypeToken<BaseResponse<Any>>()
