/*
 * Defines three constants, None, Video and Audio, which @Keep protects from code shrinking.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class ApplyType {
    None,
    Video,
    Audio,
}
