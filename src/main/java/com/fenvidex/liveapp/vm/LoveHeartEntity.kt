/*
 * Holds one record as a data class whose properties are all read-only and non-nullable, with no
 * defaults, so every value must be given at construction. Equality, hashCode, copy and
 * destructuring cover all of them. The nested message uses ChatMsgData under the alias
 * GiveGiftMessage.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.fenvidex.liveapp.agora.ChatMsgData as GiveGiftMessage

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so property
 * names survive for any lookup by reflection.
 */
@Keep
data class LoveHeartEntity(
    val alphaChannelPosition: Int,
    val createTime: String,
    val createUser: Int,
    val decorations: Int,
    val enableGetLove: Boolean,
    val expireDay: Int,
    val expireDayStr: String,
    val expired: Boolean,
    val giftType: Int,
    val giveGiftMessage: GiveGiftMessage,
    val id: String,
    val isDeleted: Int,
    val nobilityDecorations: Int,
    val objectCategory: Int,
    val objectCategoryName: String,
    val objectCornerMarket: String,
    val objectDynamicEffect: String,
    val objectId: Int,
    val objectImg: String,
    val objectImgGif: String,
    val objectImgMain: String,
    val objectName: String, //名称
    val objectNum: Int,
    val objectSubCategory: Int,
    val permanent: Int,
    val playMode: Int,
    val playTime: Int,
    val resourceUrl: String,
    val roomView: Int,
    val serviceTime: Int,
    val status: Int,
    val todayNoLove: Boolean,
    val updateTime: String,
    val updateUser: Int,
    val used: Int,
    val usedImg: String,
    val userId: Int,
)
