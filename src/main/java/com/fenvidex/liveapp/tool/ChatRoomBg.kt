/*
 * Plain holder of five integer values, all defaulting to zero.
 */
package com.fenvidex.liveapp.tool

import androidx.annotation.Keep

@Keep
data class ChatRoomBg(
    var bg: Int = 0,
    var lt: Int = 0,
    var lb: Int = 0,
    var rt: Int = 0,
    var rb: Int = 0
)
