/*
 * Holds the state of one PK match between an initiator and an accepter: each side's gift total,
 * match and punishment timing, result codes, RTC token and channel, and both users' names,
 * avatars, grades and win streaks. Almost every field is nullable and defaults to null, so any of
 * them may be absent; pkPhash instead defaults to 1. toMicInfo builds a MicInfo from three of
 * these fields.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PKInfo(
    var id: String? = null,
    
    var initiatorGiftsSum: Int? = null,//发起端获得虚拟币
    
    var accepterGiftsSum: Int? = null,//接收端获得虚拟币
    
    var accepterId: String? = null,//接受者用户id
    
    var connMikeId: String? = null,//连接信息ID
    
    var initiatorId: String? = null,//发起者id
    
    var pkEndType: Int? = null,//pk结束类型
    
    var pkResult: Int? = null,//pk结果
    
    var punishEndTime: String? = null,
    
    var punishStartTime: String? = null,
    
    var punishEndType: Int? = null,//pk惩罚时 pk结果处理方式

    var pkRemainTime: Long? = null,
    
    var pkTime: Int? = null,//pk时间
    
    var punishTime: Int? = null,//pk惩罚时间
    
    var startTime: String? = null,//pk开始时间
    
    var rtcToken: String? = null,//rtc对应的token
    
    var rtcChannelId: String? = null,//rtc对应的房间号
    
    var pkId: String? = null,
    
    var connMikeDetailVOList: ArrayList<ConnMicDetail>? = null,
    
    var otherVoiceSwitch: Boolean? = null, //其他人的音量开关
    
    var pkGiftSumVO: PkGiftSum? = null,
    
    var pkAudienceRankVO: PkAudienceRankVO? = null,
    
    var pkPhash: Int = 1,//玩法id
    
    var fromUserId: String? = null,//发起者用户id
    
    var fromUserName: String? = null,//发起者名称
    
    var fromUserAvatar: String? = null,//发起者头像
    
    var fromUserNobilityGrade: Int? = null,//发起者荣耀等级
    
    var toUserNobilityGrade: Int? = null,//接收者荣耀等级

    /**
     * 接收者 用户 id
     */
    var toUserId: String? = null,

    /**
     * 接收者 用户名
     */
    var toUserName: String? = null,

    /**
     * 接收者 用户 头像
     */
    var toUserAvatar: String? = null,
    
    var fromUserWinningStreak: String? = null,//发起者 pk 连胜次数

    var toUserWinningStreak: String? = null,//接收者 pk 连胜次数

    var pkResultMessageVO: PkResultMessageVO? = null

) {
    // Passes only id, rtcToken and rtcChannelId, unchanged and possibly null, into a new MicInfo.
    // Gift, timing and user fields are not carried over, and each call builds a fresh object.
    fun toMicInfo(): MicInfo {
        return MicInfo(
            id = id,
            rtcToken = rtcToken,
            rtcChannelId = rtcChannelId,
        )
    }
}
