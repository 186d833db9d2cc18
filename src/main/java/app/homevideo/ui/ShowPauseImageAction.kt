/*
 * Makes the view's pause image visible and never hides it.
 */
package app.homevideo.ui

import android.view.View
import com.fenvidex.liveapp.homevideo.TXVideoBaseView

class ShowPauseImageAction(val view: TXVideoBaseView):(() -> Unit) {
    override fun invoke() {
        view.mPauseImageView.visibility = View.VISIBLE
    }
}
