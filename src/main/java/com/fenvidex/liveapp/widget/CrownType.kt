/*
 * Lists crown image formats; url is mutable and shared by every user of a constant.
 */
package com.fenvidex.liveapp.widget

import androidx.annotation.Keep

@Keep enum class CrownType(val type: String, var url: String) {
    Png("png", ""),
    Svga("svga", ""),
    Webp("webp", "")
}
