/*
 * Turns a menu position into a block confirmation dialog. Position 0 uses the block-confirmation
 * string resource and builds MicActionCallback with argument 1. Position 1 uses a fixed English
 * message and argument 2. Any other position shows nothing.
 */
package app.liveroom

import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R

class BlockAnchorAction(
    private val fragment: LiveRoomFragment2,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Each branch builds a fresh PopupInfo and popup view, so no settings carry over from one
        // dialog to the next.
        when (position) {
            0 -> {
                // requireContext throws if the fragment is not attached, so this action must run
                // while the fragment is on screen.
                val context = fragment.requireContext()
                val popupInfo = PopupInfo()
                val title = fragment.string(R.string.chat_fragment_block)
                val content = fragment.string(R.string.confirm_to_block)
                // The integer passed to MicActionCallback is the only thing that tells the two
                // choices apart: 1 here and 2 in the position-1 branch.
                val callback = MicActionCallback(fragment, 1)
                // confirm dialog filled field by field, only the confirm callback is set
                val view = ConfirmPopupView(context, 0)
                view.g = title
                view.h = content
                view.i = null
                view.j = null
                view.k = null
                view.a = null
                view.b = callback
                view.o = false
                view.popupInfo = popupInfo
                view.show()
            }
            // This builds the same dialog as position 0, but with a literal message instead of a
            // string resource and callback argument 2.
            1 -> {
                val context = fragment.requireContext()
                val popupInfo = PopupInfo()
                val title = fragment.string(R.string.chat_fragment_block)
                val callback = MicActionCallback(fragment, 2)
                val view = ConfirmPopupView(context, 0)
                view.g = title
                view.h = "Are you sure to block anchor ?"
                view.i = null
                view.j = null
                view.k = null
                view.a = null
                view.b = callback
                view.o = false
                view.popupInfo = popupInfo
                view.show()
            }
        }
    }
}
