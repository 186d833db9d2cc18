/*
 * Used as a (View) -> Unit click handler; a null seat id is sent as an empty string, and an unset
 * callback does nothing.
 */
package app.live.ui2

import android.view.View
import com.fenvidex.liveapp.vm.MMicInfo

/** 麦位点击监听，以麦位 id 回调 onNameClick。 */
class MicFirstActionListener(
    private val panel: MicManagerFragment,
    private val micInfo: MMicInfo,
) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.onNameClick?.invoke(micInfo.id.orEmpty())
    }
}
