/*
 * Holds one immutable record pairing a from-user and a to-user with their profile fields, an RTC
 * channel id and token, a wait count and a detail list; every property is nullable, so absent
 * values stay null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class MicGuestInfo(
    val accepterId: Int?,
    val androidAppVersion: String?,
    val connMikeDetailVOList: List<ConnMikeDetailVO>?,
    val connMikeId: Long?,
    val content: String?,
    val fromUserAvatar: String?,
    val fromUserDan: Int?,
    val fromUserGoodNumber: Boolean?,
    val isAgent: Boolean?,
    val fromUserId: Int?,
    val fromUserLevel: Int?,
    val fromUserName: String?,
    val fromUserNobilityGrade: Int?,
    val iosAppVersion: String?,
    val rtcChannelId: String?,
    val rtcToken: String?,
    val toUserAvatar: String?,
    val toUserDan: Int?,
    val toUserGoodNumber: Boolean?,
    val toUserId: Int?,
    val toUserLevel: Int?,
    val toUserName: String?,
    val toUserNobilityGrade: Int?,
    val waitNum: Int?
)
