/*
 * Mutable pairing of a layout status with a selection flag, unselected by default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class MicMultiLayout(
    var status: MicLayoutStatus,
    var isSelected: Boolean = false
)
