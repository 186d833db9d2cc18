/*
 * Holds a number, a user id and a site number, each defaulting to zero.
 */
package com.fenvidex.liveapp.agora

import androidx.annotation.Keep

@Keep
data class GameResult(
    var number: Int = 0,
    var userId: Int = 0,
    var siteNumber: Int = 0
)
