/*
 * Describes one recommendation category with image, name, sort order, status and audit fields;
 * every value is required and none has a default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class RecommendEntity(
    val categoryImg: String,
    val categoryName: String,
    val createTime: String,
    val createUser: String,
    val id: String,
    val isDeleted: Int,
    val sort: Int,
    val status: Int,
    val updateTime: String,
    val updateUser: String
)
