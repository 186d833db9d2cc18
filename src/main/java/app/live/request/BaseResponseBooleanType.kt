package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import db.a_2

/**
 * Supplies the full generic type BaseResponse<Boolean> to Gson when parsing.
 */
class BaseResponseBooleanType : a_2<BaseResponse<Boolean>>()
