/*
 * Gson type token for the recommended-rooms BaseResponse<ArrayList<LiveInfo>> payload.
 */
package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.google.gson.reflect.TypeToken

class RecommendRoomsType : TypeToken<BaseResponse<ArrayList<LiveInfo>>>()
