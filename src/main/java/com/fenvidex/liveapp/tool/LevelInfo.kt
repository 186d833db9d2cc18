/*
 * Holds two icon ids and the colors for a gradient; the center color is optional and the
 * orientation defaults to left-to-right.
 */
package com.fenvidex.liveapp.tool

import android.graphics.drawable.GradientDrawable

import androidx.annotation.Keep

@Keep
data class LevelInfo(
    var icon: Int,
    var bigIcon: Int,
    var strokeColor: Int = 0,
    var gradientStartColor: Int = 0,
    var gradientEndColor: Int = 0,
    var gradientCenterColor: Int? = null,
    var gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
)
