package app.task

import app.live.request.WalletRepository

/** Work the room's RTM messages run on the main thread. */
object RoomTasks {
    /** The balance changed by the user's own red packet. */
    @JvmField
    val afterRedPacket = Runnable { WalletRepository.loadWalletInfo() }

    /** The balance changed by the user's own game win. */
    @JvmField
    val afterGameWin = Runnable { WalletRepository.loadWalletInfo() }

    /** Logged in elsewhere: every screen closes and the login screen opens with the repeat-login notice. */
    @JvmField
    val kickOut: Runnable = BackgroundTask.kickOut
}
