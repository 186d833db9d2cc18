// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: MarqueeTextView, a one-line text that scrolls once to its end.
package com.lxj.androidktx.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var duration = 0
    private var speed = (60 * resources.displayMetrics.density).toInt()
    private var delay = 0L
    private var onMoveEnd: ((Long) -> Unit)? = null
    private var animator: ValueAnimator? = null
    private var pending = false

    init {
        setSingleLine()
        setHorizontallyScrolling(true)
    }

    /** speed is in px per second, used when no duration (ms) is given; delay is ms before scrolling. */
    fun setup(
        content: CharSequence? = null, textColor: Int? = null, textSize: Float? = null,
        speed: Int? = null, delay: Int? = null, autoScroll: Boolean = false, duration: Int? = null,
        text: CharSequence? = null
    ) {
        (content ?: text)?.let { this.text = it }
        textColor?.let { setTextColor(it) }
        textSize?.let { this.textSize = it }
        speed?.let { this.speed = it }
        delay?.let { this.delay = it.toLong() }
        duration?.let { this.duration = it }
        if (autoScroll) post { startScroll() }
    }

    fun setup(texts: List<String>, textColor: Int? = null) = setup(texts.joinToString("        "), textColor)

    private fun distance() = paint.measureText(text.toString()) - (width - totalPaddingLeft - totalPaddingRight)

    fun canScroll() = distance() > 0

    fun setOnMoveEnd(onMoveEnd: ((Long) -> Unit)?) {
        this.onMoveEnd = onMoveEnd
    }

    /** The scroll is measured on the laid-out width: a text bound just now (not laid out yet) starts after its layout. */
    fun startScroll() {
        stopScroll()
        if (isLayoutRequested || !isLaidOut) pending = true else scroll()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (pending) {
            pending = false
            scroll()
        }
    }

    private fun scroll() {
        val dist = distance()
        if (dist <= 0) return
        val d = if (duration > 0) duration.toLong() else (dist * 1000 / speed.coerceAtLeast(1)).toLong()
        animator = ValueAnimator.ofInt(0, dist.toInt()).apply {
            this.duration = d
            startDelay = delay
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator === animation) onMoveEnd?.invoke(d)
                }
            })
            start()
        }
    }

    fun stopScroll() {
        pending = false
        animator?.let { animator = null; it.cancel() }
        scrollTo(0, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.let { animator = null; it.cancel() }
    }
}
