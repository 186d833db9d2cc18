package listeners

import android.widget.ImageView

/** Callbacks of the lucky wheel (WheelSurfView). */
interface RotateListener {
    /** The wheel stopped on [position], whose text is [des]. */
    fun rotateEnd(position: Int, des: String)

    /** The start button ([goImg]) was tapped. */
    fun onStartClick(goImg: ImageView)
}
