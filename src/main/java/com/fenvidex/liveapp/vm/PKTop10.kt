/*
 * Holds one ranking entry as a mutable Serializable data class; every field is a var with a
 * default except userDecorationsVO.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PKTop10(
    var age: Int = 0,
    var id: String = "",
    var anchormanId: String = "",
    var name: String = "",
    var avatar: String = "",
    var roomId: String = "",
    var giftSum: Long = 0L,
    var giftSumDoubleValue:String="",
    var channelId: String = "",
    var userDan: Int = 0,
    var userGrade: Int = 0,
    var nobilityGrade: Int=0,
    var patriarchId: String = "",
    var pkMVP: Boolean = false,
    var isGoodNumber: Boolean = false,
    var isAgent: Boolean = false,
    var score: Int = 0,
    var userDecorationsVO: UserDecorationsVO?,
) : Serializable
