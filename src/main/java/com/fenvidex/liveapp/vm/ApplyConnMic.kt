/*
 * Holds the fields of an ApplyConnMic record; every field is nullable and defaults to null, so an
 * instance may carry any subset of values.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ApplyConnMic(
    var connMikeStatus: Int?  = null,
    var endTime: String?      = null,
    var id: Int?              = null,
    var initTime: String?     = null,
    var initiatorId: Int?     = null,
    var layoutType: Int?      = null,
    var rtcChannelId: String? = null,
    var rtcToken: String?     = null,
    var siteNum: Int?         = null,
    var type: Int?            = null
)
