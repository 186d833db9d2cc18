/*
 * Hosts a two-child sliding panel: the first child stays laid out over the full area while the
 * second slides horizontally over it, driven by a ViewDragHelper. onInterceptTouchEvent decides
 * from the move direction whether to take a gesture from the children. onTouchEvent feeds events
 * to the helper and turns short, still touches into tap callbacks. The drag callback clamps, moves
 * and settles the front child. The front child's left edge is the shared state: onLayout preserves
 * it, state and SlideListener are updated from it, and computeScroll keeps the settle animation
 * running after release.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.LogUtils

class SlidingLayout : FrameLayout {

    private val TAG = "SlidingLayout"

    /**
     * Child 0, set in onFinishInflate; it is laid out again at the full size of this layout on
     * every drag step, so it never moves.
     */
    var backView: View? = null

    /**
     * Child 1, set in onFinishInflate; its left edge, between 0 and its own width, is the slide
     * offset read by every touch and state check.
     */
    var frontView: View? = null

    /**
     * Called on an up or cancel that moved less than touchSlop within 200 ms of the last
     * intercepted down, and only while the front view is at left 0.
     */
    var onMainTap: ((PointF) -> Unit)? = null

    /**
     * Called on any up or cancel that moved less than touchSlop, with no time or position limit,
     * so a quick tap with the panel closed fires both callbacks.
     */
    var onManyMicTap: ((PointF) -> Unit)? = null


    /**
     * Set only in onInterceptTouchEvent's down branch; onTouchEvent's tap timing measures against
     * it.
     */
    private var lastDownTime:Long = 0
    private var downX = 0F
    private var downY = 0F

    private var sliding = false
    /**
     * Kept between calls so each move returns the latest decision, and reset on the next down, up
     * or cancel.
     */
    private var intercepted = false
    val touchSlop by lazy {
        ViewConfiguration.getTouchSlop()
    }

    //slide ratio
    var ratio = 4

    @Keep
    enum class SlideState {
        Close, Open, Dragging
    }

    /**
     * Updated only by onViewPositionChanged from the front view's left edge; the setter just
     * stores the value.
     */
    var state = SlideState.Close
        set(value) {
            field = value
        }


    var slideListener: SlideListener? = null

    /**
     * Lazy so creation waits until first use; dragCallback is declared below and would not yet be
     * initialized if the helper were built during construction.
     */
    private val viewDragHelper: ViewDragHelper by lazy {
        ViewDragHelper.create(this, cb)
    }

    val cb: ViewDragHelper.Callback
        get() {
            return dragCallback
        }


    private val dragCallback: ViewDragHelper.Callback =
        object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return true
            }

            // Any positive range lets ViewDragHelper pass its slop check and capture even over
            // clickable children; the real limits come from the clamp methods.
            override fun getViewHorizontalDragRange(child: View): Int {
                return 1
            }

            // Vertical position is not clamped here, so the default vertical clamp keeps every top
            // at 0.
            override fun getViewVerticalDragRange(child: View): Int {
                return 1
            }

            // The front view is held between 0 and its own width, e.g. a 1080 px wide front
            // dragged to -30 stays at 0 and to 1200 stops at 1080; the back view is not clamped
            // because onViewPositionChanged moves the front by dx and puts the back at 0 again.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {

                if (child != backView) {
                    var currentLeft = left
                    if (currentLeft < 0) {
                        currentLeft = 0
                    }
                    if (currentLeft > frontView!!.measuredWidth) {
                        currentLeft = frontView!!.measuredWidth
                    }
                    return currentLeft
                } else {
                    return left
                }
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                // A drag on the back view is passed on to the front view with the same clamp, so
                // either child can slide the panel.
                if (changedView == backView) {
                    frontView!!.let {
                        var l: Int = it.left + dx
                        if (l < 0) {
                            l = 0
                        }
                        if (l > it.measuredWidth) {
                            l = it.measuredWidth
                        }
                        val r = l + it.measuredWidth
                        it.layout(l, 0, r, it.measuredHeight)
                    }
                }
                // Undo whatever move the helper applied to the back view.
                backView!!.let {
                    it.layout(0, 0, measuredWidth, measuredHeight)
                }

                frontView!!.let {
                    // Open is reported only when the front's left equals the back view's width
                    // exactly.
                    if (it.left == backView!!.measuredWidth) {
                        if (state != SlideState.Open) {
                            state = SlideState.Open
                            slideListener?.onSlideOpened(this@SlidingLayout)
                        }
                    } else if (frontView!!.left == 0) {
                        if (state != SlideState.Close) {
                            state = SlideState.Close
                            slideListener?.onSlideClosed(this@SlidingLayout)
                        }
                    } else {
                        // Listeners hear Open and Close once per transition, but onSlideDragging
                        // fires on every intermediate step, before state is set.
                        slideListener?.onSlideDragging(this@SlidingLayout, dx, dy)
                        state = SlideState.Dragging
                    }
                }
            }

            // A fling faster than 500 px/s either way picks the target; otherwise the front snaps
            // to the nearer end, e.g. with width 1080 a release at 600 opens and at 400 closes.
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                when {
                    xvel > 500 -> {
                        viewDragHelper.smoothSlideViewTo(frontView!!, measuredWidth, 0)
                    }
                    xvel < -500 -> {
                        viewDragHelper.smoothSlideViewTo(frontView!!, 0, 0)
                    }
                    else -> {
                        if (frontView!!.left < measuredWidth / 2) {
                            viewDragHelper.smoothSlideViewTo(frontView!!, 0, 0)
                        } else {
                            viewDragHelper.smoothSlideViewTo(frontView!!, measuredWidth, 0)
                        }
                    }
                }
                LogUtils.log(LogUtils.D, "LiveStreamManager", "onViewReleased SlidingLayout ")
                // Starts the frame loop that computeScroll continues until the slide settles.
                ViewCompat.postInvalidateOnAnimation(this@SlidingLayout)
            }
        }

    /**
     * Advances the settle animation each frame and schedules the next one while continueSettling
     * reports more to do.
     */
    public override fun computeScroll() {
        super.computeScroll()
        if (viewDragHelper.continueSettling(true)) {
            LogUtils.log(LogUtils.D, "LiveStreamManager", "onViewReleased SlidingLayout ")
            ViewCompat.postInvalidateOnAnimation(this@SlidingLayout)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Relies on child order; frontView is later dereferenced with !!, so a second child must
        // exist before any touch or drag.
        backView = getChildAt(0)
        frontView = getChildAt(1)
    }


    /**
     * Intercepts at once while the front view is partly open; otherwise only a mostly horizontal
     * move counts: |dx| must exceed ratio times |dy| and |dy| must exceed touchSlop. With ratio 4
     * and a slop of 8, dx 50, dy 10 intercepts (50 > 40, 10 > 8), but dx 50, dy 5 does not.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastDownTime = System.currentTimeMillis()
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                when {
                    frontView!!.left > 0 -> {
                        if (frontView!!.left < measuredWidth) {
                            intercepted = true
                        } else {
                            intercepted = Math.abs(dx) > Math.abs(dy * ratio)
                                    && Math.abs(dy) > touchSlop
                        }
                    }
                    else -> {
                        intercepted = Math.abs(dx) > Math.abs(dy * ratio)
                                && Math.abs(dy) > touchSlop
                    }
                }
                LogUtils.log(
                    LogUtils.D,
                    TAG, " onInterceptTouchEvent ACTION_MOVE \n" +
                            "Math.abs(dx) = ${Math.abs(dx)} \n" +
                            "Math.abs(dy * ratio) = ${Math.abs(dy * ratio)}\n" +
                            "Math.abs(dy) = ${Math.abs(dy)}\n" +
                            "touchSlop = ${touchSlop}\n" +
                            "interceptor = $intercepted"
                )
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                intercepted = false
            }
        }
        return intercepted
    }

    /**
     * Reads the front view's current left instead of resetting it, so a layout pass while open or
     * mid-drag keeps the slide offset.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {

        backView?.let {
            it.layout(0, 0, measuredWidth, measuredHeight)
        }

        frontView?.let {
            val l = it.left
            val r = l + it.measuredWidth
            it.layout(l, 0, r, measuredHeight)
        }
    }


    /**
     * Every event goes to ViewDragHelper first; while a settle is running the gesture is consumed
     * and the parent is asked not to intercept.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        if (viewDragHelper.continueSettling(true)) {
            requestDisallowInterceptTouchEvent(true)
            sliding = true
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                sliding = true
                LogUtils.log(LogUtils.D, TAG, " onTouchEvent ACTION_DOWN ")
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                when {
                    // Same direction test as onInterceptTouchEvent; a true result also stops
                    // ancestors from taking the rest of the gesture.
                    frontView!!.left > 0 -> {
                        if (frontView!!.left < measuredWidth) {
                            sliding = true
                        } else {
                            sliding =
                                (Math.abs(dx) > Math.abs(ratio * dy) && Math.abs(dy) > touchSlop)
                        }
                    }
                    else -> {
                        sliding = (Math.abs(dx) > Math.abs(ratio * dy) && Math.abs(dy) > touchSlop)
                    }
                }
                LogUtils.log(LogUtils.D, TAG, " onTouchEvent ACTION_MOVE" + "result = ${sliding}")
                if (sliding)
                    requestDisallowInterceptTouchEvent(true)
                return sliding
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sliding = false
                val dx = event.x - downX
                val dy = event.y - downY
                // Tap detection uses the straight-line distance from the down point, e.g. dx 3, dy
                // 4 gives 5, which is a tap under a slop of 8.
                val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                if (distance < touchSlop && System.currentTimeMillis() - lastDownTime < 200) {
                    if (frontView!!.left == 0) {
                        //点击直播流
                        onMainTap?.invoke(PointF(event.x, event.y))
                    }
                }

                if (distance < touchSlop) {
                    onManyMicTap?.invoke(PointF(event.x, event.y))
                }
            }
        }
        // Down returns true so later events of the gesture arrive here; up and cancel return
        // false.
        return sliding
    }

    /**
     * Implemented by the owner and called only from onViewPositionChanged.
     */
    interface SlideListener {
        fun onSlideClosed(layout: SlidingLayout)

        fun onSlideOpened(layout: SlidingLayout)

        fun onSlideDragging(layout: SlidingLayout, dx: Int, dy: Int)
    }
}
