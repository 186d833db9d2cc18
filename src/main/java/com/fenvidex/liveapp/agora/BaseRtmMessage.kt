/*
 * Pairs a command code with an optional payload; drawableList is transient, so field-based
 * serializers skip it.
 */
package com.fenvidex.liveapp.agora

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class BaseRtmMessage<T>(
    var cmd: Int,
    var data: T? = null,
    @Transient var drawableList: List<Drawable>? = null,
)
