/*
 * Runs one step of a GiftView item's lifecycle for a single child view, with the step chosen by
 * taskId. Both constructors take the same values in a different order. Steps 3 and 4 chain: the
 * scale-back animation of step 3 ends by running a new instance with step 4.
 */
package app.live.ui

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.widget.GiftView

class ViewActionRunnable(val child: View, val giftView: GiftView, val taskId: Int) : Runnable {
    constructor(giftView: GiftView, child: View, taskId: Int) : this(child, giftView, taskId)

    override fun run() {
        when (taskId) {
            0 -> {
                with(child) {
                    val tvGiftNickname = findViewById<MarqueeTextView>(R.id.tvGiftNickname)
                    val tvGiftName = findViewById<MarqueeTextView>(R.id.tvGiftName)
                    // The names scroll as a marquee only when their text overflows, using the gift
                    // view's delayDuration. The child's tag must be a String key.
                    if (tvGiftNickname.canScroll()) {
                        tvGiftNickname.setup(null, null, null, null, null, false, giftView.delayDuration.toInt())
                        tvGiftNickname.startScroll()
                    }
                    if (tvGiftName.canScroll()) {
                        tvGiftName.setup(null, null, null, null, null, false, giftView.delayDuration.toInt())
                        tvGiftName.startScroll()
                    }
                    giftView.animateTimes(child)
                    giftView.scheduleRemoval(tag as String, child)
                }
            }
            1 -> {
                giftView.removingList.add(child)
                giftView.showNextGift()
            }
            2 -> {
                giftView.moveOut?.invoke()
                // The child's tag is the key removed from giftCountCache before the child leaves
                // the layout.
                giftView.giftCountCache.remove(child.tag as String)
                LogUtils.log(Log.DEBUG, "giftCountCache", "remove ${giftView.giftCountCache}")
                giftView.removeView(child)
            }
            3 -> {
                with(child) {
                    animate().scaleX(1f).scaleY(1f).setDuration(50)
                            .withLayer().withEndAction(ViewActionRunnable(giftView, child, 4)).start()
                }
            }
            else -> {
                // Clearing every pending callback first leaves only the latest hide scheduled, so
                // each new call restarts the 2-second countdown.
                giftView.timesSmallHandler.removeCallbacksAndMessages(null)
                giftView.timesSmallHandler.postDelayed({ child.findViewById<View>(R.id.llTimesSmall)?.visibility = View.GONE }, 2000)
            }
        }
    }
}
