package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import db.a_2

/**
 * The type argument BaseResponse<Any> gives data no specific declared type.
 */
class GenericResponseType : a_2<BaseResponse<Any>>()
