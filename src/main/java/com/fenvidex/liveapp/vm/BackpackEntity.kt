/*
 * Holds one backpack gift item's fields as nullable values with defaults, made Serializable, plus
 * mutable selection state kept apart from the constructor.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BackpackEntity(
    var alphaChannelPosition: Int? = 0,
    var expireDayStr: String? = "",
    var expired: Boolean? = false,
    var giftCornerMarket: String? = "",
    var giftDynamicEffect: String? = "",
    var giftGroup: Int? = 0,
    var giftImg: String? = "",
    var giftImgGif: String? = "",
    var giftName: String? = "",
    var giftPrice: String? = "",
    var giftType: Int? = 0,
    var id: Long? = 0,
    var nobilityGift: Int? = 0,
    var objectCategory: Int? = 0,
    var objectNum: Int? = 0,
    var objectSubCategory: Int? = 0,
    var palySecond: Int? = 0,
    var permanent: Int? = 0,
    var playMode: Int? = 0,
    var playTime: String? = "",
    var version: Int? = 0
) : Serializable {
    /**
     * True only when objectSubCategory is 1001; a null subcategory yields false.
     */
    fun isDanMaMsg() = objectSubCategory != null && objectSubCategory == 1001 //弹幕
    /**
     * True for every giftType except 1 and 2, including null; for example, 3 gives true and 1
     * gives false.
     */
    fun isEffectGift() = (!(giftType == 1 || giftType == 2))

    /**
     * Declared in the body, so checkNum, isChecked and isUse are excluded from equals, hashCode,
     * copy and toString.
     */
    var checkNum = 0
    var isChecked = false
    var isUse = false

}
