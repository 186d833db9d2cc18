/*
 * Carries one category record: a numeric id, a category code and its display name.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class BackTypeEntity(
    val category: String,
    val categoryName: String,
    val id: Int,
)
