/*
 * Immutable holder pairing a uid with integer x, y, w, h, alpha, volume and zorder.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class Region(
        val alpha: Int,
        val h: Int,
        val uid: Int,
        val volume: Int,
        val w: Int,
        val x: Int,
        val y: Int,
        val zorder: Int
)
