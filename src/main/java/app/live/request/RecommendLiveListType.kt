package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import db.a_2

/**
 * The type argument must stay BaseResponse<ArrayList<LiveInfo>>, the type getRecommendLiveList
 * parses into.
 */
class RecommendLiveListType : a_2<BaseResponse<ArrayList<LiveInfo>>>()
