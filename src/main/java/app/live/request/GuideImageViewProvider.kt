/*
 * Supplies the image and the placement values for one guide overlay step, through the guideview
 * library's Component interface.
 */
package app.live.request

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.blankj.utilcode.util.LanguageUtils
import com.fenvidex.liveapp.R

class GuideImageViewProvider : Component {

    override fun getView(inflater: LayoutInflater): View {
        // Inflated with no parent, so the layout's root must be an ImageView or the cast throws.
        val  imageView=inflater.inflate(R.layout.layout_guide_greet,  null) as ImageView
        // "in" is the language code reported for Indonesian
        imageView.setImageResource(
            if (LanguageUtils.getAppContextLanguage().language == "in") R.drawable.ic_guide_greet_in else R.drawable.ic_guide_greet)
        return imageView
    }

    /**
     * The anchor and fit position are fixed codes that the guideview library reads as they are.
     */
    override fun getAnchor(): Int {
        return 2
    }
    override fun getXOffset(): Int {
        return 0
    }
    override fun getFitPosition(): Int {
        return 16
    }
    override fun getYOffset(): Int {
        return -10
    }
}
