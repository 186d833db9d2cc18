/*
 * Mutable record of a mic user's ids, profile, connection data and audio/video state.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * Only isAgent, isMirror, isCanOpen and isJoinChannel have defaults, so every other field, even
 * the nullable ones, must be supplied.
 */
@Keep
data class MicUserInfo(
    var anchormanId: String,
    var userId: String,
    var name: String,
    var avatar: String,
    var roomId: String,
    var nobilityGrade: Int,
    var isGoodNumber: Boolean?,
    var connMikeId: String,
    var connMikeType: Int,
    var userNobilityGrade: Int,
    var siteNumber: Int,
    var isOpenAudio: Boolean,
    var isOpenVideo: Boolean,
    // 是否代理员
    var isAgent: Boolean? = false,
    var isMirror: Boolean = false,
    // 是否可开关麦
    var isCanOpen: Boolean = true,
    var isJoinChannel: Boolean = false,
    var userDecorationsVO: UserDecorationsVO?,
)
