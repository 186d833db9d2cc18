/*
 * Switches the anchor's pre-live screen to the video layout, undoing the audio layout's view
 * changes. It fades out the audio background, sets the start button's top margin to 24 units,
 * shows the bottom bar and game picker, and hides the mode list.
 */
package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.animateGone
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.valvoria.horizontalviewlib.HorizontalView

/**
 * Switches the start screen to the video layout.
 */
internal class VideoLayoutShowAction(
    private val host: AnchorFragment,
    private val gamePicker: HorizontalView,
    private val modeTabA: View,
    private val recyclerMode: RecyclerView,
    private val modeTabB: View,
    private val modeTabC: View,
    private val modeTabD: View
) : (View) -> Unit {
    /**
     * A null previewView throws only after the background fade has started. The margin uses pt on
     * tablets and dp on phones. Unlike the audio layout, layoutStatus is left unchanged here.
     */
    override fun invoke(it: View) {
        (host.binding as FragmentBaseLiveBinding).ivAudioBg2.animateGone(500)
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.btnStartLive).margin(
            topMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(24f) else ConvertUtils.dp2px(24f)
        )
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.llBottom).visible()
        gamePicker.visible()
        modeTabA.isSelected = true
        recyclerMode.gone()
        modeTabB.isSelected = false
        modeTabC.isSelected = false
        modeTabD.isSelected = false
    }
}
