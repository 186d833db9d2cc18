/*
 * Turns RecyclerView scroll states into page events for SuperShortVideoView. Settling reports the
 * target page early, and idle switches playback to the snapped page.
 */
package app.homevideo.ui

import androidx.recyclerview.widget.RecyclerView
import com.fenvidex.liveapp.homevideo.SuperShortVideoView

class PageScrollListener(val view: SuperShortVideoView): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			val snapView = view.mSnapHelper.findSnapView(view.mLayoutManager)
			snapView?.let {
				// getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no
				// adapter position, and that value is passed on unchanged.
				val position = recyclerView.getChildAdapterPosition(it)
				view.mLastPositionInIDLE
                SuperShortVideoView.switchToPage(view, position)
			}
		} else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            val snapView = view.mSnapHelper.findSnapView(view.mLayoutManager)
            snapView?.let {
                val position = recyclerView.getChildAdapterPosition(it)
                view.onPageSelected?.invoke(position)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // While the list cannot scroll further up or down, each scroll event reruns the idle
        // handling directly.
        if (recyclerView.let { !it.canScrollVertically(1) || !it.canScrollVertically(-1) }) { // 到达头部或底部
            onScrollStateChanged(recyclerView,RecyclerView.SCROLL_STATE_IDLE)
        }
    }
}
