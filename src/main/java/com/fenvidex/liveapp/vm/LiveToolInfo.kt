/*
 * Mutable title-and-value pair; both strings default to empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class LiveToolInfo(
    var title: String = "",
    var value: String = "",
)
