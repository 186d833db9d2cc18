/*
 * Holds one share target: icon resource, label and platform.
 */
package com.fenvidex.liveapp.popup

import androidx.annotation.Keep
import com.fenvidex.liveapp.third.share.ThirdPlatform

@Keep
data class ShareItem(var icon: Int, var name: String, var platform: ThirdPlatform)
