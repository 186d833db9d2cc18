/*
 * Shows or hides the banner strip, the ll_red view and the jackpot in a LiveRoomFragment2 room.
 * Passing true hides all three, and passing false shows them again. Both views are looked up in
 * liveMainView on every call.
 */
package app.liveroom

import android.view.View
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R

class BannerVisibilityHandler(val fragment: LiveRoomFragment2) : Function1<Boolean, Unit> {
    override fun invoke(hidden: Boolean) {
        if (hidden) {
            fragment.binding.liveMainView.findViewById<View>(R.id.llBanner).gone()
            fragment.binding.liveMainView.findViewById<View>(R.id.ll_red).gone()
            fragment.updateJackpotVisibility(false)
        } else {
            fragment.binding.liveMainView.findViewById<View>(R.id.llBanner).visible()
            fragment.binding.liveMainView.findViewById<View>(R.id.ll_red).visible()
            fragment.updateJackpotVisibility(true)
        }
    }
}
