package app.live.countdown

import app.live.actions.PopupActionCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The countdown of a PK invite (InvitePkCoroutine starts it); the PK panels in [views] follow it too. */
object PkCountDown : InviteCountDownState(30) {
    /** Length of the countdown in seconds. */
    const val tag = 30
    @JvmField val callbacks = CopyOnWriteArrayList<PopupActionCallback>()
    val remainSeconds get() = seconds
    /** The PK panels showing the countdown. */
    val views = CopyOnWriteArrayList<PopupActionCallback>()
    override val listeners get() = callbacks + views
}

object PkCountDownTick : (Int) -> Unit {
    override fun invoke(second: Int) = PkCountDown.tick(second)
}

object PkCountDownFinish : () -> Unit {
    override fun invoke() = PkCountDown.finish()
}

object PkCountDownCancel : () -> Unit {
    override fun invoke() = PkCountDown.cancel()
}
