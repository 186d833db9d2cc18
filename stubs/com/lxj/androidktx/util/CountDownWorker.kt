// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: a seconds countdown on the main looper.
package com.lxj.androidktx.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * After start(), ticks countDownSec-1 down to [endSec] (0 up to countDownSec-1 when [countUp]),
 * one tick per [intervalSec] seconds starting at once, then finishes one interval after the last
 * tick. The callback names after the positional ones are the names callers use. Stops with the owner.
 */
class CountDownWorker @JvmOverloads constructor(
    owner: LifecycleOwner?,
    val countDownSec: Int = 60,
    intervalSec: Int = 1,
    private val delay: Long = 0,
    private val countUp: Boolean = false,
    private val endSec: Int = 0,
    private val onStart: (() -> Unit)? = null,
    private val onTick: ((Int) -> Unit)? = null,
    private val onFinish: (() -> Unit)? = null,
    private val action: (() -> Unit)? = null,
    private val updater: ((Int) -> Unit)? = null,
    private val onFinished: (() -> Unit)? = null,
    private val updateUi: ((Int) -> Unit)? = null,
    private val activeFinishListener: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) {
    private val interval = intervalSec.coerceAtLeast(1) * 1000L
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0
    var isRunning = false
        private set

    init {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
    }

    private val step = object : Runnable {
        override fun run() {
            if (!isRunning) return
            if (left < endSec) {
                isRunning = false
                onFinish?.invoke(); action?.invoke(); onFinished?.invoke(); activeFinishListener?.invoke(); onStop?.invoke()
                return
            }
            val value = if (countUp) countDownSec - 1 - left + endSec else left
            onTick?.invoke(value); updater?.invoke(value); updateUi?.invoke(value)
            left--
            handler.postDelayed(this, interval)
        }
    }

    fun start() {
        stop()
        isRunning = true
        left = countDownSec - 1
        onStart?.invoke()
        handler.postDelayed(step, delay)
    }

    /** Stops without the finish callbacks; calls onCancel when it was running. */
    fun cancel() {
        if (isRunning) onCancel?.invoke()
        stop()
    }

    private fun stop() {
        isRunning = false
        handler.removeCallbacks(step)
    }
}
