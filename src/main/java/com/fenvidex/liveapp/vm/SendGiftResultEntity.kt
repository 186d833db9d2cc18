/*
 * Carries the outcome of sending a gift: the new balance, the gift count, the chat message to post
 * and a success flag; every field has a default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.fenvidex.liveapp.agora.ChatMsgData

@Keep
data class SendGiftResultEntity(
    /**
     * 余额
     */
    val accountBalance: Long?=null,

    val giftsSum: Int?=null,

    /**
     * 消息
     */
    val giveGiftMessage: ChatMsgData?=null,

    val id: Long?=null,

    /**
     * 是否在房间里
     */
    var isInRoom: Boolean=false,

    /**
     * 是否成功
     */
    val success: Boolean?=false
)
