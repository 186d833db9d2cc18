/*
 * Holds one ranking entry pairing a giving user with a receiving user, each side carrying the same
 * id, name, avatar, grade, dan, nobility, decoration and flag fields.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * Avatars are Any? with no default, so callers must pass both; empirical defaults to null, other
 * numbers to 0.
 */
@Keep
data class CpRankEntity(
    val empirical: Int? = null,
    val giveUserAnchormanDan: Int? = 0,
    val giveUserAnchormanGrade: Int? = 0,
    val giveUserAvatar: Any?,
    val giveUserDan: Int? = 0,
    val giveUserDecorationsVO: UserDecorationsVO? = null,
    val giveUserGrade: Int? = 0,
    val giveUserId: String? = "",
    val giveUserIsAgent: Boolean? = false,
    val giveUserIsGoodNumber: Boolean? = false,
    val giveUserName: String? = "",
    val giveUserNobilityGrade: Int? = 0,
    val receiveUserAnchormanDan: Int? = 0,
    val receiveUserAnchormanGrade: Int? = 0,
    val receiveUserAvatar: Any?,
    val receiveUserDan: Int? = 0,
    val receiveUserDecorationsVO: UserDecorationsVO? = null,
    val receiveUserGrade: Int? = 0,
    val receiveUserId: String? = "",
    val receiveUserIsAgent: Boolean? = false,
    val receiveUserIsGoodNumber: Boolean? = false,
    val receiveUserName: String? = "",
    val receiveUserNobilityGrade: Int? = 0
)
