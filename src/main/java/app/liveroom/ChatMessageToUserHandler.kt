/*
 * Opens the user detail for the sender of a chat message, built as a SimpleUser from the sender
 * fields. A null name or room id becomes an empty string, and a null nobility grade becomes 0.
 */
package app.liveroom

import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.SimpleUser

class ChatMessageToUserHandler(val owner: LiveRoomFragment) : Function1<ChatMsgData, Unit> {
    override fun invoke(data: ChatMsgData) {
        owner.showUserDetail(
            SimpleUser(
                id = data.fromUserId,
                name = data.fromUserName ?: "",
                avatar = data.fromUserAvatar,
                roomId = data.roomId ?: "",
                userDan = data.fromUserDan,
                userGrade = data.fromUserLevel,
                nobilityGrade = data.fromUserNobilityGrade ?: 0
            )
        )
    }
}
