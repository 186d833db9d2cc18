/*
 * Four mic types, with None as the empty choice.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class MicType {
    None,
    Anchor,
    UserVideo,
    UserAudio
}
