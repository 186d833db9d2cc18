/*
 * Holds one group of gifts with its nested gift list. Every field is nullable except the list,
 * which must always be supplied, and isSelected is the only mutable field, starting as false.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RedEnvelopeGiftGroupVO(
    val createTime: String?,
    val createUser: String?,
    val groupName: String?,
    val groupShell: Int?,
    val id: String?,
    val isDeleted: Int?,
    val redEnvelopeConfId: String?,
    val redEnvelopeCount: Int?,
    val redEnvelopeGiftVOList: List<RedEnvelopeGiftVO>,
    val sort: String?,
    val giftImg: String?,
    val receiveGiftCount: String?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: String?,
    var isSelected: Boolean = false
)
