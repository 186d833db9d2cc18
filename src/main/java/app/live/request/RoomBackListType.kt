package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RoomBackItem

/**
 * Captures BaseResponse<List<RoomBackItem>> as a full generic type for Gson parsing.
 */
class RoomBackListType : TypeToken<BaseResponse<List<RoomBackItem>>>()
