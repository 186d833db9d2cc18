/*
 * Pairs a mutable long sum with a read-only integer icon.
 */
package com.fenvidex.liveapp.tool

import androidx.annotation.Keep

@Keep
data class LiveTopEntity(
    var topSum: Long = 0,
    val icon: Int = 0
)
