/*
 * Holds one record as a data class with generated equality and copy; every field is nullable, so
 * absent values read as null, and only fromUserGoodNumber has a default (false). Stream URLs and
 * RTC tokens sit beside status codes, switches, gift counts and both parties' identities.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ConnMikeDetailVO(
    val anchormanId: String?,
    val anchormanName: String?,
    val anchormanNobilityGrade: Int?,
    val androidAppVersion: String?,
    val audioSwitch: Boolean?,
    val giftSum: Int?,
    val receiveGiftSum: Int?,
    val isAgent: Boolean?,
    val avatar: String?,
    val channelId: String?,
    val connMikeId: String?,
    val connMikeStatus: Int?,
    val connMikeType: Int?,
    val content: String?,
    val endTime: String?,
    val iosAppVersion: String?,
    val isAudioWheat: Boolean?,
    val fromUserGoodNumber: Boolean? = false,
    val isInitiator: Int?,
    val pullStreamUrl: String?,
    val pushStreamUrl: String?,
    val roomId: String?,
    val rtcChannelId: String?,
    val rtcToken: String?,
    val rtcToken_anchor: String?,
    val siteNumber: Int?,
    val siteStatus: Int?,
    val startTime: String?,
    val userId: String?,
    val userName: String?,
    val userNobilityGrade: Int?,
    val userType: Int?,
    val videoSwitch: Boolean?,
    val waitNum: Int?,
    val userDecorationsVO: UserDecorationsVO?
)
