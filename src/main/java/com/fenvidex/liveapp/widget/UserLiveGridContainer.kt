/*
 * Lays out a live-room video grid of up to nine cells, choosing a four-, six- or nine-seat
 * arrangement from the value in micLayoutStatus. The constructor creates ten child frames.
 * onLayout places the first ones as cells and uses the tenth as a full-size overlay whose own
 * children become 2 px divider bars. Cell heights and divider positions come from the screen width
 * through getCellHeight and getLargeCellHeight, while cell widths come from the measured width.
 * refreshLoop, gated by the refreshing flag and paced by getInterruptTime, posts GridRotateTask
 * runs to the view; attach starts a GridSlotTask thread, and detach clears the flags and cancels
 * the timer.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicLayoutStatus
import app.rtm.AgoraRtcManager
import app.live.ui.GridRotateTask
import app.live.ui.GridSlotTask
import app.live.ui.ResourceColorUtil
import java.util.Timer

class UserLiveGridContainer : FrameLayout {

    var listener: OnItemListener? = null
    var attached = false
    /**
     * Loop condition of refreshLoop; detach clears it.
     */
    var refreshing = false
    /**
     * Chooses whether getInterruptTime lengthens or shortens the delay.
     */
    var growing = false
    /**
     * Counts getInterruptTime calls; shortening starts only once it reaches childCount.
     */
    var tick = 0
    /**
     * Delay in milliseconds between refreshLoop posts, starting at 150; getInterruptTime only
     * moves it within 120 to 350.
     */
    var interval = 150
    var lastIndex = -1
    /**
     * Replaced on reattach, because a cancelled java.util.Timer cannot schedule tasks again.
     */
    var timer = Timer()
    private var timerCancelled = false
    /**
     * Compared in onLayout against the MicLayoutStatus layoutStatus values; a value matching none
     * of the five video statuses falls to the branch that lays out child 0 alone.
     */
    var micLayoutStatus = MicLayoutStatus.Default.layoutStatus

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(
        context,
        attr,
        style
    ) {
        // Indices 0 to 8 are the cells and index 9 is the frame onLayout uses for divider bars;
        // all start gone.
        for (i in 0..9) {
            val cell = FrameLayout(context).also {
                it.id = View.generateViewId()
                it.gone()
            }
            // -1 is MATCH_PARENT for both width and height.
            addView(cell, LayoutParams(-1, -1))
        }
    }

    interface OnItemListener {
        fun onItemSelected(position: Int)
    }

    // Slows down while growing; otherwise speeds up once every child has had a turn.
    private fun getInterruptTime(): Long {
        // With ten children and growing false, calls 1 to 9 return 150, call 10 returns 130 and
        // later calls return 120. With growing true, each call adds 20, so 150 reaches the 350 cap
        // after ten calls.
        tick++
        if (growing) {
            interval += 20
            if (interval > 350) {
                interval = 350
            }
        } else {
            // Integer division, true once tick reaches childCount; tick is not reset here, so from
            // then on every non-growing call subtracts 20.
            if (tick / childCount > 0) {
                interval -= 20
            }
            if (interval < 120) {
                interval = 120
            }
        }
        return interval.toLong()
    }

    /**
     * Gives the pixel height of one ordinary cell: half the scaled width for FourA and SixA, a
     * third for FourB, SixB and Nine, and 0 for any other status.
     */
    fun getCellHeight(layoutStatus: Int): Int {
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        val width = AgoraRtcManager.VIDEO_WIDTH
        val per = screenWidth / width
        // per converts VIDEO_WIDTH units into the value of ScreenUtils.getScreenWidth(), so a cell is about a half or
        // a third of that value. With 1080, a VideoNine cell is about 360 tall.
        return if (layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) {
            ((AgoraRtcManager.VIDEO_WIDTH / 2) * per).toInt()
        } else if (layoutStatus == MicLayoutStatus.VideoFourB.layoutStatus || layoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
            ((AgoraRtcManager.VIDEO_WIDTH / 3) * per).toInt()
        } else if (layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) {
            ((AgoraRtcManager.VIDEO_WIDTH / 2) * per).toInt()
        } else if (layoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {
            ((AgoraRtcManager.VIDEO_WIDTH / 3) * per).toInt()
        } else {
            0
        }
    }

    /**
     * Height of the tallest cell in the status, on the same scale as getCellHeight. With a 1080
     * screen width it is about 540 for FourA and SixA, 1080 for FourB, 720 for SixB and 360 for
     * Nine.
     */
    fun getLargeCellHeight(layoutStatus: Int): Int {
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        val width = AgoraRtcManager.VIDEO_WIDTH
        val per = screenWidth / width
        var largeHeight = if (layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) {
            (AgoraRtcManager.VIDEO_WIDTH / 2)
        } else if (layoutStatus == MicLayoutStatus.VideoFourB.layoutStatus) {
            AgoraRtcManager.VIDEO_WIDTH
        } else if (layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) {
            (AgoraRtcManager.VIDEO_WIDTH / 2)
        } else if (layoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
            (AgoraRtcManager.VIDEO_WIDTH / 3) * 2
        } else if (layoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {
            (AgoraRtcManager.VIDEO_WIDTH / 3)
        } else {
            // Unknown statuses return 0 directly instead of being scaled.
            return 0
        }
        return (largeHeight * per).toInt()
    }

    /**
     * The returned value depends only on DeviceUtils.isTablet: on tablets, AdaptScreenUtils
     * converts 128 pt; otherwise ConvertUtils turns 128 dp into pixels.
     */
    fun getSafeAreaHeight(): Int {

        val screenWidth = ScreenUtils.getScreenWidth()
        val width = AgoraRtcManager.VIDEO_WIDTH
        val height = AgoraRtcManager.VIDEO_HEIGHT
        val per = screenWidth / width
        val h = (ScreenUtils.getScreenHeight())
        val navigationBar = BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())
        val barHeight = if (navigationBar) {
            BarUtils.getNavBarHeight()
        } else {
            0
        }
        return if (DeviceUtils.isTablet()) {
            AdaptScreenUtils.pt2Px(128f)
        } else {
            ConvertUtils.dp2px(128f)
        }
    }

    /**
     * Recreates the timer first if a detach cancelled it, then starts GridSlotTask with this view
     * and 0 on a new thread on every attach.
     */
    override fun onAttachedToWindow() {
        attached = true
        if (timerCancelled) {
            timer = Timer()
            timerCancelled = false
        }
        Thread(GridSlotTask(this, 0)).start()
        super.onAttachedToWindow()
    }

    /**
     * Clearing refreshing stops refreshLoop at its next check. Setting timerCancelled makes the
     * next attach build a new Timer.
     */
    override fun onDetachedFromWindow() {
        attached = false
        refreshing = false
        growing = false
        timer.cancel()
        timerCancelled = true
        super.onDetachedFromWindow()
    }

    /**
     * Places the cells first, then the divider overlay and its bars; this relies on the ten
     * children made in the constructor, and each branch lays out only the cells its arrangement
     * uses.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Cell widths come from measuredWidth, but heights come from getCellHeight, so rows are
        // sized from ScreenUtils.getScreenWidth() rather than from this view's height.
        if (micLayoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) {
            // Two by two grid: the column comes from i % 2 and the row from whether i is 0–1 or
            // 2–3. At 1080 wide, each cell is 540 by 540.
            val width = measuredWidth * 1f / 2
            val heigth = getCellHeight(micLayoutStatus) * 1f
            for (i in 0..3) {
                val left = ((i % 2) * width).toInt()
                var top = 0
                if (i == 0 || i == 1) {
                    top = 0
                } else {
                    top = heigth.toInt()
                }
                getChildAt(i).layout(
                    left,
                    top,
                    (left + width).toInt(),
                    (top + heigth).toInt()
                )
            }

        } else if (micLayoutStatus == MicLayoutStatus.VideoFourB.layoutStatus) {
            // Child 0 is a large cell two thirds wide on the left, and children 1 to 3 stack in
            // the right third. At 1080, child 0 is 0,0,720,1080 and child 2 is 720,360,1080,720.
            val width = measuredWidth * 1f / 3 * 2
            val w = measuredWidth * 1f
            val heigth = getLargeCellHeight(micLayoutStatus) * 1f
            val height = getCellHeight(micLayoutStatus) * 1f
            for (i in 0..3) {
                val left = if (i == 0) 0f else width
                val l = left
                val top = if (i == 0) 0f else ((i - 1) * height)
                val right = if (i == 0) width else w
                val bottom = if (i == 0) heigth else ((i) * height)
                val r = right
                val t = top
                val b = bottom
                getChildAt(i).layout(l.toInt(), t.toInt(), r.toInt(), b.toInt())
            }

        } else if (micLayoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) {
            // Three columns by two rows; cells are a third of the width wide but half the screen
            // width tall, e.g. 360 by 540 at 1080.
            val width = measuredWidth * 1f / 3
            val heigth = getCellHeight(micLayoutStatus) * 1f
            for (i in 0..5) {
                val left = ((i % 3) * width).toInt()
                var top = 0
                if (i == 0 || i == 1 || i == 2) {
                    top = 0
                } else {
                    top = heigth.toInt()
                }
                getChildAt(i).layout(
                    left,
                    top,
                    (left + width).toInt(),
                    (top + heigth).toInt()
                )
            }

        } else if (micLayoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
            // Child 0 is a two-thirds square at top left, children 1 and 2 stack in the right
            // column beside it, and children 3 to 5 form the bottom row.
            val bigWidth = measuredWidth * 1f / 3 * 2
            val smallWidth = measuredWidth * 1f / 3
            val bigHeight = getLargeCellHeight(micLayoutStatus) * 1f
            val smallHeight = getCellHeight(micLayoutStatus) * 1f
            for (i in 0..5) {
                // Traced at 1080: child 1 is 720,0,1080,360, child 2 is 720,360,1080,720, child 3
                // is 0,720,360,1080 and child 5 is 720,720,1080,1080. Child 5's right edge uses
                // bigWidth + smallWidth, and smallWidth is truncated before it is multiplied.
                val left = if (i == 0) 0 else if (i == 1 || i == 2) bigWidth.toInt() else (i - 3) * smallWidth.toInt()
                val top = if (i == 0 || i == 1) 0f else if (i == 2) smallHeight else bigHeight
                val right = if (i == 0) bigWidth.toInt() else if (i == 1 || i == 2 || i == 5) (bigWidth + smallWidth).toInt() else (i - 2) * smallWidth.toInt()
                val bottom = if (i == 0) bigHeight else if (i == 1 || i == 2) smallHeight * i else bigHeight + smallHeight
                getChildAt(i).layout(
                    left,
                    top.toInt(),
                    right,
                    bottom.toInt()
                )
            }

        } else if (micLayoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {
            // Three by three equal cells; the row is chosen by index group 0–2, 3–5 or 6–8, and
            // the third row's top doubles the already truncated height.
            val width = measuredWidth * 1f / 3
            val heigth = getCellHeight(micLayoutStatus) * 1f
            for (i in 0..8) {
                val left = ((i % 3) * width).toInt()
                var top = 0
                if (i == 0 || i == 1 || i == 2) {
                    top = 0
                } else if (i == 3 || i == 4 || i == 5) {
                    top = heigth.toInt()
                } else {
                    top = heigth.toInt() * 2
                }
                getChildAt(i).layout(
                    left,
                    top,
                    (left + width).toInt(),
                    (top + heigth).toInt()
                )
            }

        } else {
            // The fallback lays out only child 0, at the full measured size; the other cells get
            // no layout in this pass.
            val width = measuredWidth * 1f
            val heigth = measuredHeight * 1f
            getChildAt(0).layout(0, 0, width.toInt(), heigth.toInt())
        }
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        val width = AgoraRtcManager.VIDEO_WIDTH
        // Divider positions come from width * per, which is the value of ScreenUtils.getScreenWidth(), not from
        // measuredWidth. They meet the cell edges only when the two agree. Each divider is 2 px
        // thick.
        val per = screenWidth / width
        // The tenth child holds the divider lines drawn between the cells
        val flBorde = getChildAt(9) as FrameLayout
        // The overlay covers the whole view. In the branches below, S stands for width * per, the
        // scaled screen width.
        flBorde.layout(0, 0, measuredWidth, measuredHeight)

        // FourA: a vertical bar at S/2 and a horizontal bar at S/2, both spanning S; at 1080 they
        // cover x 540 to 542 and y 540 to 542.
        if (micLayoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) {

            val bar1 = flBorde.getChildAt(0).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout(((width * per) / 2).toInt(), 0, ((width * per) / 2 + 2).toInt(), (width * per).toInt())
            }
            flBorde.getChildAt(1).also {
               ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout(0, ((width * per) / 2).toInt(), (width * per).toInt(),((width * per) / 2 +2 ).toInt())
            }
        } else if (micLayoutStatus == MicLayoutStatus.VideoFourB.layoutStatus) {
            // FourB: child 0 is the vertical bar at 2S/3 beside the large cell. Children 1 and 2
            // are horizontal bars at S/3 and 2S/3 across the right column only, between the three
            // small cells.
            val bar1 = flBorde.getChildAt(0).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout((((width * per) / 3) * 2).toInt(), 0, ((((width * per) / 3) * 2) + 2).toInt(), (width * per).toInt())
            }
            flBorde.getChildAt(1).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)

                it.layout((((width * per) / 3) * 2).toInt(), ((width * per) / 3).toInt(), (width * per).toInt(),(((width * per) / 3)  + 2).toInt()   )
            }
            flBorde.getChildAt(2).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)

                it.layout((((width * per) / 3) * 2).toInt(), (((width * per) / 3) * 2).toInt(), (width * per).toInt(),(((width * per) / 3) * 2  +2).toInt())
            }
        } else if (micLayoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) {

            // SixA: one horizontal bar at S/2 across the width and vertical bars at S/3 and 2S/3
            // over the full height S, matching the two half-height rows.
            val bar1 = flBorde.getChildAt(0).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout(0, ((width * per) / 2).toInt(), (width * per).toInt(), ((width * per) / 2 + 2).toInt())
            }
            flBorde.getChildAt(1).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout(((width * per) / 3).toInt(), 0, ((width * per) / 3 + 2).toInt(), (width * per).toInt())
            }
            flBorde.getChildAt(2).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout((((width * per) / 3) * 2).toInt(), 0, (((width * per) / 3) * 2 + 2).toInt(), (width * per).toInt())
            }
        } else if (micLayoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
            // SixB: child 0 splits cells 1 and 2 in the right column, child 1 splits cells 3 and 4
            // in the bottom row, child 2 runs above the bottom row and child 3 runs the full
            // height at 2S/3. At 1080, child 1 covers x 360 to 362 and y 720 to 1080.
            val bar1 = flBorde.getChildAt(0).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout((((width * per) / 3) * 2).toInt(), ((width * per) / 3).toInt(), (width * per).toInt(), (((width * per) / 3) + 2).toInt())
            }
            flBorde.getChildAt(1).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout(((width * per) / 3).toInt(), (((width * per) / 3) * 2).toInt(), (((width * per) / 3) + 2).toInt(), (width * per).toInt())
            }
            flBorde.getChildAt(2).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout(0, (((width * per) / 3) * 2).toInt(), (width * per).toInt(),
                    (((width * per) / 3) * 2 + 2).toInt())
            }
            flBorde.getChildAt(3).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout((((width * per) / 3) * 2).toInt(), 0, (((width * per) / 3) * 2 + 2).toInt(), (width * per).toInt())
            }
        } else if (micLayoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {

            // Nine: children 0 and 2 are horizontal bars at S/3 and 2S/3, and children 1 and 3 are
            // vertical bars at the same offsets, all spanning S.
            val bar1 = flBorde.getChildAt(0).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout(0, ((width * per) / 3).toInt(), (width * per).toInt(), ((width * per) / 3 + 2).toInt())
            }
            flBorde.getChildAt(1).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout(((width * per) / 3).toInt(), 0, ((width * per) / 3 + 2).toInt(), (width * per).toInt())
            }

            flBorde.getChildAt(2).also {
                it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
                it.layout(0, (((width * per) / 3) * 2).toInt(), (width * per).toInt(),
                    (((width * per) / 3) * 2 + 2).toInt())
            }

            flBorde.getChildAt(3).also {
                ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
                it.layout((((width * per) / 3) * 2).toInt(), 0, (((width * per) / 3) * 2 + 2).toInt(), (width * per).toInt())
            }
        }
        // Runs for every status, fallback included. The second-to-last overlay child becomes a bar
        // along the top edge, and the last one a bar just below y = S, the bottom of the square
        // grid. Both are chosen by count, so they stay clear of bars 0 to 3 only when the overlay
        // has at least six children.
        flBorde.getChildAt(flBorde.childCount - 2).also {
            it.setBackgroundColor(AndroidKTX.context.color(R.color.color_grid_leftlight))
            it.layout(0, 0, (width * per).toInt(), 2)
        }
       flBorde.getChildAt(flBorde.childCount - 1).also {
           ResourceColorUtil.applyColor(AndroidKTX, R.color.color_grid_leftlight, it)
            it.layout(0, (width * per).toInt(), (width * per).toInt(),((width * per) + 2).toInt())
        }

    }

    /**
     * Same effect as assigning listener directly.
     */
    fun setOnItemListener(listener: OnItemListener) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Blocks its calling thread: while refreshing is true, it sleeps for getInterruptTime
         * milliseconds and then posts a GridRotateTask with max, index and 1. The flag is checked
         * before the sleep, so clearing it during a sleep still allows one last post.
         */
        fun refreshLoop(view: UserLiveGridContainer, max: Int, index: Int) {
            while (view.refreshing) {
                try {
                    Thread.sleep(view.getInterruptTime())
                } catch (e: InterruptedException) {
                    // An interrupt only cuts the current sleep short; the loop still posts and
                    // carries on.
                    e.printStackTrace()
                }

                view.post(GridRotateTask(view, max, index, 1))
            }
        }
    }
}
