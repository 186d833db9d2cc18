/*
 * Opens GuiZuCenterActivity from the user detail screen when a view is tapped.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.ui.my.UserDetailActivity

class OpenGuiZuCenterClick(private val activity: UserDetailActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val intent = Intent(activity, GuiZuCenterActivity::class.java)
        // `activity` is typed as UserDetailActivity, so this branch is never taken and the flag is
        // never added.
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
