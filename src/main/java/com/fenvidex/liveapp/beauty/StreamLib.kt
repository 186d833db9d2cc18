/*
 * Lists the streaming backends, and @Keep preserves these enum names.
 */
package com.fenvidex.liveapp.beauty

import androidx.annotation.Keep

@Keep
enum class StreamLib {
    KSY, Agora, Agora_Many_Mic
}
