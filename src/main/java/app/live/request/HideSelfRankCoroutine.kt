/*
 * Requests cloaking on the anchorman's gift ranking and returns the server's success flag, or null
 * when no response comes back.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RankViewModel

suspend fun hideSelfRankCoroutine(
        rankParams: RankViewModel
    ): Boolean? {
        return http("seal-live-user/rankcloakingconf/userAnchormanGiveGiftsRankingCloaking")
            .params(MapUtils.pairToMap("anchormanId",
                (if (rankParams.anchormanId.isNullOrEmpty()) rankParams.userId else rankParams.anchormanId).toString()))
            .get<BaseResponse<Any>>().await()?.success
    }
