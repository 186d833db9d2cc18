/*
 * Smoothly scrolls the helper's list to its last item at a fixed speed of 150.
 */
package app.chat

class ScrollToBottomAction(val helper: LiveMessageRecyclerHelper<Any>) : () -> Unit {

    override fun invoke() {
        helper.recyclerView.apply {
            // Because apply is inline, this return leaves invoke when the adapter has no items.
            if (this.adapter?.itemCount == 0) return
            val smoothScroller = BottomSmoothScroller(helper.context)
            smoothScroller.speed = 150f
            smoothScroller.targetPosition = (this.adapter?.itemCount ?: 0) - 1
            this.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
