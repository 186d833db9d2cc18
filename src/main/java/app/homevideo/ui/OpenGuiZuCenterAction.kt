/*
 * Opens GuiZuCenterActivity from the adapter's context when invoked.
 */
package app.homevideo.ui

import android.app.Activity
import android.content.Intent
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity

class OpenGuiZuCenterAction(private val adapter: ShortVideoPlayAdapter) : (() -> Unit) {

    override fun invoke() {
        val context = adapter.context
        Intent(context, GuiZuCenterActivity::class.java).apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(this)
        }

    }
}
