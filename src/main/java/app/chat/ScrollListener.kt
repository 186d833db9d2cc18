/*
 * Keeps the helper's scroll state in step with the user. Going idle or starting a drag ends
 * autoScrolling, reaching the bottom while idle hides the new-message hint, and each scroll step
 * records whether it moved up.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView

import com.lxj.androidktx.core.gone

class ScrollListener(val helper: LiveMessageRecyclerHelper<Any>) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        val now = System.currentTimeMillis()
        // The settling state changes nothing, so a fling leaves autoScrolling as it was.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                helper.autoScrolling = false
                if (helper.isAtBottom(rv)) {
                    helper.emptyView?.gone()
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                helper.autoScrolling = false
            }
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // A dy of zero records false.
        val scrollUp = dy < 0
        helper.scrolledUp = scrollUp
    }
}
