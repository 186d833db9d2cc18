package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 价格
 */
@Keep
data class Price(
    val added: Int?,
    val createTime: String?,
    val createUser: Int?,
    val fixedPrice: Int?,
    val goodsCount: Int?,
    val goodsCountStr: String?,
    val priceDiscountStr: String?,
    val addExp: String?,
    val upGrade: String?,
    val upExp: String?,
    val upDan: Int?,
    val currGrade: String?,
    val currDan: Int?,
    val currExp: String?,
    val goodsId: String?,
    val id: String?,
    val isDeleted: Int?,
    val priceDiscount: Double?,
    val priceType: Int?,
    val sort: Int?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: Int?,
    var isSelected: Boolean = false,
) : Serializable
