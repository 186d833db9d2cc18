/*
 * The view's selected flag is flipped before the callback, so onMicStateChanged receives the new
 * state: true after selecting. A null seat id is sent as an empty string.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import com.fenvidex.liveapp.vm.MMicInfo

/** 麦位开关点击监听。切换 isSelected 并回调 onMicStateChanged。 */
class MicToggleClickListener(
    private val toggleView: ImageView,
    private val panel: MicManagerFragment,
    private val micInfo: MMicInfo,
) : (View) -> Unit {
    override fun invoke(view: View) {
        toggleView.isSelected = !toggleView.isSelected
        panel.onMicStateChanged?.invoke(micInfo.id.orEmpty(), toggleView.isSelected)
    }
}
