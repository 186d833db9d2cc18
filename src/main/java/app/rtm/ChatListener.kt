/*
 * Declares the receiver for chat messages: 64 callbacks with no default bodies, so each
 * implementer must provide them all. Fifty-nine take a BaseRtmMessage wrapping ChatMsgData. The
 * rest take two flags, nothing, a nullable String or a UserChangeInfo. The interface fixes only
 * signatures; the caller decides which message arrives at which callback.
 */
package app.rtm

import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.agora.UserChangeInfo

interface ChatListener {

    /**
     * Each numbered callback receives the whole wrapped message, so implementers read what they
     * need from it themselves.
     */
    fun onChatEvent01(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent02(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent03(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent04(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Gets two booleans in place of a message; both must be supplied on every call, since neither
     * has a default.
     */
    fun onChatEvent05(joinsAllowed: Boolean, guestsFull: Boolean)

    fun onChatEvent06(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent07(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent08(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent09(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent10(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent11(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent12(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent13(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent14(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent15(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent16(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent17(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent18(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent19(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent20(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Takes no arguments, so it carries no message data, only the fact that the event happened.
     */
    fun onChatEvent21()

    fun onChatEvent22(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent23(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent24(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent25(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent26(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent27(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent28(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent29(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent30(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent31(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent32(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Like onChatEvent21, signals an event with no payload.
     */
    fun onChatEvent33()

    fun onChatEvent34(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent35(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent36(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent37(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent38(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent39(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent40(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent41(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent42(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent43(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent44(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent45(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent46(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent47(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent48(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Its String may be null, so implementers must check it before use.
     */
    fun onChatEvent49(message: String?)

    fun onChatEvent50(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent51(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent52(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent53(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent54(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent55(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent56(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent57(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent58(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent59(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Takes the place of a 60th numbered callback and receives a UserChangeInfo rather than a chat
     * message.
     */
    fun onUserChange(changeInfo: UserChangeInfo)

    fun onChatEvent61(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent62(msg: BaseRtmMessage<ChatMsgData>)

    fun onChatEvent63(msg: BaseRtmMessage<ChatMsgData>)

    /**
     * Last of the numbered callbacks; adding another here forces every implementer to add it too.
     */
    fun onChatEvent64(msg: BaseRtmMessage<ChatMsgData>)
    
}
