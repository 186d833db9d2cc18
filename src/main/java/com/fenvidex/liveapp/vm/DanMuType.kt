/*
 * Enumerates three DanMu kinds; ordinals follow the declaration order.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class DanMuType {
    Normal,
    AllRoom,
    ChuanSongMen
}
