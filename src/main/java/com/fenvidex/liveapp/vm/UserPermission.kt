/*
 * Forms a serializable permission tree in which each node may hold child nodes in children, which
 * defaults to null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPermission(
    var funcNum: PermissionNum? = null,
    var icon: String = "",
    var name: String = "",
    var parentId: String = "",
    var category: String = "",
    var children: List<UserPermission>? = null
) : Serializable
