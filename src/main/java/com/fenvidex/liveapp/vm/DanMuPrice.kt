/*
 * Mutable DanMu price entry whose fields all default to empty or zero.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class DanMuPrice(
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var type: String = "",
    var typeCode: Int = 0
)
