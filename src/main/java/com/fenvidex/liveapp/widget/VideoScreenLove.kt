/*
 * Turns taps on this layout into single-click and double-click callbacks and plays a floating
 * heart at each double-tap point. onTouchEvent passes every event to a GestureDetector built in
 * init. Its single-tap handler either delays onSingleClick by doubleDivider ms or, when a tap
 * follows the previous one within that window, cancels the pending single click, calls
 * sendLoveAnim and then onDoubleClick. lastClickTime, tapRunnable and mHandler are the state
 * shared between taps.
 */
package com.fenvidex.liveapp.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import app.live.ui.IdentityInterpolator
import app.live.ui.RemoveViewOnAnimEnd
import com.fenvidex.liveapp.R
import java.util.Random

class VideoScreenLove : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context)
    }

    lateinit var localContext:Context
    lateinit var gestureDetector: GestureDetector
    var onSingleClick:(() -> Unit)? = null
    var onDoubleClick:(() -> Unit)? = null

    /**
     * This holds the time of the previous tap. Because it starts at 0, the first tap always counts
     * as a single one.
     */
    var lastClickTime = 0L
    /**
     * Tilt angles in degrees; one is picked at random for each heart.
     */
    var rotations = floatArrayOf(-30F,-20F,0F,20F,30F)
    /**
     * This is the double-tap window in ms, and also the delay before a single click fires.
     */
    var doubleDivider = 200L

    /**
     * Uses the main looper, so tapRunnable runs on the UI thread.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val tapRunnable: Runnable = Runnable { onSingleClick?.invoke() }

    /**
     * Called from every constructor. gestureDetector must be set here before any touch arrives,
     * because onTouchEvent uses it without a check.
     */
    fun init(viewContext: Context ) {
        localContext = viewContext
        gestureDetector = GestureDetector(localContext, object: GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Taps at 0 and 150 ms: the gap of 150 is under 200, so the single click queued
                // for 200 ms is removed, and the heart and onDoubleClick run instead. Taps at 0
                // and 250 ms: the first single click fires at 200, and the second tap queues
                // another.
                if (System.currentTimeMillis() - lastClickTime < doubleDivider) {
                    mHandler.removeCallbacks(tapRunnable)
                        sendLoveAnim(e)
                        onDoubleClick?.invoke()
                } else {
                    // 延迟执行单击回调，期间再次点击视为双击
                    mHandler.postDelayed(tapRunnable, doubleDivider)
                }
                // This is updated on every tap, so a third quick tap counts as another double.
                lastClickTime = System.currentTimeMillis()
                return false
            }

            // Returning true claims the gesture, so the detector keeps getting the later events it
            // needs to report taps.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }

            override fun onScroll( e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                return false
            }
        })
    }

    /**
     * Adds a 300 by 300 px heart whose bottom centre sits at the tap; a tap at (500, 800) gives
     * margins of 350 left and 500 top. All the animators start together and are spaced only by
     * their start delays. First the heart scales from 2 to 0.9 and fades in over 0 to 100 ms, with
     * an instant random tilt. It settles to scale 1 at 150 to 200 ms. From 400 ms it rises 600 px
     * over 800 ms, fades out by 700 ms and grows to scale 3 by 1100 ms.
     */
    fun sendLoveAnim(e: MotionEvent) {
        val target = ImageView(localContext)
        val lp = LayoutParams(300, 300)
        lp.leftMargin = e.x.toInt()-lp.width/2
        lp.topMargin = e.y.toInt()-lp.height
        target.setImageDrawable(resources.getDrawable(R.drawable.live_icon_love_mid))
        target.layoutParams = lp
        addView(target)

        var animatorSet = AnimatorSet()
        animatorSet.play(Animators.propertyAnimator(target, "scaleX", 2F,0.9F,100L,0L)).
            with(Animators.propertyAnimator(target, "scaleY",2F,0.9F,100L,0L)).
            with(
                ObjectAnimator.ofFloat(target, "rotation", rotations[Random().nextInt(rotations.size)]).apply {
                    this.duration = 0
                    this.startDelay= 0
                    this.interpolator = IdentityInterpolator.INSTANCE
                }
            ).
            with(Animators.fadeAnimator(target, 0F,1F,100L,0)).
            with(Animators.propertyAnimator(target,"scaleX", 0.9F,1F,50L,150L)).
            with(Animators.propertyAnimator(target,"scaleY", 0.9F,1F,50L,150L)).
            with(ObjectAnimator.ofFloat(target, "translationY", 0F,-600F).apply {
                interpolator = LinearInterpolator()
                startDelay = 400L
                duration = 800L
            }).
            with(Animators.fadeAnimator(target,1F,0F,300L,400L)).
            with(Animators.propertyAnimator(target,"scaleX", 1F,3F,700L,400L)).
            with(Animators.propertyAnimator(target,"scaleY", 1F,3F,700L,400L))
        animatorSet.start()
        animatorSet.addListener(RemoveViewOnAnimEnd(this, target))
    }

    /**
     * Both helpers build linear ObjectAnimators on a named float property, using the given
     * duration and start delay in ms.
     */
    object Animators {
        fun fadeAnimator( view: View, start: Float, end: Float, duration: Long, delay: Long):ObjectAnimator {
            return ObjectAnimator.ofFloat(view, "alpha", start, end).apply {
                interpolator = LinearInterpolator()
                startDelay = delay
                this.duration = duration
            }
        }

        fun propertyAnimator( view: View, property: String, start: Float, end: Float, duration: Long, delay: Long
        ): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, property, start, end).apply {
                interpolator = LinearInterpolator()
                startDelay = delay
                this.duration = duration
            }
        }
    }

    /**
     * Every event goes to the detector, and its result decides whether this view keeps receiving
     * the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
