/*
 * Holds one room activity entry: image, title, jump target, time-window display flags and an
 * optional nested LiveInfo.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RoomActivity(
    var id: String? = "",
    /** 图片URL */
    var imgUrl: String? = "",
    /** 标题 */
    var title: String? = "",
    /** 用户类型 */
    var userType: String? = "",
    var type: Int? = 0,
    var needUserinfo: Int? = 0,
    var jumpStatus: Int? = 0,
    /** 类型 链接跳转时的类型 */
    var jumpType: Int? = 0,
    /** 跳转链接 */
    var jumpUrl: String? = "",
    /** 显示时间区间 */
    var timeSegment: String? = "",
    /** 是否是根据时间来显示 */
    var timeSegmentDisplay: Int? = 0,
    var timeSegmentType: Int? = 0,
    var anchormanLiveVO: LiveInfo? = null,
)
