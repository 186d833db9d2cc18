/*
 * Starts a live broadcast through four steps that must run in order: a POST to startLive with the
 * room settings, an RTM login, joining the channel returned by startLive, and a GET to
 * liveSuccess. Any failed step posts an error to liveInfoState or loginResult and returns null, so
 * no later step runs. On success, fields of the returned LiveInfo are stored in the shared
 * RtmViewModel and PermissionManager objects, and the LiveInfo is returned.
 */
package com.fenvidex.liveapp.vm

import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.live.request.LiveViewModel
import app.live.request.PermissionManager
import app.rtm.RtmViewModel
import app.live.ui3.showToast

//开始直播
suspend fun LiveViewModel.startLive(
    context: CoroutineScope?,
    roomName: String,
    latitude: String,
    longitude: String,
    state: String,
    city: String,
    gameRoom: Int,
    gameId: String,
    roomLayout: Int,
    enableShowLocation: Boolean
): LiveInfo? {
    // Only a Ticket room sends roomPassword as ticketsGiftId and roomNotice as ticketsGiftsNum,
    // and only a Key room sends roomTitle as roomPassword; other rooms send empty strings for
    // these fields. privateRoom is 1 for Key, 2 for Ticket and 0 otherwise.
    val data = mapOf(
        "roomName" to roomName,
        "latitude" to latitude,
        "longitude" to longitude,
        "state" to state,
        "city" to city,
        "gameRoom" to gameRoom,
        "gameId" to gameId,
        "roomLayout" to roomLayout,
        "enableShowLocation" to enableShowLocation,
        "ticketsGiftId" to (if (LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Ticket) LiveRoomInfo.roomPassword else ""),
        "ticketsGiftsNum" to (if (LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Ticket) LiveRoomInfo.roomNotice else ""),
        "roomPassword" to (if (LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Key) LiveRoomInfo.roomTitle else ""),
        "privateRoom" to (if (LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Key) 1 else if (LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Ticket) 2 else 0)
    )
    val res = withContext(Dispatchers.IO) { http("seal-live-user/liveroom/startLive").params(data, true).post<BaseResponse<LiveInfo>>().await() }
    // A null response or a null success flag counts as failure, and the toast and error then carry
    // a possibly null message.
    if (res?.success != true) {
        showToast(context, res?.msg)
        liveInfoState.postError(res?.msg)
        return null
    }
    LogUtils.log(3, "startLive", "res success")
    val loginRes = RtmViewModel.loginRtmAsync().await()

    if (!loginRes) {
        loginResult.postError("声网登录失败")
        return null
    }
    LogUtils.log(3, "startLive", "loginRes success")
    val joinRes = RtmViewModel.joinChannelAsync(res.data?.channelId.toString(), true).await()
    if (!joinRes) {
        loginResult.postError("start live timeout")
        return null
    }
    LogUtils.log(3, "startLive", "joinRes success")
    val liveSuccessRes = withContext(Dispatchers.IO) { http("seal-live-user/liveroom/liveSuccess").get<BaseResponse<Boolean>>().await() }
    // Only data that is exactly true counts as success; false or null ends in the failure branch.
    if (liveSuccessRes?.data == true) {
        LogUtils.log(3, "startLive", "liveSuccess success")
        RtmViewModel.appRoleNum = res.data?.userRoleNum
        RtmViewModel.currentAnchorId = res.data?.anchormanId
        RtmViewModel.liveInfo = res.data
        val anchormanId = res.data?.anchormanId ?: ""
        val roomId = res.data?.roomId ?: ""
        // If anchormanId or roomId is null, an empty string is stored instead.
        PermissionManager.pendingUserIds.remove(anchormanId)
        PermissionManager.setUserPermissions(res.data?.appFuncVOList)
        PermissionManager.anchormanId = anchormanId
        PermissionManager.roomId = roomId
        // Visibility is true unless invisibility equals 1, so a null invisibility counts as
        // visible.
        PermissionManager.visibleState.postValueAndSuccess(res.data?.invisibility != 1)
        return res.data
    } else {
        loginResult.postError("开播失败")
        return null
    }
}
