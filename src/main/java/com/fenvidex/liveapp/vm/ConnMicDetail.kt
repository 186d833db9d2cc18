/*
 * Carries one mic-link participant's user, room, anchor, stream and rank data as a mutable data
 * class, with every field defaulted so it can be built empty. Its only logic, realPullUrl, works
 * out the pull address to use from pullStreamUrl on each read.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import app.flags.CommonUtils2

@Keep
data class ConnMicDetail(
    // 连麦 Id
    var connMikeDetailId: String? = null,
    // 在麦用户Id
    var userId: String? = "",
    // 是否为发起连麦者
    var isInitiator : Int? = 0,
    // 用户类型
    var userType: String? = "",
    // 房间Id
    var roomId : String? = "",
    // 主播id
    var anchormanId : String? = "",
    // 主播昵称
    var anchormanName : String? = "",
    // 主播头像
    var avatar : String? = "",
    // 拉流地址
    var pullStreamUrl : String?  = "",
    // 推流地址
    var pushStreamUrl : String?  = "",
    // 连麦状态
    var connMikeStatus : Int? = 0,
    // 贵族等级
    var anchormanNobilityGrade: Int? = 0, // 贵族等级
    var anchormanGrade: Int = 0,// 用户等级
    var isGoodNumber: Boolean? = false, // 是否是靓号
    var isAgent: Boolean? = false, // 是否是房管
    var anchormanDan: Int = 0,
    var userDecorationsVO: UserDecorationsVO? = null
){
    // rtmp 地址直接使用，其他地址需要解码
    val realPullUrl: String?
        get() {
            val needNativeEncode = pullStreamUrl.isNullOrEmpty().not()
            var afterEncode: String? = pullStreamUrl
            if (needNativeEncode && pullStreamUrl?.startsWith("rtmp://") == true){
                afterEncode = pullStreamUrl
            }else{
                // Null, empty and non-rtmp URLs all reach decrypt, so decrypt's handling of null
                // or empty input decides the result.
                afterEncode = CommonUtils2.decrypt(pullStreamUrl)
            }
            return afterEncode
        }
}
