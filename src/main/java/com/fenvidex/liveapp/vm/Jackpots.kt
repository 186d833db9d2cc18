/*
 * Serializable holder of two nullable lists and a flag that colse sets to true and isClose reads.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Jackpots(var gameList: List<String>?, var drawList: List<Boolean>?, var isCloseJack:Boolean = false):Serializable{
    fun colse() {
        this.isCloseJack = true
    }
    fun isClose(): Boolean {
        return isCloseJack
    }

}
