/*
 * Pairs a status code, message and success flag with an optional typed payload.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    var code: Int, var msg: String, var success: Boolean, var data: T? = null
)
