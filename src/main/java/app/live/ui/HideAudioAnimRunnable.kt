/*
 * Runnable that hides the mic position view's audio animation image when it runs.
 */
package app.live.ui

import com.lxj.androidktx.core.gone
import com.fenvidex.liveapp.widget.ManyMicPositionView

internal class HideAudioAnimRunnable(val view: ManyMicPositionView):Runnable{
    override fun run() {
        view.binding.ivAudioAnim.gone()
    }

}
