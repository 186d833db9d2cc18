/*
 * Reacts to network changes by posting connection state to app-wide LiveData. On reconnect while
 * logged in, it refetches RTM info and ads, and reloads the room list if it is empty.
 */
package app.live.request

import app.rtm.RtmViewModel
import com.blankj.utilcode.util.NetworkUtils

/**
 * NetworkStateListener：网络连接/断开监听
 */
class NetworkStateListener : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // 记录网络已连接
        OssLogUploader.appendLog("network connected")
        // 通知应用层面网络已连接
        AppVM.logoutLiveData.postValueAndSuccess(true)
        // logoutLiveData gets true here and false on disconnect, so observers read it as an online
        // flag.
        AppVM.networkStateLiveData.postValueAndSuccess(networkType)
        // 已登录时重新加载相关数据
        if (AppVM.isLoggedIn()) {
            RtmViewModel.fetchAgoraRtmInfo()
            AdViewModel.refresh()
            RoomListViewModel.loadRoomListIfEmpty()
        }
    }

    override fun onDisconnected() {
        // 通知应用层面“已下线”
        AppVM.logoutLiveData.postValueAndSuccess(false)
        // 记录日志
        OssLogUploader.appendLog("network disconnected !!!")
    }
}
