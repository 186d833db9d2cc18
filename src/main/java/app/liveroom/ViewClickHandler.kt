/*
 * On click, calls liveVm.focus with the anchor id; liveInfo must be non-null at that point because
 * it is read with !!.
 */
package app.liveroom

import android.view.View

class ViewClickHandler(
    private val fragment: LiveRoomFragment2,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.liveVm.focus(fragment.liveInfo!!.anchormanId)
    }
}
