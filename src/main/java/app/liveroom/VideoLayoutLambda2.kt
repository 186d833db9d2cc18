/*
 * Click handler that switches the anchor's preview to the VideoFourA layout. It records that
 * status on the fragment, fades out ivAudioBg2, sets the start button's top margin, and shows the
 * bottom bar. It hides the game picker, refreshes and shows the mode list, and leaves only the
 * first tab selected.
 */
package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.animateGone
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.valvoria.horizontalviewlib.HorizontalView

internal class VideoLayoutLambda2(private val fragment: AnchorFragment,private val gamePicker: HorizontalView,private val recyclerMode: RecyclerView,private val tabFirst: View,private val tabSecond: View,private val tabThird: View,private val tabFourth: View) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.binding.ivAudioBg2.animateGone(500)
        // This is set before updateRecyclerMode is called below, so the new status is already in
        // place during that call.
        fragment.layoutStatus = MicLayoutStatus.VideoFourA
        with(fragment.previewView.findViewById<View>(R.id.btnStartLive)) {
            // The margin is 24 pt converted to pixels on tablets and 24 dp elsewhere.
            this.margin(topMargin = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(24f) else com.blankj.utilcode.util.ConvertUtils.dp2px(24f))
        }
        fragment.previewView.findViewById<View>(R.id.llBottom).visible()
        gamePicker.gone()
        with(fragment) {
            // The mode list is refreshed with false before it is made visible.
            this.updateRecyclerMode(recyclerMode, false)
        }
        recyclerMode.visible()
        // As in the audio layout handler, tabFirst ends selected and the other three tabs are
        // cleared.
        tabFirst.isSelected = true
        tabSecond.isSelected = false
        tabThird.isSelected = false
        tabFourth.isSelected = false
    }
}
