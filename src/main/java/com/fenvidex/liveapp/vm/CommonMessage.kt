/*
 * Holds a message's id, text and remark; an id equal to the literal CUSTOM_MESSAGE marks it as
 * custom.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class CommonMessage(
    var id: String = "",
    var message: String = "",
    var remark: String = ""
){
    /**
     * 是否是自定义消息
     */
    fun isCustomMsg() = id == "CUSTOM_MESSAGE"
}
