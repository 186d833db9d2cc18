package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.coroutineScope

/** The live-room calls of [LiveViewModel], each handing on to its request. */
object HomeApi {
    suspend fun getAnchorInfo(anchorId: String) = LiveAnchorInfoRequest(anchorId).execute()

    suspend fun getLiveEndData(roomId: String) = LiveEndDataRequest(roomId).execute()

    suspend fun pkTop10(accid: String) = PkTop10Request(accid).execute()

    suspend fun getRealtimeLiveData(anchormanId: String) = app.live.request.getRealtimeLiveData(anchormanId)

    /** outRoom, then the RTM channel is left; a refusal is posted to [viewModel].roomInfo. */
    suspend fun leaveRoom(roomId: String, viewModel: LiveViewModel) = ExitRoomAction(roomId, viewModel)()

    /** The recommended rooms (one page only). */
    suspend fun recommendedLiveRooms(page: Int) = getRecommendLiveList()

    suspend fun attentionLiveRooms(): ArrayList<LiveInfo>? =
        "seal-live-user/ranking/attention".http().params(mapOf("current" to 1, "size" to 40))
            .get<BaseResponse<ListWrapper<LiveInfo>>>().await()?.data?.records?.let { ArrayList(it) }

    /** Follows or unfollows [userId]; there is no data to post. */
    suspend fun follow(userId: String, follow: Boolean): Nothing? {
        val path = if (follow) "seal-live-user/attention/attention" else "seal-live-user/attention/unattention"
        path.http().params(mapOf("attentionedUserId" to userId), true).post<BaseResponse<Any>>().await()
        return null
    }

    /** Sets the room type ([type]) and its password. */
    suspend fun checkRoomPassword(type: Int, password: String) = coroutineScope { setPasswordRoom(this, type, password) }

    /** The server keeps no list of notified channels; the sent ids stay in [NotifiedTargets]. */
    suspend fun syncNotifiedTargets() = Unit
}

/** Channels that were already sent the entry notice (LiveViewModel.sendChatMessage). */
object NotifiedTargets {
    val ids = HashSet<String>()
}
