package app.live.countdown

import app.live.actions.PopupActionCallback
import com.lxj.androidktx.util.CountDownWorker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The countdown of an anchor's mic invite (InviteAnchorMicCoroutine starts it). Each tick goes to
 * the registered [callbacks] as onSelect(secondsLeft), the end as onConfirm, a cancel as onCancel.
 */
object InviteCountDown {
    /** Length of the countdown in seconds. */
    const val tag = 30
    @JvmField val callbacks = CopyOnWriteArrayList<PopupActionCallback>()
    var worker: CountDownWorker? = null
    var started = false
    var seconds = tag

    fun cancel() {
        if (!started) return
        started = false
        worker?.cancel()
        worker = null
        seconds = tag
        callbacks.forEach { it.onCancel() }
    }

    fun stop() = cancel()
}

object InviteCountDownTick : (Int) -> Unit {
    override fun invoke(second: Int) {
        InviteCountDown.seconds = second
        InviteCountDown.callbacks.forEach { it.onSelect(second) }
    }
}

object InviteCountDownFinish : () -> Unit {
    override fun invoke() {
        InviteCountDown.started = false
        InviteCountDown.worker = null
        InviteCountDown.seconds = InviteCountDown.tag
        InviteCountDown.callbacks.forEach { it.onConfirm() }
    }
}

object InviteCountDownCancel : () -> Unit {
    override fun invoke() = InviteCountDown.cancel()
}
