/*
 * Handles a selection in the live menu popup by showing a confirmation dialog for the chosen
 * entry. Index 0 asks about clearing chat data and index 1 asks about blocking the anchor. Each
 * dialog carries a LiveMenuActionTask with the same index, so the confirm step knows which action
 * to perform.
 */
package app.live.actions

import com.lxj.androidktx.core.string
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.LiveMenuPopup

class LiveMenuClickListener(private val popup: LiveMenuPopup) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Only indexes 0 and 1 are handled; any other index does nothing and shows no dialog.
        when (index) {
            0 -> {
                val info = com.lxj.xpopup.core.PopupInfo()
                val title = popup.string(R.string.hint)
                val content = popup.string(R.string.are_you_sure_clear_chat_data)
                // The index passed here must match the branch, because the task receives only the
                // popup and this number.
                val confirm = LiveMenuActionTask(popup, 0)
                val view = ConfirmPopupView(popup.context, 0)
                // Title, message and confirm action; the remaining options are cleared
                view.g = title
                view.h = content
                view.i = null
                view.j = null
                view.k = null
                view.a = null
                view.b = confirm
                view.o = false
                view.popupInfo = info
                view.show()
            }
            1 -> {
                val info = com.lxj.xpopup.core.PopupInfo()
                val title = popup.string(R.string.hint)
                val confirm = LiveMenuActionTask(popup, 1)
                val view = ConfirmPopupView(popup.context, 0)
                view.g = title
                // Unlike branch 0, this message is a literal string rather than a resource, so it
                // reads the same whatever the device locale.
                view.h = "Are you sure to block anchor ?"
                view.i = null
                view.j = null
                view.k = null
                view.a = null
                view.b = confirm
                view.o = false
                view.popupInfo = info
                view.show()
            }
        }
    }
}
