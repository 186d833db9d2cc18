package app.live.ui3

import android.os.CountDownTimer

/**
 * CountdownTimer
 *
 * Lightweight countdown timer that invokes callbacks on each tick and on finish.
 *
 * Key points:
 * - Parameters: initialDuration (s), interval (s), onTick((Int) -> Unit), onFinish(() -> Unit)
 * - Timing: internally converts seconds to milliseconds for CountDownTimer base and interval
 * - Callbacks: onTickAction receives remaining seconds; onFinishAction invoked after completion
 */
class CountdownTimer(initialDuration: Int, interval: Int, var onTickAction: (Int) -> Unit, var onFinishAction: () -> Unit) : CountDownTimer(initialDuration * 1000L, interval * 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Remaining time is truncated to whole seconds, so 2,999 ms remaining reports 2.
        onTickAction(millisUntilFinished.toInt() / 1000)
    }

    override fun onFinish() {
        onFinishAction()
    }
}
