/*
 * Holds one backpack item's data, with helper checks that classify it by objectSubCategory;
 * isSelected and index are the only mutable fields.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.fenvidex.liveapp.agora.ChatMsgData
import java.io.Serializable

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its fields.
 */
@Keep
data class BackpackDetailEntity(
    val enableGetLove: Boolean,
    val expireDay: Long,
    val expireDayStr: String,
    val expired: Boolean,
    val giveGiftMessage: ChatMsgData,
    val id: String,
    val objectCategory: Int,
    val objectCategoryName: String,
    val objectCornerMarket: String,
    val objectDynamicEffect: String,
    val objectId: String,
    val objectImg: String,
    // 礼物 GIF 图标
    val objectImgGif: String,
    val objectImgMain: String,
    val objectImgMainSmall: String,
    val objectImgMainMiddle: String,
    val objectImgMainBig: String,
    val objectName: String,
    val objectNum: Int,
    // 礼物 类型
    val objectSubCategory: Int,
    val permanent: Int,
    val playMode: Int,
    val playTime: Int,
    val roomView: Int,
    val serviceTime: Int,
    val status: Int,
    val todayNoLove: Boolean,
    val used: Int,
    val usedImg: String,
    val userId: String,
    var isSelected: Boolean = false,
    var index: Int
) : Serializable {
    /**
     * True only for six subcategory codes and only while not expired; subcategory 102 gives true
     * when expired is false, and false when expired is true.
     */
    fun showNum(): Boolean {
        return (objectSubCategory == 101 || objectSubCategory == 102
                || objectSubCategory == 1001 || objectSubCategory == 1101 || objectSubCategory == 1102 || objectSubCategory == 901
                ) && !expired
    }

    /**
     * Matches a single code and ignores expired, unlike showNum.
     */
    fun isDanMaMsg() =
        objectSubCategory == 1001

    /**
     * An expired item with subcategory 102 still returns true.
     */
    fun isHeart() =
        objectSubCategory == 102

    /**
     * Also ignores expired.
     */
    fun useVip() =
        objectSubCategory == 901

}
