/*
 * Groups a gift sum, an account balance and either a single ChatMsgData message or a list of them.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.fenvidex.liveapp.agora.ChatMsgData

@Keep
data class SendGift(
    var giftsSum: Long? = 0L,
    var accountBalance: Long? = 0L,
    var giveGiftMessage: ChatMsgData? = null,
    var giveGiftMessageList: MutableList<ChatMsgData>? = null,
)
