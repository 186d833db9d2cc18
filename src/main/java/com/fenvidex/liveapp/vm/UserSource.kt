/*
 * Holds compile-time string constants for three user source values.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
object UserSource {
    const val Facebook = "FACEBOOK"
    const val Twitter = "TWITTER"
    const val Google = "GOOGLE"
}
