/*
 * Carries a single mutable endLive flag, false unless set otherwise.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class HeartResponse(var endLive: Boolean = false)
