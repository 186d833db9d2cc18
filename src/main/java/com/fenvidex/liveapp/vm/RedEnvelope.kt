package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * 红包
 *
 * @property anchormanId 主播ID
 * @property appRoleNum 身份
 * @property channelId 渠道ID
 * @property createTime 创建时间
 * @property createUser 创建用户
 * @property groupId 群ID
 * @property id 红包ID
 * @property isDeleted 删除标记
 * @property isGoodNumber 是否靓号
 * @property nobilityGrade 贵族等级
 * @property receiveTime 领取时间
 * @property receiveType 领取类型
 * @property receiveUserIds 领取用户ID
 * @property redEnvelopeConfId 红包配置ID
 * @property redEnvelopeCount 红包总数
 * @property redEnvelopeGiftGroupVO 礼物组
 * @property redEnvelopeReceiveShell 领取贝壳数
 * @property redEnvelopeShell 红包贝壳数
 * @property redEnvelopeSubType 红包子类型
 * @property redEnvelopeType 红包类型
 * @property refundStatus 退款状态
 * @property remainTime 剩余时间
 * @property roomId 房间ID
 * @property sendTime 发送时间
 * @property sendTimestamp 发送时间戳
 * @property status 红包状态
 * @property updateTime 更新时间
 * @property updateUser 更新用户
 * @property userAvatar 用户头像
 * @property userDan 用户段位
 * @property userDecorationsVO 用户装扮
 * @property userGrade 用户等级
 * @property userId 用户ID
 * @property userName 用户昵称
 * @property waitTime 等待时间
 */
@Keep
data class RedEnvelope(
    val anchormanId: Int?,
    val appRoleNum: Int?,
    val channelId: String?,
    val createTime: String?,
    val createUser: String?,
    val groupId: String?,
    val id: String?,
    val isAgent: Boolean,
    val isDeleted: Int?,
    val isGoodNumber: Boolean,
    val nobilityGrade: Int?,
    val receiveTime: Long?,
    val receiveType: Int?,
    val receiveUserIds: List<String>,
    val redEnvelopeConfId: String?,
    val redEnvelopeCount: Int?,
    val redEnvelopeGiftGroupVO: List<RedEnvelopeGiftGroupVO>?,
    val redEnvelopeReceiveShell: Int?,
    val redEnvelopeShell: Int?,
    val redEnvelopeSubType: Int?,
    val redEnvelopeType: Int?,
    val refundStatus: Int?,
    val remainTime: Long?,
    val roomId: String?,
    val sendTime: String?,
    val sendTimestamp: Long?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: String?,
    val userAvatar: String?,
    val userDan: Int?,
    val userDecorationsVO: UserDecorationsVO,
    val userGrade: Int?,
    val userId: String?,
    val userName: String?,
    val valid: String?,
    val waitTime: Int?,
)
