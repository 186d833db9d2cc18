/*
 * Holds a name and an integer res; @Keep stops shrinking tools from removing it.
 */
package com.fenvidex.liveapp.popup

import androidx.annotation.Keep

@Keep
data class SoundItem(var name: String, var res: Int)
