// Stand-in for Tencent VAP (com.tencent.qgame.animplayer.util): logger hook and scale types.
package com.tencent.qgame.animplayer.util

interface IALog {
    fun i(tag: String, msg: String) {}
    fun d(tag: String, msg: String) {}
    fun e(tag: String, msg: String) {}
    fun e(tag: String, msg: String, tr: Throwable) {}
}

object ALog {
    var isDebug = false
    var log: IALog? = null
}

enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
