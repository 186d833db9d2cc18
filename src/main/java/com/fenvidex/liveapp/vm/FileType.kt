/*
 * Gives each file kind a fixed integer code, from Zip as 0 up to Png as 4.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class FileType(val type: Int) {
    Zip(0),
    Svga(1),
    NinePng(2),
    Webp(3),
    Png(4),
}
