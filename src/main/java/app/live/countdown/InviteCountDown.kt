package app.live.countdown

import app.live.actions.PopupActionCallback
import com.lxj.androidktx.util.CountDownWorker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An invite countdown of [length] seconds. Each tick goes to the [listeners] as
 * onSelect(secondsLeft), the end as onConfirm, a cancel as onCancel.
 */
abstract class InviteCountDownState(private val length: Int) {
    var worker: CountDownWorker? = null
    var started = false
    var seconds = length
    internal abstract val listeners: List<PopupActionCallback>

    fun cancel() {
        if (!started) return
        started = false
        worker?.cancel()
        worker = null
        seconds = length
        listeners.forEach { it.onCancel() }
    }

    fun stop() = cancel()

    fun tick(second: Int) {
        seconds = second
        listeners.forEach { it.onSelect(second) }
    }

    fun finish() {
        started = false
        worker = null
        seconds = length
        listeners.forEach { it.onConfirm() }
    }
}

/** The countdown of an anchor's mic invite (InviteAnchorMicCoroutine starts it). */
object InviteCountDown : InviteCountDownState(30) {
    /** Length of the countdown in seconds. */
    const val tag = 30
    @JvmField val callbacks = CopyOnWriteArrayList<PopupActionCallback>()
    override val listeners get() = callbacks
}

object InviteCountDownTick : (Int) -> Unit {
    override fun invoke(second: Int) = InviteCountDown.tick(second)
}

object InviteCountDownFinish : () -> Unit {
    override fun invoke() = InviteCountDown.finish()
}

object InviteCountDownCancel : () -> Unit {
    override fun invoke() = InviteCountDown.cancel()
}
