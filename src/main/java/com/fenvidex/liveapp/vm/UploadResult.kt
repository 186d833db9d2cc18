/*
 * Mutable record of link and name strings plus a local resource and position, which defaults to
 * -1.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class UploadResult(
    var link: String? = "",
    var name: String? = "",
    var originalName: String? = "",
    var localRes: String = "",
    var localPosition: Int = -1
)
