/*
 * Arranges up to nine video tiles inside a FrameLayout, draws thin divider lines over them, and
 * paces a background loop that posts tasks back to the UI thread. The ten direct children created
 * in init keep fixed indices: 0..8 are tiles and 9 holds the dividers. changeLayout stores the
 * mode, sizes, shows and empties tiles, rebuilds child 9's lines and starts a 100 ms bounds
 * animation. onLayout then places tiles and lines by hand from that same mode. start2 sets the
 * looping flag, postLoop sleeps for getInterruptTime on each tick, and detaching clears the flag,
 * which ends the loop.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.width
import com.lxj.androidktx.core.widthAndHeight
import app.rtm.AgoraRtcManager.Companion.VIDEO_HEIGHT
import app.rtm.AgoraRtcManager.Companion.VIDEO_WIDTH
import app.live.ui.LiveGridMicTask
import app.live.ui.LiveGridResetTask
import app.live.ui.LiveGridWaitTask
import app.live.ui.ResourceColorUtil
import app.live.request.MicManager
import java.util.Timer

/**
 * Every method reaches children by index, so adding or removing a direct child would shift tiles
 * and dividers and would also change the divisor that getInterruptTime uses.
 */
class LiveGridContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 开始循环任务
         */
        @JvmStatic
        fun start2(container: LiveGridContainer, childCount:Int, mode: Int = MicManager.currentMode(),  callback: (() -> Unit)? = null) {
            // While looping is true, repeated calls do nothing; only onDetachedFromWindow clears
            // it in this class. Each accepted start resets growing and the 150 ms period. It then
            // starts one thread for a LiveGridMicTask with last argument 0 and schedules one
            // LiveGridResetTask 5000 ms later on the container's Timer thread. tickCount is not
            // reset, so a restart keeps the old count.
            if (!container.looping) {
                container.looping = true
                container.growing = false
                container.interruptTime = 150;
                Thread(LiveGridMicTask(container, mode, childCount, callback, 0)).start();
                container.timer.schedule(LiveGridResetTask(container), 5000)
            }
        }

        /**
         * Blocks its calling thread until looping is false, so it must run off the main thread.
         * Each pass sleeps for getInterruptTime() ms, then queues a LiveGridMicTask with last
         * argument 1 on the view's UI thread through post. looping is checked only before the
         * sleep, so one more task is posted if the flag turns false mid-sleep.
         */
        @JvmStatic
        fun postLoop(container: LiveGridContainer, mode: Int, childCount:Int, callback: (() -> Unit)? = null): Unit {
            while (container.looping) {
                // An interrupt only cuts this sleep short. The stack trace is printed, the task is
                // still posted and the loop goes on while looping stays true.
                try {
                    Thread.sleep(container.getInterruptTime())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                container.post(LiveGridMicTask(container, mode, childCount, callback, 1))
            }
        }
    }


    /**
     * The tick period in ms. start2 sets it to 150, and getInterruptTime moves it in 20 ms steps,
     * capped at 350 while growing and floored at 120 otherwise.
     */
    @JvmField var interruptTime = 150
    /**
     * Counts getInterruptTime calls. Nothing in this class resets it, so speeding up begins after
     * the tenth call in the container's life, not the tenth call of each start2 run.
     */
    var tickCount = 0
    /**
     * True from onAttachedToWindow until onDetachedFromWindow.
     */
    var attached = false

    var selectedIndex = -1
    var growing = false
    /**
     * Volatile because postLoop reads it on a background thread while onDetachedFromWindow clears
     * it on the UI thread; start2 also uses it as its already-started guard.
     */
    @Volatile var looping = false
    var timer = Timer()
    /**
     * onLayout reads this to place children. Change it only through changeLayout: onLayout expects
     * child 9 to hold the divider views built for the same mode, and getChildAt gives null for a
     * missing one.
     */
    var layoutMode = LayoutMode.One

    init {
        // Only child 0 starts visible, so before the first changeLayout only the single tile can
        // show, and child 9 stays gone.
        for (i in 0..9) {
            addView(FrameLayout(context).apply {
                id = View.generateViewId()
                if (i > 0) {
                    gone()
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Returns the next sleep for postLoop and adjusts the period as it goes. childCount is this
     * container's child count, 10 after init, so tickCount / childCount turns positive from the
     * tenth call. Starting from 150 with growing false, calls 1 to 9 return 150, call 10 returns
     * 130, and call 11 and later return 120. With growing true, each call adds 20 up to 350: 170,
     * 190 and so on.
     */
    private fun getInterruptTime(): Long {
        tickCount++
        if (growing) {
            interruptTime += 20
            if (interruptTime > 350) {
                interruptTime = 350
            }
        } else {
            if (tickCount / childCount > 0) {
                interruptTime -= 20
            }
            if (interruptTime < 120) {
                interruptTime = 120
            }
        }
        return interruptTime.toLong()
    }


    /**
     * Scales a fraction of VIDEO_WIDTH by ScreenUtils.getScreenWidth() / VIDEO_WIDTH, so the result is about that
     * fraction of ScreenUtils.getScreenWidth(). With 1080, Nine and FourB give 360, FourA gives 540, and unlisted
     * modes give 0. The integer division runs before scaling.
     */
    fun getItemHeight(mode: LayoutMode): Int {
        val ratio = ScreenUtils.getScreenWidth().toFloat() / VIDEO_WIDTH
        return (ratio * when (mode) {
            LayoutMode.FourA -> {
                VIDEO_WIDTH / 2
            }
            LayoutMode.FourB -> {
                VIDEO_WIDTH / 3
            }
            LayoutMode.SixA -> {
                VIDEO_WIDTH / 2
            }
            LayoutMode.SixB -> {
                VIDEO_WIDTH / 3
            }
            LayoutMode.Nine -> {
                VIDEO_WIDTH / 3
            }
            else -> {
                0
            }
        }).toInt()
    }

    /**
     * changeLayout and onLayout use this result as the height of child 0 in FourB and SixB. With
     * ScreenUtils.getScreenWidth() of 1080, FourB gives 1080 and SixB gives 720.
     */
    fun getItemWidth(mode: LayoutMode): Int {
        var videoWidth = VIDEO_WIDTH
        val ratio = ScreenUtils.getScreenWidth().toFloat() / videoWidth
        return (ratio * when (mode) {
            LayoutMode.FourA -> {
                videoWidth / 2
            }
            LayoutMode.FourB -> {
                videoWidth
            }
            LayoutMode.SixA -> {
                videoWidth / 2
            }
            LayoutMode.SixB -> {
                // The integer division runs first, so any remainder of VIDEO_WIDTH / 3 is dropped
                // before doubling.
                videoWidth / 3 * 2
            }
            LayoutMode.Nine -> {
                videoWidth / 3
            }
            else -> {
                0
            }
        }).toInt()
    }

    /**
     * The result depends only on DeviceUtils.isTablet(); the BarUtils call's result is not used. The Game and Two
     * branches of changeLayout repeat the same 128 expression inline.
     */
    fun getTopMargin(): Int {

        val width = ScreenUtils.getScreenWidth()
        val videoWidth = VIDEO_WIDTH
        val videoHeight = VIDEO_HEIGHT

        val height = ScreenUtils.getScreenHeight()
        if (BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())) {
            BarUtils.getNavBarHeight()
        }

        return if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(128f)
        else ConvertUtils.dp2px(128f)
    }

    /**
     * 切换布局模式
     */
    fun changeLayout(mode: LayoutMode) {

        LogUtils.log(LogUtils.D, "LiveGridContainer", "changeLayout = $mode")
        // This is set before the when because the Game and Two branches test layoutMode, not mode,
        // to choose the tile height.
        this.layoutMode = mode

        when (mode) {
            LayoutMode.One -> {

                // Single full-screen tile. Children 1..8 have their views removed as well as being
                // hidden, so content left in them does not come back on a later mode change.
                margin(0, 0, 0, 0)

                getChildAt(0).widthAndHeight(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

                for (i in 1..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // Sizes and visibility match One exactly, and onLayout also treats the two alike.
            LayoutMode.Normal_Two -> {

                margin(0, 0, 0, 0)

                getChildAt(0).widthAndHeight(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

                for (i in 1..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // Both tiles get half of getAppScreenWidth(), and the top margin equals getTopMargin's
            // value. Child 0 is never hidden in this method, so only child 1 needs visible().
            LayoutMode.Game -> {

                margin(0, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(128f)
                else ConvertUtils.dp2px(128f), 0, 0)

                getChildAt(1).visible()

                for (i in 0..1) {
                    // Game gives both tiles half of ScreenUtils.getScreenHeight() as height; Two gives the
                    // DeviceUtils.isTablet()-dependent 480 or 320 value.
                    getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 2, if (layoutMode == LayoutMode.Game) ScreenUtils.getScreenHeight() / 2 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(480f) else ConvertUtils.dp2px(320f))
                }

                for (i in 2..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // Sizes and hiding match Game except for the height. onLayout places child 0 on the
            // left here and on the right in Game.
            LayoutMode.Two -> {

                margin(0, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(128f)
                else ConvertUtils.dp2px(128f), 0, 0)

                getChildAt(1).visible()

                for (i in 0..1) {
                    getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 2, if (layoutMode == LayoutMode.Game) ScreenUtils.getScreenHeight() / 2 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(480f) else ConvertUtils.dp2px(320f))
                }

                for (i in 2..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // A 2 by 2 grid: at width 1080, each tile is 540 wide and getItemHeight(FourA) 540
            // tall.
            LayoutMode.FourA -> {

                margin(0, getTopMargin(), 0, 0)

                for (i in 0..3) {
                    getChildAt(i).visible()
                    getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 2, getItemHeight(mode))
                }

                for (i in 4..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // One large tile on the left and three stacked on the right. At 1080, child 0 is 1080
            // / 3 * 2 = 720 wide and getItemWidth(FourB) 1080 tall, and children 1..3 are 360 by
            // 360.
            LayoutMode.FourB -> {


                margin(0, getTopMargin(), 0, 0)

                for (i in 0..3) {
                    getChildAt(i).visible()
                    if (i == 0) {
                        getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3 * 2, getItemWidth(mode))
                    } else {
                        getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3, getItemHeight(mode))
                    }
                }

                for (i in 4..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // Three columns by two rows: at 1080, each tile is 360 wide and getItemHeight(SixA)
            // 540 tall.
            LayoutMode.SixA -> {

                margin(0, getTopMargin(), 0, 0)

                for (i in 0..5) {
                    getChildAt(i).visible()
                    getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3, getItemHeight(mode))
                }

                for (i in 6..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
            // At 1080, child 0 is 720 by getItemWidth(SixB) 720 and the other five are 360 by 360.
            // onLayout puts two of them to its right and three below.
            LayoutMode.SixB -> {


                margin(0, getTopMargin(), 0, 0)

                for (i in 0..5) {
                    getChildAt(i).visible()
                    if (i == 0) {
                        getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3 * 2, getItemWidth(mode))
                    } else {
                        getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3, getItemHeight(mode))
                    }
                }
                // 将剩下的去掉
                for (i in 6..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }
            }
            // This mode uses all of children 0..8, so nothing is hidden; each tile is 360 by 360
            // at 1080.
            LayoutMode.Nine -> {

                margin(0, getTopMargin(), 0, 0)

                for (i in 0..8) {
                    getChildAt(i).visible()
                    getChildAt(i).widthAndHeight(ScreenUtils.getAppScreenWidth() / 3, getItemHeight(mode))
                }
            }
            // A single square tile of screen width under the top margin; onLayout also sizes it
            // measuredWidth square.
            LayoutMode.Audience ->{

                margin(0, getTopMargin(), 0, 0)

                getChildAt(0).visible()

                getChildAt(0).widthAndHeight(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())

                for (i in 1..8) {
                    (getChildAt(i) as FrameLayout).removeAllViews()
                    getChildAt(i).gone()
                }

            }
        }


        val ratio = ScreenUtils.getScreenWidth().toFloat() / VIDEO_WIDTH

        // Child 9 is rebuilt on every call. removeAllViews drops the previous mode's lines, so
        // calling changeLayout twice does not pile up dividers.
        val frameLayout = getChildAt(9) as FrameLayout
        frameLayout.visible()
        frameLayout.removeAllViews()

        // The mode-specific lines come first: FourA adds 2, FourB 3, SixA 3, SixB 4, Nine 4, and
        // other modes none. onLayout sets each one's bounds by index with layout(), so the order
        // they are added must match line0..line3 there.
        when (mode) {
            LayoutMode.FourA -> {
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))
                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))

            }
            LayoutMode.FourB -> {
                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(((VIDEO_WIDTH * ratio) / 3).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(((VIDEO_WIDTH * ratio) / 3).toInt(), 2))

            }
            LayoutMode.SixA -> {

                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))

            }
            LayoutMode.SixB -> {

                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))
                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))

            }
            LayoutMode.Nine -> {

                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))
                frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
                frameLayout.addView(View(context).widthAndHeight(2, (VIDEO_WIDTH * ratio).toInt()))

            }
            else -> {}
        }

        // These two always go last, so onLayout finds them at childCount - 2 (top) and childCount
        // - 1 (bottom), whatever number of lines the mode added before them.
        frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))
        frameLayout.addView(View(context).widthAndHeight((VIDEO_WIDTH * ratio).toInt(), 2))

        // 切换动画
        val set = TransitionSet()
            .addTransition(androidx.transition.ChangeBounds())
            .setDuration(100)
        // beginDelayedTransition captures the children's current bounds before the layout pass
        // that the size changes above request. ChangeBounds then animates from the old to the new
        // bounds over 100 ms.
        TransitionManager.beginDelayedTransition(this, set)
    }

    /**
     * Sets only the width params of tiles 0 and 1, using the last measured width. Before the first
     * measure, measuredWidth is 0 and both tiles get 0. In Two and Game, onLayout places the split
     * from these children's measured widths.
     */
    fun halveChildWidths() {

        getChildAt(0).width(measuredWidth / 2)
        getChildAt(1).width(measuredWidth / 2)
    }

    /**
     * Child 1 takes the rest: with measuredWidth 1080 and thatWidth 400, it gets 680. There is no
     * clamp, so a thatWidth above measuredWidth gives child 1 a negative width.
     */
    fun splitWidth(thatWidth: Int) {
        getChildAt(0).width(thatWidth)
        getChildAt(1).width(measuredWidth - thatWidth)
    }

    /**
     * attached is set before the LiveGridWaitTask thread starts, so that task sees true from its
     * first read.
     */
    override fun onAttachedToWindow() {
        attached = true
        Thread(LiveGridWaitTask(this, 0))
            .start()
        super.onAttachedToWindow()
    }

    /**
     * Clearing looping ends postLoop after its current sleep and lets a later start2 run again.
     */
    override fun onDetachedFromWindow() {
        attached = false
        looping = false
        growing = false
        super.onDetachedFromWindow()
    }


    /**
     * Children are placed by hand, without FrameLayout's own rules. Only the children that
     * layoutMode uses get new bounds. Every grid mode fills a square of side about S = ScreenUtils.getScreenWidth();
     * for example, FourB's child 0 is S tall beside three S/3 rows.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        when (layoutMode) {
            LayoutMode.One -> {
                val bw = measuredWidth * 1.0f
                val bh = measuredHeight * 1.0f
                getChildAt(0).layout(0, 0, bw.toInt(), bh.toInt())
            }
            LayoutMode.Normal_Two -> {
                val bw = measuredWidth * 1.0f
                val bh = measuredHeight * 1.0f
                getChildAt(0).layout(0, 0, bw.toInt(), bh.toInt())
            }
            // Child 0 sits at the left with its measured size, and child 1 runs from child 0's
            // right edge to the container's right. This is how splitWidth and halveChildWidths
            // move the split.
            LayoutMode.Two -> {

                val W = measuredWidth.toFloat()
                val H =  (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(480f) else ConvertUtils.dp2px(320f)).toFloat()

                getChildAt(0).layout(0, 0, getChildAt(0).measuredWidth, getChildAt(0).measuredHeight)
                getChildAt(1).layout(getChildAt(0).right, 0, W.toInt(), getChildAt(1).measuredHeight)
            }
            // The order is swapped compared with Two: child 1 is on the left and child 0 on the
            // right. Both bottoms use H, the tablet 480 pt or 320 dp value, not the half-screen
            // height that changeLayout gave them.
            LayoutMode.Game -> {

                val W = measuredWidth.toFloat()
                val H =  (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(480f) else ConvertUtils.dp2px(320f)).toFloat()

                getChildAt(1).layout(0, 0, getChildAt(1).measuredWidth, H.toInt())
                getChildAt(0).layout(getChildAt(1).right, 0, W.toInt(), H.toInt())

            }
            // i % 2 picks the column and i >= 2 the row. At width 1080 and item height 540, child
            // 3 gets (540, 540, 1080, 1080).
            LayoutMode.FourA -> {
                val itemW = measuredWidth * 1.0f / 2
                val itemH = getItemHeight(layoutMode) * 1.0f

                for (i in 0..3) {

                    val X = (i % 2 * itemW).toInt()

                    val Y = if (i == 0 || i == 1) 0 else {
                        itemH.toInt()
                    }

                    val X1 = X + itemW
                    val Y1 = Y + itemH

                    getChildAt(i).layout(X, Y, X1.toInt(), Y1.toInt())
                }
            }
            // Child 0 spans the left two thirds and is itemWW tall. Child i of 1..3 sits in the
            // right third, from itemH * (i - 1) to itemH * i. At 1080, child 0 gets (0, 0, 720,
            // 1080) and child 2 gets (720, 360, 1080, 720).
            LayoutMode.FourB -> {
                val itemW = measuredWidth * 1.0f / 3 * 2
                val itemW2 = measuredWidth * 1.0f
                val itemWW = getItemWidth(layoutMode) * 1.0f
                val itemH = getItemHeight(layoutMode) * 1.0f

                for (i in 0..3) {

                    val X = if (i == 0) 0 else itemW.toInt()

                    val Y = if (i == 0) 0 else {
                        (itemH * (i - 1)).toInt()
                    }

                    val X1 = if (i == 0) itemW.toInt() else itemW2.toInt()

                    val Y1 = if (i == 0) itemWW.toInt() else (itemH * i).toInt()


                    getChildAt(i).layout(X, Y, X1, Y1)
                }
            }
            // The column is i % 3, and children 3..5 form the second row. At 1080 with itemH 540,
            // child 4 gets (360, 540, 720, 1080).
            LayoutMode.SixA -> {

                val itemW = measuredWidth * 1.0f / 3
                val itemH = getItemHeight(layoutMode) * 1.0f

                for (i in 0..5) {

                    val X = (i % 3 * itemW).toInt()
                    val Y = if (i == 0 || i == 1 || i == 2) 0 else {
                        itemH.toInt()
                    }
                    val X1 = X + itemW
                    val Y1 = Y + itemH

                    getChildAt(i).layout(X, Y, X1.toInt(), Y1.toInt())
                }
            }
            // At 1080, itemW is 720, itemW2 360, itemWW 720 and itemH 360. Child 0 gets (0, 0,
            // 720, 720), child 1 (720, 0, 1080, 360), child 2 (720, 360, 1080, 720), child 3 (0,
            // 720, 360, 1080), child 4 (360, 720, 720, 1080) and child 5 (720, 720, 1080, 1080).
            LayoutMode.SixB -> {

                val itemW = measuredWidth * 1.0f / 3 * 2
                val itemW2 = measuredWidth * 1.0f / 3
                val itemWW = getItemWidth(layoutMode) * 1.0f
                val itemH = getItemHeight(layoutMode) * 1.0f

                for (i in 0..5) {

                    // itemW2.toInt() binds before the multiply, so bottom-row edges are whole
                    // multiples of the truncated third.
                    val X = when (i) {
                        0 -> {
                            0
                        }
                        1 -> {

                            itemW.toInt()
                        }
                        2 -> {
                            itemW.toInt()
                        }
                        else -> {
                            (i - 3) * itemW2.toInt()
                        }
                    }

                    val Y = when (i) {
                        0 -> {
                            0
                        }
                        1 -> {
                            0

                        }
                        2 -> {
                            itemH.toInt()
                        }
                        else -> {
                            itemWW.toInt()
                        }
                    }

                    val X1 = when (i) {
                        0 -> {
                            itemW.toInt()
                        }
                        1 -> {

                            (itemW + itemW2).toInt()
                        }
                        2 -> {
                            (itemW + itemW2).toInt()
                        }
                        // Child 5's right edge uses the float sum, which is near the full width.
                        // For width 1001, the pattern (i - 2) * itemW2.toInt() would give 3 * 333
                        // = 999 instead.
                        5 -> {
                            (itemW + itemW2).toInt()
                        }
                        else -> {
                            (i - 2) * itemW2.toInt()
                        }
                    }

                    val Y1 = when (i) {
                        0 -> {
                            itemWW.toInt()
                        }
                        1 -> {

                            itemH.toInt() * i
                        }
                        2 -> {
                            itemH.toInt() * i
                        }
                        else -> {
                            (itemWW + itemH).toInt()
                        }
                    }
                    getChildAt(i).layout(X, Y, X1, Y1)
                }
            }
            // The row comes from whether i is in 0..2, 3..5 or 6..8, and the column from i % 3. At
            // 1080, child 7 gets (360, 720, 720, 1080).
            LayoutMode.Nine -> {
                val itemW = measuredWidth * 1.0f / 3
                val itemH = getItemHeight(layoutMode) * 1.0f

                for (i in 0..8) {

                    var X = (i % 3 * itemW).toInt()
                    var Y2 = if (i == 0 || i == 1 || i == 2) 0 else {
                        if (i == 3 || i == 4 || i == 5) {
                            itemH.toInt()
                        } else {
                            itemH.toInt() * 2
                        }
                    }

                    var X1 = X + itemW
                    var Y1 = Y2 + itemH

                    getChildAt(i).layout(X, Y2, X1.toInt(), Y1.toInt())
                }
            }
            // The height also uses measuredWidth, giving a square tile at the top.
            LayoutMode.Audience ->{
                val bw = measuredWidth.toFloat()
                val bh = measuredWidth.toFloat()
                getChildAt(0).layout(0, 0, bw.toInt(), bh.toInt())
            }
        }

        // In the layout preview, ratio is 1, so lines use VIDEO_WIDTH directly. Divider positions
        // use S = ratio * VIDEO_WIDTH (about ScreenUtils.getScreenWidth()), not measuredWidth. They meet the tile
        // edges only while the container is ScreenUtils.getScreenWidth() wide.
        val ratio = if (isInEditMode) 1.0f else ScreenUtils.getScreenWidth().toFloat() / VIDEO_WIDTH

        // Child 9 is laid over the whole container and is the last child, so its lines draw above
        // the tiles.
        val heightLine = getChildAt(9) as FrameLayout
        heightLine.layout(0, 0, measuredWidth, measuredHeight)
        when (layoutMode) {
            // At 1080, line0 is the vertical from x 540 to 542 over the full height, and line1 is
            // the horizontal at y 540.
            LayoutMode.FourA -> {
                val line0 = heightLine.getChildAt(0)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line0)
                line0.layout(((ratio * VIDEO_WIDTH) / 2).toInt(), 0, ((ratio * VIDEO_WIDTH) / 2 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

                val line1 = heightLine.getChildAt(1)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line1)
                line1.layout(0, ((ratio * VIDEO_WIDTH) / 2).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 2 + 2).toInt())

            }
            // line0 is the full-height vertical at x 720. line1 and line2 cross only the right
            // column, at y 360 and 720.
            LayoutMode.FourB ->{
                val line0 = heightLine.getChildAt(0)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line0)
                line0.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

                val line1 = heightLine.getChildAt(1)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line1)
                line1.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), ((ratio * VIDEO_WIDTH) / 3).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 + 2).toInt())

                val line2 = heightLine.getChildAt(2)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line2)
                line2.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), ((ratio * VIDEO_WIDTH) / 3 * 2).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt())

            }
            // line0 splits the two rows at y 540, and line1 and line2 are the column verticals at
            // x 360 and 720.
            LayoutMode.SixA -> {
                val line0 = heightLine.getChildAt(0)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line0)
                line0.layout(0, ((ratio * VIDEO_WIDTH) / 2).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 2 + 2).toInt())

                val line1 = heightLine.getChildAt(1)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line1)
                line1.layout(((ratio * VIDEO_WIDTH) / 3).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

                val line2 = heightLine.getChildAt(2)
                line2.setBackgroundColor(AndroidKTX.context.color(com.fenvidex.liveapp.R.color.color_101010))
                line2.layout(((ratio * VIDEO_WIDTH) / 3 * 2).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

            }
            // line3 is the full-height vertical at x 720 and line2 the full-width horizontal at y
            // 720. line0 splits the right column at y 360, and line1 splits the bottom row at x
            // 360 from y 720 down.
            LayoutMode.SixB -> {
                val line0 = heightLine.getChildAt(0)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line0)
                line0.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), ((ratio * VIDEO_WIDTH) / 3).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 + 2).toInt())

                val line1 = heightLine.getChildAt(1)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line1)
                line1.layout(((ratio * VIDEO_WIDTH) / 3).toInt(), (((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), ((ratio * VIDEO_WIDTH) / 3 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

                val line2 = heightLine.getChildAt(2)
                line2.setBackgroundColor(AndroidKTX.context.color(com.fenvidex.liveapp.R.color.color_101010))
                line2.layout(0, (((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt())

                val line3 = heightLine.getChildAt(3)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line3)
                line3.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

            }
            // Two full-length horizontals at y 360 and 720 and two full-length verticals at x 360
            // and 720.
            LayoutMode.Nine -> {

                val line0 = heightLine.getChildAt(0)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line0)
                line0.layout(0, ((ratio * VIDEO_WIDTH) / 3).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 + 2).toInt())

                val line1 = heightLine.getChildAt(1)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line1)
                line1.layout(((ratio * VIDEO_WIDTH) / 3).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

                val line2 = heightLine.getChildAt(2)
                line2.setBackgroundColor(AndroidKTX.context.color(com.fenvidex.liveapp.R.color.color_101010))
                line2.layout(0, (((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), (ratio * VIDEO_WIDTH).toInt(), ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt())

                val line3 = heightLine.getChildAt(3)
                ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, line3)
                line3.layout((((ratio * VIDEO_WIDTH) / 3) * 2).toInt(), 0, ((ratio * VIDEO_WIDTH) / 3 * 2 + 2).toInt(), (ratio * VIDEO_WIDTH).toInt())

            }
            else -> {}
        }

        // Frame edges for the grid modes: the top line runs from y 0 to 2, and the bottom line
        // from S to S + 2 (1080 to 1082), just below the last tile row. In other modes, these two
        // views get no bounds here.
        if (layoutMode == LayoutMode.FourA || layoutMode == LayoutMode.FourB || layoutMode == LayoutMode.SixA || layoutMode == LayoutMode.SixB || layoutMode == LayoutMode.Nine) {

            val topLine = heightLine.getChildAt(heightLine.childCount - 2)
            ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, topLine)
            topLine.layout(0, 0, (ratio * VIDEO_WIDTH).toInt(), 2)

            val bottomLine = heightLine.getChildAt(heightLine.childCount - 1)
            ResourceColorUtil.applyColor(AndroidKTX, com.fenvidex.liveapp.R.color.color_101010, bottomLine)
            bottomLine.layout(0, (ratio * VIDEO_WIDTH).toInt(), (ratio * VIDEO_WIDTH).toInt(), (ratio * VIDEO_WIDTH).toInt() + 2)

        }

    }

}
