/*
 * Pairs num with oldNum; date defaults to the current time string at construction.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.blankj.utilcode.util.TimeUtils

@Keep
data class VideoNum(
    var num: Int,
    var oldNum: Int,
    var date: String = TimeUtils.getNowString()
)
