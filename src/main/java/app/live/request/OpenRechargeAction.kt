/*
 * When invoked, opens GoogleRechargeActivity from the given activity, so this can be passed
 * wherever a no-argument function is expected.
 */
package app.live.request

import android.app.Activity
import android.content.Intent
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity

class OpenRechargeAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, GoogleRechargeActivity::class.java)
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
