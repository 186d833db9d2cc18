/*
 * Captures BaseResponse<MicGuestInfo> as a full generic type for Gson deserialization.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicGuestInfo

class GuestMicResponseType : TypeToken<BaseResponse<MicGuestInfo>>()
