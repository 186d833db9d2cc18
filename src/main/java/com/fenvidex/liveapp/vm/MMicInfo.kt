/*
 * Holds one member of a live room's mic queue as a mutable data class, with user, audio/video
 * switch, mic-connection, gift and role fields. Every field has a default, so an instance can be
 * built with only some fields set. @Keep stops code shrinking from removing or renaming the class.
 * The single method turns the nullable userRoleNum enum into a drawable icon; the appRoleNum field
 * plays no part in that choice.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.fenvidex.liveapp.R

/**
 * 名称：麦序成员
 */
@Keep
data class MMicInfo(
    var age: Int? = 0,
    //年龄
    var anchormanAudioSwitch: Boolean? = false,
    //是否主播音频开关
    var anchormanId: String? = "",
    var anchormanVideoSwitch: Boolean? = false,
    var appRoleAlias: String? = "",
    var appRoleNum: Int? = 0,
    var appType: String? = "",
    var appVersion: String? = "",
    var audienceRoleLevel: Int? = 0,
    var audienceType: Int? = 0,
    var audioSwitch: Boolean? = false,//音频开关
    var avatar: String? = "",
    var birthday: String? = "",
    var cdnType: Int? = 0,
    var channelId: String? = "",
    var clientIp: String? = "",
    var connMikeDetailVO: Any? = null,
    var connMikeId: Long? = 0L,
    var connMikeStatus: Int? = 0,
    var connMikeTime: String? = "",
    var connMikeType: Int? = 0,
    var giftSum: Int? = 0,
    var giftSumDoubleValue: Int? = 0,
    var id: String? = "",//用户id
    var invisibility: Int? = 0,
    var isAttention: Boolean? = false,
    var isGoodNumber: Boolean? = false,
    var isAgent: Boolean? = false, // 是否是代理
    var lastGiveGiftsTime: String? = "",
    var liveAudienceId: String? = "",
    var name: String? = "",
    var nobilityGrade: Int? = 0,
    var patriarchId: String? = "",
    var pkMVP: Boolean? = false,
    var roomId: String? = "",
    var score: Int? = 0,
    var sex: Int? = 0,
    var siteNumber: Int? = 0,
    var userDan: Int? = 0,
    var userGrade: Int? = 0,//会员等级
    var videoSwitch: Boolean? = false,//视频开关
    var waitMikeTime: String? = "",
    var type: Int? = 0,
    var size: Int? = 0,
    var roomManagerType: Int = 0,
    var postForbidden: Boolean = false,
    var familyVO: SimpleFamily? = null,
    var userRoleNum: UserRoleNum? = null,
    var userDecorationsVO: UserDecorationsVO? = null,
) {
    // Icon resource for the user's role, 0 when no role icon applies
    fun getAppRoleNumIcon(): Int {
        // Matches on userRoleNum, which may be null; a null value matches no named branch and
        // falls through to else.
        return when (userRoleNum) {
            // Each admin or family role listed here maps to its own mipmap resource.
            UserRoleNum.SuperAdmin -> {
                R.mipmap.yunying
            }
            UserRoleNum.PatrolAdmin -> {
                R.mipmap.icon_permission_patrol
            }
            UserRoleNum.Family -> {
                R.mipmap.label_anzhuang
            }
            UserRoleNum.FamilyManager -> {
                R.mipmap.label_lianhuo
            }
            // Both the permanent and the temporary room-manager roles share one icon, so they look
            // the same.
            UserRoleNum.RoomManager,
            UserRoleNum.TempRoomManager -> {
                R.mipmap.gun_guan_liyuan1
            }
            else -> {
                // Android resource ids are never 0, so callers can read 0 as "show no icon". Any
                // unlisted role, or a null role, lands here.
                0
            }
        }
    }
}
