/*
 * Three audio layout screen modes, kept intact by @Keep during code shrinking.
 */
package com.fenvidex.liveapp.widget

import androidx.annotation.Keep

@Keep
enum class AudioLayoutScreenMode {
    Land,
    Portrait,
    None
}
