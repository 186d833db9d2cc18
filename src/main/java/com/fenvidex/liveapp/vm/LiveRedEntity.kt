/*
 * Both RedEnvelope lists are nullable and mutable, so callers must null-check before reading or
 * editing.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class LiveRedEntity(
        var commonRedEnvelopeList: MutableList<RedEnvelope>?,
        var superRedEnvelopeList: MutableList<RedEnvelope>?
)
