package app.chat

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the chat list until the target row sits at the bottom; [speed] is milliseconds per inch. */
class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    var speed = 25f

    override fun getVerticalSnapPreference() = SNAP_TO_END

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = speed / displayMetrics.densityDpi
}
