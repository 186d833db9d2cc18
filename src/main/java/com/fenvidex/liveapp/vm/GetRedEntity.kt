/*
 * Holds one red envelope receipt record as an immutable data class; every field is nullable and
 * has no default, so each must be passed, possibly as null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class GetRedEntity(
    val anchormanId: Int?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val isDeleted: Int?,
    val receiveShell: Int?,
    val receiveTime: String?,
    val redEnvelopeConfId: String?,
    val redEnvelopeReceiveGiftsVOList: List<RedEnvelopeGiftGroupVO>?,
    val redEnvelopeSendId: String?,
    val redEnvelopeSubType: Int?,
    val redEnvelopeType: Int?,
    val sendUserId: Int?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: String?,
    val userAvatar: String?,
    val userId: String?,
    val userName: String?
)
