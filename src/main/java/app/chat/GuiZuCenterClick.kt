package app.chat

import android.content.Intent
import android.view.View
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity

object GuiZuCenterClick : (View) -> Unit {
    override fun invoke(it: View) {
        // The view's context need not be an activity. Starting from a non-activity context
        // requires the new-task flag.
        val context = it.context
        val intent = Intent(context, GuiZuCenterActivity::class.java)
        // The activity is always started as a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
