package app.live.ui3

import android.widget.ImageView
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R

/** Sets the ring background on an image view and loads an image into it. */
object ImageHelper {

    /**
     * Load [url] into [view].
     *
     * @param showBorder selects the ring background drawable
     */
    fun load(
        view: ImageView,
        url: String?,
        radius: Float = 0f,
        showBorder: Boolean = false,
        placeholder: Int = R.mipmap.img_default_holder,
        error: Int = 0
    ) {
        // The ring background is chosen by the same flag that is passed on to the loader.
        view.setBackgroundResource(
            if (showBorder) R.drawable.shape_head_ring_2 else R.drawable.shape_head_ring_1
        )
        // The image is requested at 400 x 400 whatever the view size.
        view.load(
            url = url,
            placeholder = placeholder,
            showBorder = showBorder,
            radius = radius,
            error = error,
            targetWidth = 400,
            targetHeight = 400
        )
    }
}
