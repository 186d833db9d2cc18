/*
 * Holds the reply to an SMS send request; every field defaults to empty or false.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class SendSmsResult(
    var cacheKey: String = "",
    var code: String = "",
    var sendPlatform: String = "",
    var msg: String = "",
    var sendResult: Boolean = false
)
