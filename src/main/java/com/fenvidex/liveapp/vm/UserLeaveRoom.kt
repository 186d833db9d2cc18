/*
 * Holds a leave-room record; only inRoomTime and isSuccess are var, so only those two can be
 * reassigned after construction.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class UserLeaveRoom(
    val anchorId: String,
    val userId: String,

    val platform: String,
    val roomId: String,
    val appId: String,

    val version: String,
    val joinTime: String,
    val leaveTime: String,
    var inRoomTime: String,

    var isSuccess: Boolean,
    val streamUrl: String
)
