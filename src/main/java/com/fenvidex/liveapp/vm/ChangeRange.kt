/*
 * Mutable start and count pair, both zero when left out.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ChangeRange(
    var start: Int = 0,
    var count: Int = 0
)
