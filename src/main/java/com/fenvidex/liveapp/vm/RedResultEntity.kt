/*
 * Holds one red-envelope result with every field nullable; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RedResultEntity(val receiveCount: Int?,
                           val receiveImg: String?,
                           val redEnvelopeSubType: Int?,
                           val userAvatar: String?,
                           val userId: Int?,
                           val userName: String?)
