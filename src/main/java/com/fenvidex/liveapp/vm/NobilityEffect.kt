/*
 * Carries one nobility effect's display and playback data and builds where its animation file
 * should sit locally; both path methods use one scheme and differ only in cache root.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import app.live.request.BackpackLoader
import app.live.request.NobilityEffectLoader
import java.io.File
import java.io.Serializable

@Keep
data class NobilityEffect(
    var effectCornerMarket: String? = "",
    var effectDynamicEffect: String? = "",
    var effectImg: String? = "",
    var effectName: String? = "",
    var effectImgGif: String? = "",
    var effectPrice: String? = "",
    var effectType: Int = 0,
    var id: Long = 0,
    var version: Int = 0,
    var alphaChannelPosition: Int = 0,
    var playMode: Int = 0,//1是svga 2是mp4 3:webp
) : Serializable {
    fun effectAbsPath() : String {
        val file = File(NobilityEffectLoader.cacheDir + "/" + effectName)
        // For effectName "crown" and playMode 2 this gives <cacheDir>/crown/crown.mp4; any other
        // playMode adds no extension, and a null effectName becomes the text "null".
        return "$file/" + effectName + when(playMode){
            1->".svga"
            2->".mp4"
            3->".webp"
            else -> {""}
        }
    }

    fun packAbsPath(): String {
        val file = File(BackpackLoader.zipCacheDir + "/" + effectName)
        return "$file/" + effectName + when(playMode){
            1-> ".svga"
            2-> ".mp4"
            3-> ".webp"
            else -> { "" }
        }

    }
}
