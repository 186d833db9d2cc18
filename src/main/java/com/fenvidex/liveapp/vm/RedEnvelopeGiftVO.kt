/*
 * Describes one gift entry, carrying groupId and redEnvelopeConfId alongside its own id; every
 * field is nullable and read-only, so absent values stay null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RedEnvelopeGiftVO(
    val createTime: String?,
    val createUser: Int?,
    val effectiveDuration: Int?,
    val giftCount: Int?,
    val giftId: String?,
    val giftImg: String?,
    val giftImgGif: String?,
    val giftName: String?,
    val giftShell: Int?,
    val giftType: Int?,
    val groupId: String?,
    val id: String?,
    val isDeleted: Int?,
    val redEnvelopeConfId: String?,
    val sort: Int?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: Int?
)
