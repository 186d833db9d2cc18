/*
 * A guide-view component that supplies a thumb-up teaching image, chosen by app language. It also
 * gives the guide library a fixed anchor, offsets and fit position for placing the image.
 */
package app.live.request

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.fenvidex.liveapp.R

class GuideImageProvider : Component {
    // 提供引导View
    override fun getView(inflater: LayoutInflater): View =
        inflater.inflate(R.layout.layout_teaching_thumb_up, null).let {
            // The cast requires the layout's root view to be an ImageView; any other root throws
            // ClassCastException.
            val imageView = it as ImageView
            // Java reports Indonesian as the language code "in". Every other language gets the
            // English image.
            if (com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().language == "in") {
                imageView.setImageResource(R.mipmap.teaching_thumb_up_indo)
            } else {
                imageView.setImageResource(R.mipmap.teaching_thumb_up_eng)
            }
            it
        }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getXOffset(): Int {
        return -10
    }

    override fun getYOffset(): Int {
        return -10
    }

    override fun getFitPosition(): Int {
        return 48
    }
}
