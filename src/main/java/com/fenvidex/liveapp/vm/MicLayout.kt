/*
 * Pairs a layout status with an int, a description and a selection flag.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class MicLayout(
    /**
     * 布局
     */
    val type: MicLayoutStatus,
    val layout: Int = 0,
    val describe: String = "",
    val isSelected: Boolean = false
)
