/*
 * Parses one background color once and exposes it as a static field for Java callers.
 */
package app.live.ui3

import android.graphics.Color

object Colors {
    @JvmField
    val BACKGROUND_COLOR = Color.parseColor("#f1f1f1")
}
