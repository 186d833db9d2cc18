/*
 * Switches the anchor's pre-live screen to the four-seat audio layout. It fades in the audio
 * background, records AudioFour as the fragment's layoutStatus, moves the start button down and
 * hides the bottom bar in the preview. It then hides the game picker and shows the mode list. The
 * four mode tabs act as a single selection, with the first one marked.
 */
package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.valvoria.horizontalviewlib.HorizontalView

/**
 * Switches the start screen to the audio layout.
 */
internal class AudioLayoutShowAction(
    private val host: AnchorFragment,
    private val gamePicker: HorizontalView,
    private val recyclerMode: RecyclerView,
    private val modeTabA: View,
    private val modeTabB: View,
    private val modeTabC: View,
    private val modeTabD: View
) : (View) -> Unit {
    /**
     * The clicked view is ignored. A null previewView throws UninitializedPropertyAccessException,
     * but only after the background fade and layoutStatus change have already been applied. The
     * start button's top margin is 34 units: pt on tablets, dp on phones.
     */
    override fun invoke(it: View) {
        (host.binding as FragmentBaseLiveBinding).ivAudioBg2.animateVisible(500)
        host.layoutStatus = MicLayoutStatus.AudioFour
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.btnStartLive).margin(
            topMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(34f) else ConvertUtils.dp2px(34f)
        )
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.llBottom).gone()
        gamePicker.gone()
        host.showRecyclerMode(recyclerMode, true)
        recyclerMode.visible()
        // The tabs are set together so exactly one is selected, whichever tab was selected before.
        modeTabA.isSelected = true
        modeTabB.isSelected = false
        modeTabC.isSelected = false
        modeTabD.isSelected = false
    }
}
