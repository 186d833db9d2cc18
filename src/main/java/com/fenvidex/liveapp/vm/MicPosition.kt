/*
 * Numbers mic seats: the anchor is 1, the others 2 and 3.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class MicPosition(val position: Int){
    /**
     * 主播位置
     */
    Anchor(1),
    Normal_One(2),
    Normal_TWO(3)
}
