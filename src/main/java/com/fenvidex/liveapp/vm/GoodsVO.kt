/*
 * Holds one item's data, mostly nullable, and classifies it only by comparing objectSubCategory
 * with fixed codes; index and isSelected are its only mutable fields.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept by annotation so shrinking leaves it intact; a null objectSubCategory makes every predicate
 * below return false.
 */
@Keep
data class GoodsVO(
    var index: Int,
    var isSelected: Boolean = false,
    val added: Int?,
    val createTime: String?,
    val createUser: String?,
    val effectiveDuration: Int?,
    val enableGiving: Int?,
    val experienceCardDan: Int?,
    val experienceCardGrade: Int?,
    val id: String?,
    val isDeleted: Int?,
    val objectCategory: Int?,
    val objectCategoryName: String?,
    val objectCornerMarket: String?,
    val objectDynamicEffect: String?,
    val objectImgMainSmall: String?,
    val objectImgMainMiddle: String?,
    val objectImgMainBig: String?,
    val objectId: String?,
    val objectImg: String?,
    val objectImgGif: String?,
    val objectImgMain: String?,
    val objectName: String?,
    val objectSubCategory: Int?,
    val permanent: Int?,
    val priceList: List<Price>?,
    val sort: Int?,
    val status: Int?,
    val unit: Int?,
    val unitPrice: Int?,
    val unitPriceStr: String?,
    val updateTime: String?,
    val updateUser: String?
) : Serializable {

    fun isUserExt(): Boolean {
        return (objectSubCategory == 1101)
    }

    fun isCar(): Boolean {
        return (objectSubCategory == 201)
    }

    fun isHeart(): Boolean {
        return (objectSubCategory == 102)
    }

    fun isExp(): Boolean {
        // True whenever isUserExt is true, since 1101 is one of its two codes.
        return (objectSubCategory == 1101 || objectSubCategory == 1102)
    }

    fun isDanMaMsg(): Boolean {
        return (objectSubCategory == 1001)
    }

    fun useVip(): Boolean {
        return (objectSubCategory == 901)
    }

    // 弹幕消息和 爱心显示数量
    fun showNum(): Boolean {
        // Covers the codes tested by isHeart, isDanMaMsg and useVip, plus 101, so any item those
        // accept also shows a number.
        return (objectSubCategory == 101||objectSubCategory == 102 || objectSubCategory == 1001 || objectSubCategory == 901)
    }

}
