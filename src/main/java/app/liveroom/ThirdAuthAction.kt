/*
 * Callback for a third-party auth result that ignores the result itself. It calls applyThirdAuth
 * with the selected state of three views, the string in the shared Ref and the owner's
 * thirdAuthParam.
 */
package app.liveroom

import app.liveroom.AnchorFragment as LiveAudioFragment
import android.view.View
import com.fenvidex.liveapp.third.share.ThirdAuthResult
import kotlin.jvm.internal.Ref

class ThirdAuthAction(
    private val owner: LiveAudioFragment,
    private val view1: View,
    private val view2: View,
    private val view3: View?,
    private val target: Ref.ObjectRef<String>,
) : (ThirdAuthResult?) -> Unit {
    /**
     * target.element is read when the callback fires, so the last value written to the Ref is
     * used. view3 is dereferenced with !!, so it must not be null by then.
     */
    override fun invoke(it: ThirdAuthResult?) {
        owner.applyThirdAuth(
            view1.isSelected,
            view2.isSelected,
            view3!!.isSelected,
            target.element,
            owner.thirdAuthParam,
        )
    }
}
