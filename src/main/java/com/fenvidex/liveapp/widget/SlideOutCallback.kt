package com.fenvidex.liveapp.widget

import android.view.View

// Slides the given entry out once invoked; the passed value is ignored
class SlideOutCallback(
    private val enterRoomView: EnterRoomView,
    private val anchorView: View
) : (Long) -> Unit {
    /**
     * Each call starts this entry's stay delay and slide-out.
     */
    override fun invoke(time: Long) {
        enterRoomView.slideOut(anchorView)
    }
}
