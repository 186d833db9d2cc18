package app.task

import android.content.Intent
import app.live.request.WalletRepository
import com.blankj.utilcode.util.ActivityUtils
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import com.lxj.androidktx.AndroidKTX

/** Work the room's RTM messages run on the main thread. */
object RoomTasks {
    /** The balance changed by the user's own red packet. */
    @JvmField
    val afterRedPacket = Runnable { WalletRepository.loadWalletInfo() }

    /** The balance changed by the user's own game win. */
    @JvmField
    val afterGameWin = Runnable { WalletRepository.loadWalletInfo() }

    /** Logged in elsewhere: every screen closes and the login screen opens. */
    @JvmField
    val kickOut = Runnable {
        ActivityUtils.finishAllActivities()
        AndroidKTX.context.startActivity(Intent(AndroidKTX.context, UnLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
