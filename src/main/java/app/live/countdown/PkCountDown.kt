package app.live.countdown

import app.live.actions.PopupActionCallback
import com.lxj.androidktx.util.CountDownWorker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The countdown of a PK invite (InvitePkCoroutine starts it). Each tick goes to
 * the registered [callbacks] and [views] as onSelect(secondsLeft), the end as onConfirm, a cancel as onCancel.
 */
object PkCountDown {
    /** Length of the countdown in seconds. */
    const val tag = 30
    @JvmField val callbacks = CopyOnWriteArrayList<PopupActionCallback>()
    var worker: CountDownWorker? = null
    var started = false
    var seconds = tag
    val remainSeconds get() = seconds
    /** The PK panels showing the countdown. */
    val views = CopyOnWriteArrayList<PopupActionCallback>()
    internal val listeners get() = callbacks + views

    fun cancel() {
        if (!started) return
        started = false
        worker?.cancel()
        worker = null
        seconds = tag
        listeners.forEach { it.onCancel() }
    }

    fun stop() = cancel()
}

object PkCountDownTick : (Int) -> Unit {
    override fun invoke(second: Int) {
        PkCountDown.seconds = second
        PkCountDown.listeners.forEach { it.onSelect(second) }
    }
}

object PkCountDownFinish : () -> Unit {
    override fun invoke() {
        PkCountDown.started = false
        PkCountDown.worker = null
        PkCountDown.seconds = PkCountDown.tag
        PkCountDown.listeners.forEach { it.onConfirm() }
    }
}

object PkCountDownCancel : () -> Unit {
    override fun invoke() = PkCountDown.cancel()
}
