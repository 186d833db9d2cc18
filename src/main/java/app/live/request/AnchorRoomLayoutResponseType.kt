/*
 * Gson type token that keeps the generic `BaseResponse<MicGuestInfo>` argument at runtime for
 * parsing the room-layout reply.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicGuestInfo

class AnchorRoomLayoutResponseType : TypeToken<BaseResponse<MicGuestInfo>>()
