/*
 * Mutable image record: approvalStatus and sort default to -1, and every string defaults to empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class UserCover(
    var approvalStatus: Int = -1,
    var id: String = "",
    var imageUrl: String = "",
    var remark: String = "",
    var localRes: String = "",
    var sort: Int = -1
)
