/*
 * Holds one menu entry: a label, a tag string and an integer icon.
 */
package com.fenvidex.liveapp.popup

import androidx.annotation.Keep

@Keep
data class MenuItem(
    var text: String,
    var tag: String,
    var icon: Int
)
