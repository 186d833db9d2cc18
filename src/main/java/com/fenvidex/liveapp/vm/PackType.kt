/*
 * Maps each pack category to a fixed Int code, 0 through 5 in declaration order.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/**
 * 常量
 */
@Keep
enum class PackType(val type:Int) {
    EnterRoom(0),Car(1),Chat(2),Avatar(3),Profile(4),ProfileBack(5)
}
