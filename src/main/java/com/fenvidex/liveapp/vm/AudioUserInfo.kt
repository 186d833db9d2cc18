/*
 * Holds the state of one audio-room seat and its occupant in mutable fields, so a seat object can
 * be reset in place and reused. clearToEmpty blanks the occupant and marks the seat empty, while
 * toMicUser and toSimpleUser copy the current values into other user types, so they reflect
 * whatever state exists when called.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class AudioUserInfo(
    var anchormanId: String,
    var userId: String,
    var name: String,
    var avatar: String,
    var roomId: String,
    var nobilityGrade: Int,
    var isGoodNumber: Boolean?,
    var connMikeId: String,
    var connMikeType: Int,
    var siteNumber: Int,
    var siteStatus: Int,
    var giftSum: Int,
    var userNobilityGrade: Int,
    var isAnchor: Boolean = false,
    var isOpenAudio: Boolean = true,//麦位是否开麦
    var isAgent: Boolean? = false,
    var isCanOpen: Boolean = true,//是否可以开麦
    var isJoinChannel: Boolean = false, //是否加入了房间频道，默认是false
    var userDecorationsVO: UserDecorationsVO?
) {
    /**
     * Only occupant fields are reset: name, siteNumber, isAnchor and userDecorationsVO keep their
     * values, so the seat keeps its number.
     */
    fun clearToEmpty() {
        anchormanId = ""
        userId = ""
        avatar = ""
        roomId = ""
        nobilityGrade = 0
        isGoodNumber = false
        connMikeId = ""
        connMikeType = -1
        siteStatus = SiteStatus.EmptySite.status
        giftSum = 0
        userNobilityGrade = 0
        isAgent = false
        isOpenAudio = true
        isCanOpen = true
        isJoinChannel = false
    }

    fun toMicUser(): MicUserInfo {
        // Arguments are positional, so their order must match the MicUserInfo constructor; two
        // positions are fixed to false instead of taken from this object.
        return MicUserInfo(
            anchormanId,
            userId,
            name,
            avatar,
            roomId,
            nobilityGrade,
            isGoodNumber,
            connMikeId,
            connMikeType,
            userNobilityGrade,
            siteNumber,
            isOpenAudio,
            false,
            isAgent,
            false,
            isCanOpen,
            isJoinChannel,
            userDecorationsVO
        )
    }

    fun toSimpleUser(): SimpleUser {
        return SimpleUser(
            id = userId,
            avatar = avatar,
            name = name,
            isGoodNumber = isGoodNumber ?: false,
            isAgent = isAgent ?: false,
            userDecorationsVO = userDecorationsVO
        )
    }
}
