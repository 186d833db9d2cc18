/*
 * Supplies a guide-view component: an image tip whose picture depends on the app language, placed
 * by fixed anchor, offset and fit values.
 */
package app.live.request

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.blankj.utilcode.util.LanguageUtils
import com.fenvidex.liveapp.R

class GuideImageOverlay(

) : Component {

    override fun getView(inflater: LayoutInflater): View {
        // The layout root must be an ImageView or the cast throws, and with a null parent the
        // root's XML layout params are not applied.
        return (inflater.inflate(R.layout.guide_ticket_tips, null) as ImageView).apply {
            // Indonesian locale gets its own image
            setImageResource(if(LanguageUtils.getAppContextLanguage().language == "in") R.drawable.bg_guide_task_in else R.drawable.bg_guide_task)
        }
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getXOffset(): Int {
        return 30
    }

    override fun getYOffset(): Int {
        return -10
    }

    override fun getFitPosition(): Int {
        return 16
    }
}
