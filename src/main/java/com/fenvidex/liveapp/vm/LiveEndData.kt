/*
 * Both fields have defaults, so an instance can be built with no arguments.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LiveEndData(
    var liveTime: String = "",
    var recommendRoomVOList: List<LiveInfo> = ArrayList<LiveInfo>()
)
