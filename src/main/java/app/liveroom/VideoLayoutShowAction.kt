package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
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
     * Mirrors AudioLayoutShowAction. The constructor order differs, though: modeTabA comes before
     * recyclerMode, so positional callers must follow this order.
     */
    override fun invoke(it: View) {
        (host.binding as FragmentBaseLiveBinding).ivAudioBg2.animateGone(500)
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.btnStartLive).margin(
            topMargin = if (j_2.c()) i_2.b(24) else c_2.b(24)
        )
        (host.previewView ?: throw UninitializedPropertyAccessException(
            "previewView"
        )).findViewById<View>(R.id.llBottom).visible()
        gamePicker.visible()
        // Tab A is selected and B, C and D are cleared, as in the audio switch.
        modeTabA.isSelected = true
        recyclerMode.gone()
        modeTabB.isSelected = false
        modeTabC.isSelected = false
        modeTabD.isSelected = false
    }
}
