package app.ui.handlers2

import android.content.Intent
import app.live.request.AppVM
import app.live.request.HeartManager
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.WelcomeActivity
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import com.fenvidex.liveapp.ui.my.SettingActivity

/**
 * Run when the welcome countdown ends: a logged-in user goes to MainActivity (with the given
 * extras, and SettingActivity above it when opened from a notification), anyone else to
 * UnLoginActivity. The welcome page closes either way.
 */
class WelcomeLoginCheckAction(
    @JvmField val owner: WelcomeActivity,
    @JvmField val pairs: Array<out Pair<String, Any?>>?,
) : () -> Unit {
    override fun invoke() {
        if (!AppVM.isLoggedIn()) {
            val loginIntent = Intent(owner, UnLoginActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            owner.startActivity(loginIntent)
        } else {
            HeartManager.startUserHeart()
            val mainIntent = Intent(owner, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            pairs?.toBundle()?.let { mainIntent.putExtras(it) }
            owner.startActivity(mainIntent)
            if (owner.fromNotificationLazy.value) {
                val settingIntent = Intent(owner, SettingActivity::class.java)
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                owner.startActivity(settingIntent)
            }
        }
        owner.finish()
    }
}
