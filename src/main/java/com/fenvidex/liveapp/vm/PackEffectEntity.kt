/*
 * Describes one effect item as a mutable Serializable data class with only defaulted parameters,
 * so a no-argument constructor also exists.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * effectPath is the only non-nullable String here.
 */
@Keep
data class PackEffectEntity(
    var effectCornerMarket: String? = "",
    var effectDynamicEffect: String? = "",
    var effectImg: String? = "",
    var effectKey: String? = "",
    var effectPath: String = "",
    var effectImgGif: String? = "",
    var effectPrice: String? = "",
    var effectType: Int = 0,
    var id: Long = 0,
    var version: Int = 0,
    var alphaChannelPosition: Int = 0,
    var playMode: Int = 0
) : Serializable
