/*
 * Immutable holder of a bgnd string and two integers, h and w.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class Canvas constructor(
    val bgnd: String,
    val h: Int,
    val w: Int
)
