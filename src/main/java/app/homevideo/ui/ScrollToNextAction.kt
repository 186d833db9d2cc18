/*
 * Smoothly scrolls the feed one item past the given position, so 3 scrolls to 4.
 */
package app.homevideo.ui

import com.fenvidex.liveapp.homevideo.SuperShortVideoView

class ScrollToNextAction(private val view: SuperShortVideoView) : ((Int) -> Unit) {
    override fun invoke(nextPosition: Int) {
        view.mRecyclerView.smoothScrollToPosition(nextPosition + 1)
    }

}
