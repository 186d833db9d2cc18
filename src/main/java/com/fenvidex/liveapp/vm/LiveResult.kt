/*
 * Mutable, Serializable record of one live room's anchor, audience, gift and timing figures; every
 * field has a default, so it can be built with no arguments.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LiveResult(
    var anchormanDan: Int = 0,
    var anchormanGrade: Int = 0,
    var anchormanId: String = "",
    var name: String = "",
    var audienceNum: Int = 0,
    var avatar: String = "",
    var roomId: String = "",
    var giftSum: Long = 0L, // 礼物总数
    var liveMood: String = "",
    var roomName: String = "",
    var roomType: Int = -1,
    var startBroadcastTime: String = "",
    var patriarchId: String? = null,
    var isAttention: Boolean? = null,
    var familyId: String = "",
    var liveTime: String = "",
    var newFansNum: String = "",
    var likeNum: String = ""
) : Serializable
