package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse

/**
 * Keeps Boolean? as a runtime type argument so Gson parses data as a boolean.
 */
class BooleanResponseType: com.google.gson.reflect.TypeToken<BaseResponse<Boolean?>>(){

}
