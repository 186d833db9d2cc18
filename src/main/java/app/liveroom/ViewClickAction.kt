/*
 * Click callback that calls onResumeHook on the live room fragment and ignores the clicked view.
 */
package app.liveroom

import android.view.View

class ViewClickAction(
    private val fragment: LiveRoomFragment2,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.onResumeHook()
    }
}
