/*
 * Sends a GET for the gift-ranking appearance setting, keyed by the anchorman id, or by the user
 * id when that is null or empty.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RankViewModel

class ShowSelfRankCall(private val vm: RankViewModel) {

    suspend operator fun invoke(): Boolean? {
        val response = "seal-live-user/rankcloakingconf/userAnchormanGiveGiftsRankingAppearance".http()
            .params(mapOf("anchormanId" to "${if (vm.anchormanId.isNullOrEmpty()) vm.userId else vm.anchormanId}"))
            .get<BaseResponse<Any>>()
            .await()
        
        // Null when no response arrived; otherwise only the success flag, with the body ignored.
        return response?.success
    }
}
