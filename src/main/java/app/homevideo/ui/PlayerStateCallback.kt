package app.homevideo.ui

import android.widget.ImageView
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.vm.HomeVideoEntity
import com.opensource.svgaplayer.SVGACallback

/**
 * Only the end of the animation changes the views.
 */
class PlayerStateCallback(private val coverView: ImageView ,private val videoView: SVGAImageView,private val entity: HomeVideoEntity) :
    SVGACallback {
    override fun onFinished() {
        // 显示图标并隐藏 SVGA 动画，同步点赞状态
        coverView.visible()
        videoView.gone()
        coverView.isSelected = entity.isLike
    }

    /**
     * Repeat, pause and progress events leave the cover and SVGA view unchanged.
     */
    override fun onRepeat() {
    }

    override fun onPause() {
    }

    override fun onStep(duration: Int, progress: Double) {
    }
}
