/*
 * Holds the state of one mic-link session: initiator, status, time, room style, channel name and
 * token, seat count, a detail list, and the users on both ends. Every field is nullable and
 * defaults to null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * Keep stops build-time shrinking from removing or renaming this class. Because every constructor
 * argument has a default, a no-argument instance can be built and fields set later.
 */
@Keep
data class MicInfo(
    var id: String? = null,
    var initiatorId: String? = null,
    var connMikeStatus: Int? =
        null, //连麦状态
    var initTime: String? = null,//时间
    var layoutType: String? = null,//房间样式
    var rtcChannelId: String? = null,//声网channelName
    var rtcToken: String? = null,//声网token
    var siteNum: Int? = null,//麦位数量
    var type: Int? = null,
    var connMikeDetailVOList: ArrayList<ConnMicDetail>? = null,
    var fromUserId: String? = null,
    var fromUserName: String? = null,
    var fromUserAvatar: String? = null,
    var fromUserNobilityGrade: Int? = null,
    var toUserNobilityGrade: Int? = null,
    var toUserId: String? = null,
    var toUserName: String? = null,
    var toUserAvatar: String? = null,
    var connMikeId: String? = null,//连麦id
    ) {

}
