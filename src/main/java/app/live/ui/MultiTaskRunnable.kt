/*
 * Bundles several unrelated deferred UI jobs, plus one looping branch, into a single Runnable
 * type. Each public constructor accepts one target type and fixes the taskId that run switches on,
 * so the cast in each branch matches what was passed. The primary constructor is private to keep
 * that pairing. Several branches read measured sizes, which stay 0 until layout has run.
 */
package app.live.ui

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.wheel.WheelSpinTask
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.widget.EnterRoomView
import com.fenvidex.liveapp.widget.GiftView
import com.fenvidex.liveapp.widget.LiveCardView
import com.fenvidex.liveapp.widget.LiveLoadingView
import com.fenvidex.liveapp.widget.Mic469ConnectView
import com.fenvidex.liveapp.widget.MicConnectView
import com.fenvidex.liveapp.widget.StickerDragLayout
import com.fenvidex.liveapp.widget.floatview.FloatPlayView
import okhttp3.internal.Util as SocketUtils
import okhttp3.internal.connection.e_2
import okhttp3.internal.connection.f_2

class MultiTaskRunnable private constructor(val taskId: Int, val target: Any) : Runnable {
    constructor(target: StickerDragLayout) : this(6, target)
    constructor(target: WheelSpinTask) : this(8, target)
    constructor(target: EnterRoomView) : this(0, target)
    constructor(target: LiveCardView) : this(2, target)
    constructor(target: f_2) : this(9, target)
    constructor(target: LiveLoadingView) : this(3, target)
    constructor(target: GiftView) : this(1, target)
    constructor(target: Mic469ConnectView) : this(4, target)
    constructor(target: MicConnectView) : this(5, target)
    constructor(target: FloatPlayView) : this(7, target)

    override fun run() {
        when (taskId) {
            6 -> {
                target as StickerDragLayout
                // Raises the delete view by 78 pt or dp. In the layout editor, where isInEditMode
                // is true, the raw value 78 is used instead.
                target.deleteView.translationY = (if (!target.isInEditMode) (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(78f) else ConvertUtils.dp2px(78f)) else 78) * -1f
                target.deleteView.alpha = 1f
            }
            8 -> {
                target as WheelSpinTask
                val wheel = target.wheelSurfView
                when (wheel.type) {
                    // Types 2 and 3 spin one full turn from 0 over spinTimeout at constant speed.
                    // Other types cancel and clear the timer, and run returns early when no timer
                    // is set.
                    2, 3 -> {
                        wheel.spinning = true
                        wheel.panView.rotation = 0f
                        wheel.panView.animate().rotation(360f)
                                .setDuration(wheel.spinTimeout).setInterpolator(LinearInterpolator())
                                .withLayer().start()
                    }
                    else -> {
                        val timer = wheel.timer ?: return
                        timer.cancel()
                        wheel.timer = null
                    }
                }
            }
            0 -> {
                target as EnterRoomView
                target.currData = null
            }
            2 -> {
                target as LiveCardView
                // Sizes the icon as a square at 28% of the card's measured height: 200 px gives 56
                // px, and before measurement the size is 0.
                target.binding.ivGame.widthAndHeight((target.binding.cardView.measuredHeight * 0.28).toInt(), (target.binding.cardView.measuredHeight * 0.28).toInt())
            }
            9 -> {
                target as f_2
                // evicts idle connections, then sleeps until the next one may expire
                while (true) {
                    val now = System.nanoTime()
                    var waitNanos = 0L
                    var longestIdleConnection: e_2? = null
                    var evict = false
                    // All reads and the removal happen while holding target's lock. Entries whose
                    // b(connection, now) is above 0 count as in use, and among the others the one
                    // with the largest now - q is kept.
                    synchronized(target) {
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in target.d) {
                            if (target.b(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.q
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        waitNanos = target.b
                        // Nothing is removed while the largest idle time is below target.b and at
                        // most target.a entries are idle. For example, target.b of 300 s with 100
                        // s idle waits 200 s. With none idle the loop waits the full target.b, and
                        // with no entries at all it clears target.f and yields -1 to end the loop.
                        if (longestIdleDurationNs < waitNanos && idleConnectionCount <= target.a) {
                            waitNanos = when {
                                idleConnectionCount > 0 -> waitNanos - longestIdleDurationNs
                                inUseConnectionCount > 0 -> waitNanos
                                else -> {
                                    target.f = false
                                    -1L
                                }
                            }
                        } else {
                            // Otherwise the longest idle entry is removed under the lock, and its
                            // e is closed only after the lock is released.
                            target.d.remove(longestIdleConnection)
                            evict = true
                        }
                    }
                    if (evict) {
                        SocketUtils.closeQuietly(longestIdleConnection!!.e)
                        // After a removal the loop scans again at once, without waiting.
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    if (waitNanos > 0L) {
                        // Object.wait takes milliseconds plus leftover nanoseconds: 1,234,567 ns
                        // splits into 1 ms and 234,567 ns.
                        val waitMillis = waitNanos / 1000000L
                        val extraNanos = waitNanos - 1000000L * waitMillis
                        synchronized(target) {
                            // Waiting on target releases its monitor, and a notify on target ends
                            // the wait early.
                            try {
                                (target as java.lang.Object).wait(waitMillis, extraNanos.toInt())
                            } catch (e: InterruptedException) {
                                // an interrupted wait just starts the next cleanup pass
                            }
                        }
                    }
                }
            }
            3 -> {
                target as LiveLoadingView
                val measuredWidth = target.measuredWidth
                val centerImage = target.findViewById<ImageView>(2131296718)
                val lottie = target.findViewById<View>(R.id.lottie)
                // The lottie view gets a third of the measured width, so a width of 300 gives 100
                // px. The center image gets about 23% of the width, truncated to an int.
                val lottieSize = measuredWidth / 3
                lottie.widthAndHeight(lottieSize, lottieSize)
                val imageSize = (measuredWidth * 0.23333333f).toInt()
                centerImage.widthAndHeight(imageSize, imageSize)
            }
            1 -> {
                target as GiftView
                target.showNextGift()
            }
            4 -> {
                target as Mic469ConnectView
                target.binding.ivDice.gone()
            }
            5 -> {
                target as MicConnectView
                // The addHeight flag makes the extra margin apply only once, however often this
                // task is posted.
                if (target.addHeight) return
                target.addHeight = true
                with(target.getChildAt(0)) {
                    // Reassigning layoutParams applies the change. The first child's params must
                    // be FrameLayout.LayoutParams, or the cast throws.
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        bottomMargin += if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(152f) else ConvertUtils.dp2px(152f)
                    }
                }
            }
            7 -> {
                target as FloatPlayView
                target.mediaPlayerKit?.stop()
                target.playVideo(null)
            }
        }
    }
}
