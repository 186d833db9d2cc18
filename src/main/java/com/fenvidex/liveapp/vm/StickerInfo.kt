/*
 * Holds one sticker's placement, size, media and text settings as mutable, serializable fields,
 * and toSticker turns them into a Sticker, filling missing values with defaults.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StickerInfo(var anchormanId: String = "",
                        var id: String = "",
                        var name: String = "",
                        var positionX: Float? = 0F,
                        var positionY: Float? = 0F,
                        var ratioHeight: Float? = 0F,
                        var ratioWidth: Float? = 0F,
                        var stickerContent: String? = "",
                        var stickerImg: String? = "",
                        var stickerMaterial: String? = "",
                        var stickerType: String? = "",
                        var textX: Float? = 0F,
                        var textY: Float? = 0F,
                        var textWidth: Float? = 0F,
                        var textHeight: Float? = 0F,
                        var textColor: String? = ""): Serializable{

    companion object{

    }
    
    /**
     * Null image, material and type become "" and null position or size become 0F, so the Sticker
     * always gets non-null values for these. The text fields pass through unchanged and may stay
     * null. positionX/Y become stickerX/Y, and ratioWidth/Height become width/height. For example,
     * positionY = null with ratioWidth = 0.5 gives stickerY = 0F and width = 0.5F.
     */
    fun toSticker(): Sticker {
        return Sticker(
                id = this.id,
                name = this.name,
                stickerImg = stickerImg ?: "",
                stickerMaterial = stickerMaterial ?: "",
                stickerType = stickerType ?: "",
                stickerX = positionX ?: 0F,
                stickerY = positionY ?: 0F,
                width = ratioWidth ?: 0F,
                height = ratioHeight ?: 0F,
                text_x = textX,
                text_y = textY,
                text_width = textWidth,
                text_height = textHeight,
                text_color = textColor,
                text = stickerContent
        )
    }

}
