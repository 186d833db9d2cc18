/*
 * Holds a mutable id, title and time unit/value pair, all strings that default to empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ForbiddenTime (
    var id: String = "",
    var timeUnit: String = "",
    var timeValue: String = "",
    var title: String = ""
)
