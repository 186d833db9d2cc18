/*
 * Describes a PK result: draw flag, winner and loser ids and sums; every field except draw
 * defaults to null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class PkResultMessageVO(
    var draw: Boolean? = false,
    var winnerId: String? = null, // String
    var winnerSum: Long? = null,
    var losserSum: Long? = null,
    var losserId: String? = null, // String
    var fromUserWinningStreak:String?=null,
    var toUserWinningStreak:String?=null,
    var pkPhash:Int?=null
)
