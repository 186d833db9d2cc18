/*
 * Opens GuiZuCenterActivity from the chat input popup, using the popup's own context to start it.
 */
package app.live.actions

import android.app.Activity
import android.content.Intent
import com.fenvidex.liveapp.popup.ChatInputPopup
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity

class GuiZuNavigator(private val popup: ChatInputPopup) : () -> Unit {

    override fun invoke() {
        val context = popup.context
        val intent = Intent(context, GuiZuCenterActivity::class.java)
        // Android rejects starting an activity from a non-Activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
