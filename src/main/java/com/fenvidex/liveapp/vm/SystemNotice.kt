/*
 * Holds one system notice with integer flags, and turns the jump flag and the image field into
 * yes/no checks.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * 系统通知
 */
@Keep
data class SystemNotice(var id: String = "",
                        var pushRemind: Int = 0,
                        var image: String = "",
                        var content: String = "",
                        var title: String = "",
                        var url: String = "",
                        var createTime: String = "",
                        var jumpType: Int = -1,
                        var type: Int = 0,
                        var isJump: Int = 0,
                        var read: Int = 0,// 是否已读
                        var notifyJumpType: Int = 0
                        ) {
    /**
     * Only the exact value 1 allows a jump; the default 0, or any other value such as 2, gives
     * false.
     */
    fun isCanJump() :Boolean{
        return isJump==1
    }

    /**
     * Any non-empty image string counts, even one made only of spaces; the default "" gives false.
     */
    fun isImgText() :Boolean{
        return image.length>0
    }
}
