package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import db.a_2

/**
 * Supplies the full generic type BaseResponse<Any> to Gson when parsing.
 */
class CloseMicResponseType : a_2<BaseResponse<Any>>()
