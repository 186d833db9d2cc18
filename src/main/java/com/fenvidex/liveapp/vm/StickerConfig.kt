/*
 * Size and text-layout values read from a sticker's cached .json and copied into Sticker by init.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class StickerConfig(
    var width: Float = 0F,
    var height: Float = 0F,
    var text_x: Float? = 0F,
    var text_y: Float? = 0F,
    var text_width: Float? = 0F,
    var text_height: Float? = 0F,
    var text_color: String? = "",
    var text: String? = ""
)
