/*
 * Opens the app when a notification is tapped. If MainActivity is not in the back stack, it starts
 * WelcomeActivity flagged fromNotification; otherwise it opens LiveActivity directly.
 */
package com.fenvidex.liveapp.third.fms

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.WelcomeActivity
import com.fenvidex.liveapp.ui.live.LiveActivity

class NotificationClickService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Is -1 when the extra is absent and null when the intent is null; it is only logged.
        val notiId = intent?.getIntExtra("id", -1)
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            val params = arrayOf("fromNotification" to true)
            val intent = Intent(this, WelcomeActivity::class.java)
            // NEW_TASK is needed because the activity is started from a Service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = params.toBundle()!!
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this, LiveActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        LogUtils.e("notiId: $notiId")
        // The intent vals above are scoped to their branches, so this passes the original
        // parameter.
        return super.onStartCommand(intent, flags, startId)
    }
}
