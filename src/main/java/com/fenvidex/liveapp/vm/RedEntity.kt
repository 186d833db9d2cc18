/*
 * Holds one red envelope record with its count and shell limits, type, status, audit fields and
 * gift groups; every field except the gift group list is nullable.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its properties, so their names
 * stay as declared.
 */
@Keep
data class RedEntity(
    val countLowerLimit: Int?,
    val countUpperLimit: Int?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val isDeleted: Int?,
    val redEnvelopeGiftGroupVOList: List<RedEnvelopeGiftGroupVO>,
    val redEnvelopeSubType: Int?,
    val redEnvelopeType: Int?,
    val shellLowerLimit: Int?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: String?
)
