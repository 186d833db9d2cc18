/*
 * Pairs two nullable mutable MMicInfo lists, connList and waitList, both null by default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ManyMickInfo(
    var connList: MutableList<MMicInfo>? = null,
    var waitList: MutableList<MMicInfo>? = null
)
