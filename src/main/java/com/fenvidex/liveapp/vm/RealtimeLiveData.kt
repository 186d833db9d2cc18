/*
 * Nullable live-session stats (gift total, duration text, new fans), zero by default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RealtimeLiveData(
    var giftsSum: Long? = 0,
    var liveTime: String? = "0",
    var newFansNum: Int? = 0,
)
