/*
 * Sends one chat line from the live room input. While the anchor's id is in the pending-user set,
 * it refuses the send. Otherwise it echoes the message locally through onChatEvent52, logs a Chat
 * event to AppsFlyer, Firebase and Adjust, and posts the text to the server with
 * sendCommonMessage. Whether the input popup holds an atInfo sets both the local message type (14
 * with at-target fields, else 4) and the server type ("1" with the at-user as receiver, else "2"
 * with an empty receiver). Sender fields are read from AppVM.userLiveData at call time. The result
 * is true only when the send went ahead.
 */
package app.liveroom

import android.os.Bundle
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import app.live.request.AppVM
import app.live.request.PermissionManager as PendingUserManager
import app.live.request.sendCommonMessage

internal class ChatSendAction(
    private val roomFragment: LiveRoomFragment
) : (String) -> Boolean {
    override fun invoke(content: String): Boolean {
        var isPending = false
        // With no liveInfo the lookup uses an empty string, so the send is blocked only if "" is
        // among the pending ids.
        if (PendingUserManager.pendingUserIds.contains(roomFragment.liveInfo?.anchormanId ?: "")) {
            ToastUtils.showShort(roomFragment.string(R.string.txt_wait_the_request))
            // On this path nothing is echoed, logged or sent.
            return false
        } else {
            // isPending records whether an at-target existed when the send started, and later
            // picks the server type and receiver.
            if (roomFragment.chatInputPopup?.atInfo != null) {
                isPending = true
            }

            if (roomFragment.chatInputPopup?.atInfo == null) {
                // Plain message: with no user loaded, level defaults to 0, dan to 1 and avatar to
                // ""; a null id or name becomes the string "null".
                roomFragment.onChatEvent52(
                    BaseRtmMessage(
                        4, ChatMsgData(
                            AppVM.userLiveData.value?.id.toString(),
                            content = content,
                            fromUserName = AppVM.userLiveData.value?.name.toString(),
                            fromUserGoodNumber = AppVM.userLiveData.value?.isGoodNumber ?: false,
                            isAgent = AppVM.userLiveData.value?.isAgent ?: false,
                            fromUserLevel = AppVM.userLiveData.value?.userGrade ?: 0,
                            fromUserDan = AppVM.userLiveData.value?.userDan ?: 1,
                            fromUserAvatar = AppVM.userLiveData.value?.avatar ?: "",
                            fromUserNobilityGrade = AppVM.userLiveData.value?.nobilityGrade,
                            anchorUserRole = roomFragment.liveInfo?.userRoleNum,
                            fromUserDecorations =   AppVM.userLiveData.value?.userDecorationsVO
                        )
                    )
                )
            } else {
                // At-reply message: the target's id and name come from atInfo, which this branch
                // requires to be non-null.
                roomFragment.onChatEvent52(
                    BaseRtmMessage(
                        14, ChatMsgData(
                            AppVM.userLiveData.value?.id.toString(),
                            content = content,
                            fromUserName = AppVM.userLiveData.value?.name.toString(),
                            fromUserDan =  AppVM.userLiveData.value?.userDan ?: 1,
                            fromUserAvatar = AppVM.userLiveData.value?.avatar.toString(),
                            fromUserLevel = AppVM.userLiveData.value?.userGrade ?: 1,
                            atUserId = roomFragment.chatInputPopup!!.atInfo!!.fromUserId,
                            atUserName = roomFragment.chatInputPopup!!.atInfo!!.fromUserName,
                            isAgent = AppVM.userLiveData.value?.isAgent ?: false,
                            fromUserGoodNumber =   AppVM.userLiveData.value?.isGoodNumber ?: false,
                            fromUserNobilityGrade = AppVM.userLiveData.value?.nobilityGrade ?: 0,
                            anchorUserRole = roomFragment.liveInfo?.userRoleNum,
                            fromUserDecorations = AppVM.userLiveData.value?.userDecorationsVO
                        )
                    )
                )
            }

            AppsFlyerLib.getInstance().logEvent(
                AndroidKTX.context,
                "Chat",
                mapOf("install_channel" to "GooglePlay")
            )
            FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("Chat", Bundle())
            com.adjust.sdk.Adjust.trackEvent(
                AdjustEvent("Chat").apply {
                    eventToken = "YOUR_ADJUST_EVENT_TOKEN"
                    addCallbackParameter("install_channel", "GooglePlay")
                }
            )

            // The local echo and all three analytics events happen before this send is started.
            roomFragment.giftViewModel.genericState.launchAndSmartPost { sendCommonMessage(
                roomFragment.liveInfo?.channelId ?: "",
                content,
                if (isPending) "1" else "2",
                receiverId = if (isPending) {
                    // atInfo is read again here rather than captured, so it must still be set when
                    // this block runs.
                    roomFragment.chatInputPopup!!.atInfo!!.fromUserId
                } else {
                    ""
                },
                roomFragment.liveInfo?.roomId ?: "",AppVM.userLiveData.value?.id.toString()
                ) }
            // True does not reflect the server call's result.
            return true
        }
    }
}
