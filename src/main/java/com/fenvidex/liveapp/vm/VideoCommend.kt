/*
 * Every field is nullable and defaults to an empty string or zero, so all can be omitted.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class VideoCommend(
    val commendTime: String? = "",
    val contents: String? = "",
    val id: String? = "",
    val status: Int? = 0,
    val userAvatar: String? = "",
    val userName: String? = "",
    val videoId: Int? = 0
)
