package app.live.request

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.c_2
import com.fenvidex.liveapp.R

class GuideImageProvider : c_2 {
    // 提供引导View
    override fun d(inflater: LayoutInflater): View =
        inflater.inflate(R.layout.layout_teaching_thumb_up, null).let {
            // The cast requires the layout root to be an ImageView, otherwise a ClassCastException
            // is thrown. Inflating with a null parent ignores the root's layout params.
            val imageView = it as ImageView
            // Only the language code "in" selects the _indo image. Every other language gets the
            // _eng image.
            if (com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().language == "in") {
                imageView.setImageResource(R.mipmap.teaching_thumb_up_indo)
            } else {
                imageView.setImageResource(R.mipmap.teaching_thumb_up_eng)
            }
            it
        }

    override fun a(): Int {
        return 2
    }

    override fun b(): Int {
        return -10
    }

    override fun c(): Int {
        return -10
    }

    override fun e(): Int {
        return 48
    }
}
