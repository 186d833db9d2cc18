/*
 * Immutable holder pairing a canvas with regions, a timestamp and a version string.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class MicSei(
    val canvas: Canvas,
    val regions: List<Region>,
    val ts: Long, //时间戳
    val ver: String
)
