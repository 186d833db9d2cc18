/*
 * Holds a mutable game entry with names, icons, type and screen settings; every field has a
 * default, so it can be built with no arguments, and isSelected starts false.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class Game(var id : String = "", var name : String = "", var icon : String = "",
                var iconBig : String = "", var nameId : String = "", var gameType: Int = 1,
                var nameEn : String = "", var screenRatio : String = "",
                var screenOrient: Int = 1,
                var isSelected: Boolean = false
    )
