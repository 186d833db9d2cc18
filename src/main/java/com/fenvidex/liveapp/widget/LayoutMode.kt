/*
 * Names the layout modes; @Keep protects them from code shrinking.
 */
package com.fenvidex.liveapp.widget

import androidx.annotation.Keep

@Keep
enum class LayoutMode {
    One, Two, FourA, FourB, SixA, SixB, Nine, Normal_Two, Audience, Game
}
