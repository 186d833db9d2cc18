/*
 * Click handler that switches the anchor's preview to the audio layout. It fades out ivAudioBg2,
 * sets the start button's top margin, and shows the bottom bar. It then hides both the game picker
 * and the mode RecyclerView, and leaves only the first of the four tabs selected. The clicked View
 * argument is not used.
 */
package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.animateGone
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.valvoria.horizontalviewlib.HorizontalView

internal class AudioLayoutLambda(private val fragment: AnchorFragment,private val gamePicker: HorizontalView,private val tabFirst: View,private val recyclerMode: RecyclerView,private val tabSecond: View,private val tabThird: View,private val tabFourth: View) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.binding.ivAudioBg2.animateGone(500)
        with(fragment.previewView.findViewById<View>(R.id.btnStartLive)) {
            // The 24 top margin goes through one of two helpers, chosen by DeviceUtils.isTablet().
            this.margin(topMargin = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(24f) else com.blankj.utilcode.util.ConvertUtils.dp2px(24f))
        }
        fragment.previewView.findViewById<View>(R.id.llBottom).visible()
        // Both the game picker and the mode list end hidden here, whereas the video layout handler
        // shows and refreshes the mode list instead.
        gamePicker.gone()
        // Exactly one tab ends selected: tabFirst is set true and the other three are cleared,
        // whatever their previous state.
        tabFirst.isSelected = true
        recyclerMode.gone()
        tabSecond.isSelected = false
        tabThird.isSelected = false
        tabFourth.isSelected = false
    }
}
