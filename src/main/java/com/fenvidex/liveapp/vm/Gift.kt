/*
 * Serializable gift model with mutable fields and getters derived from them. giftType drives most
 * derived values: below 5 the gift can be sent and shows a price, 5 and 6 set isRedPack and
 * isLinkGift, and 2 to 4 pick a type icon. playMode picks the file extension that giftAbsPath adds
 * under GiftLoader.downloadDir.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.fenvidex.liveapp.R
import app.live.request.GiftLoader
import app.live.ui3.format3Split
import java.io.File
import java.io.Serializable

@Keep
data class Gift(
    var giftCornerMarket: String,
    var giftDynamicEffect: String,
    var giftImg: String,
    var giftName: String,
    var giftImgGif: String,
    var giftPrice: String,
    var giftType: Int,
    var id: Long,
    var nobilityGift: Int,
    var version: Int,
    var alphaChannelPosition: Int,
    var playMode: Int,
    var playTime: Long,
    var pageUrl: String,
    var screenOrient: String,
    var screenRatio: String,
) : Serializable {
    /**
     * 格式化后的礼物价格，价格不是整数时为空
     */
    val displayPrice: String
        get() {
            // A non-integer price such as "9.9" makes toIntOrNull return null, so orEmpty yields
            // an empty string.
            return giftPrice.toIntOrNull()?.let { intPrice ->
                intPrice.format3Split()
            }.orEmpty()
        }

    fun giftAbsPath(): String {
        val file = File("${GiftLoader.downloadDir}/$giftName")
        val ext = when (playMode) {
            1 -> {
                ".svga"
            }
            2 -> {
                ".mp4"
            }
            3 -> {
                ".webp"
            }
            else -> ""
        }
        // The name appears twice: giftName "rose" with playMode 2 gives downloadDir/rose/rose.mp4,
        // and other playMode values add no extension.
        return "${file}/$giftName$ext"
    }

    /**
     * 是否可以赠送
     */
    val isCanSend: Boolean
        get() = giftType < 5

    /**
     * 礼物类型icon
     */
    val giftTypeIcon: Int
        /**
         * Types other than 2 to 4 return 0, which is never a valid drawable id.
         */
        @DrawableRes get() = when (giftType) {
            2 -> R.drawable.icon_hot_gift
            3 -> R.drawable.icon_csm
            4 -> R.drawable.icon_super
            else ->
                0
        }

    /**
     * 是否显示礼物价格
     */
    fun showPrice(): Boolean {
        return giftType < 5
    }

    val isRedPack: Boolean
        get() = giftType == 5

    val isLinkGift: Boolean
        get() = giftType == 6

    /**
     * 是否是效果礼物
     */
    val isEffectGift: Boolean
        get() = giftType != 1 && giftType != 2

}
