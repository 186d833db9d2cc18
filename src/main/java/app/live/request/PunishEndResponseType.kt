/*
 * Type token for BaseResponse<Any>, leaving the data payload untyped for Gson.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class PunishEndResponseType : TypeToken<BaseResponse<Any>>()
