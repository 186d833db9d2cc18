/*
 * Holds the full generic type so Gson can rebuild BaseResponse<Any>.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse

class SendCommentResponseType : TypeToken<BaseResponse<Any>>()
