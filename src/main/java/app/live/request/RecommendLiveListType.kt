/*
 * Gson type token for a BaseResponse wrapping an ArrayList of LiveInfo.
 */
package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.google.gson.reflect.TypeToken

class RecommendLiveListType : TypeToken<BaseResponse<ArrayList<LiveInfo>>>()
