/*
 * Immutable record of an Int count named added, an id string and an img string.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class LikeEntity(val added:Int,val id: String, val img: String)
