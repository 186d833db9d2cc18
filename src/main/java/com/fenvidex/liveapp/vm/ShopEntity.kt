/*
 * Describes one shop category with its icon, name, id and goods list; every field is nullable but
 * has no default, so each must be passed.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShopEntity(
    /**
     * 分类图标
     */
    val categoryIcon: String?,

    /**
     * 分类名称
     */
    val categoryName: String?,

    /**
     * 商品列表
     */
    val goodsVOList: List<GoodsVO>?,

    /**
     * 分类id
     */
    val id: Int?
) : Serializable
