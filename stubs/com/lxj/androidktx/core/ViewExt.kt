// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: view extensions the app calls.
package com.lxj.androidktx.core

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun <T : View> T.gone(): T = apply { visibility = View.GONE }
fun <T : View> T.visible(): T = apply { visibility = View.VISIBLE }
fun <T : View> T.invisible(): T = apply { visibility = View.INVISIBLE }
fun View.isVisible() = visibility == View.VISIBLE
fun View.isGone() = visibility == View.GONE

private const val CLICK_TAG = 0x7e0000a1

/**
 * Sets a click listener that runs whichever listener argument is given (callers name it
 * differently); clicks closer than [interval] ms to the last handled one run [onThrottled] instead.
 */
fun <T : View> T.click(
    interval: Long = 0, onThrottled: (() -> Unit)? = null, action: ((View) -> Unit)? = null,
    onClick: ((View) -> Unit)? = null, listener: ((View) -> Unit)? = null, clickHandler: ((View) -> Unit)? = null,
    block: ((View) -> Unit)? = null
): T = apply {
    val run = action ?: onClick ?: listener ?: clickHandler ?: block
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        val last = getTag(CLICK_TAG) as? Long
        if (interval > 0 && last != null && now - last < interval) {
            onThrottled?.invoke()
            return@setOnClickListener
        }
        setTag(CLICK_TAG, now)
        run?.invoke(it)
    }
}

fun View.click(action: (View) -> Unit) = click(0, null, action)

fun <T : View> T.longClick(block: (View) -> Unit): T = apply {
    setOnLongClickListener { block(it); true }
}

fun View.enable(bgColor: Int? = null, textColor: Int? = null) {
    isEnabled = true
    alpha = 1f
    setColors(bgColor, textColor)
}

fun View.disable(bgColor: Int?, textColor: Int? = null) {
    isEnabled = false
    setColors(bgColor, textColor)
}

fun View.disable(alpha: Float = 0.5f, disableAlpha: Float = alpha) {
    isEnabled = false
    this.alpha = disableAlpha
}

private fun View.setColors(bgColor: Int?, textColor: Int?) {
    bgColor?.let { c -> (background?.mutate() as? GradientDrawable)?.setColor(c) ?: setBackgroundColor(c) }
    if (textColor != null && this is TextView) setTextColor(textColor)
}

private const val KEEP = Int.MAX_VALUE

fun <T : View> T.margin(
    leftMargin: Int = KEEP, topMargin: Int = KEEP, rightMargin: Int = KEEP, bottomMargin: Int = KEEP,
    left: Int = leftMargin, top: Int = topMargin, right: Int = rightMargin, bottom: Int = bottomMargin
): T = apply {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return@apply
    if (left != KEEP) lp.leftMargin = left
    if (top != KEEP) lp.topMargin = top
    if (right != KEEP) lp.rightMargin = right
    if (bottom != KEEP) lp.bottomMargin = bottom
    layoutParams = lp
}

fun <T : View> T.widthAndHeight(width: Int, height: Int): T = apply {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    layoutParams = lp
}

fun <T : View> T.width(width: Int): T = widthAndHeight(width, layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
fun <T : View> T.height(height: Int): T = widthAndHeight(layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height)
fun <T : View> T.size(size: Int): T = widthAndHeight(size, size)

fun <T : View> T.animateVisible(duration: Long = 300, withScale: Boolean = true, withTranslate: Boolean = true, withAlpha: Boolean = true): T = apply {
    if (visibility == View.VISIBLE) return@apply
    visibility = View.VISIBLE
    if (withAlpha) alpha = 0f
    animate().alpha(1f).setDuration(duration).start()
}

fun <T : View> T.animateGone(duration: Long = 300): T = apply {
    if (visibility == View.GONE) return@apply
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

fun <T : View> T.animateWidth(targetValue: Int, duration: Long = 300): T = apply {
    ValueAnimator.ofInt(width, targetValue).apply {
        this.duration = duration
        addUpdateListener { width(it.animatedValue as Int) }
    }.start()
}

fun <T : View> T.fadeEdge(length: Int = 0, isHorizontal: Boolean = false): T = apply {
    isHorizontalFadingEdgeEnabled = isHorizontal
    isVerticalFadingEdgeEnabled = !isHorizontal
    if (length > 0) setFadingEdgeLength(length)
}

fun View.toBitmap(): Bitmap {
    val w = if (measuredWidth > 0) measuredWidth else width.coerceAtLeast(1)
    val h = if (measuredHeight > 0) measuredHeight else height.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.postDelay(delay: Long, action: () -> Unit) {
    postDelayed(action, delay)
}

/**
 * Sets compound drawables of one size: (size, left, top, right, bottom) or (width, height, left,
 * top, right, bottom), told apart by the second value being a resource id; or (width, height) with
 * the named slots.
 */
fun <T : TextView> T.sizeDrawable(
    a: Int, b: Int = 0, c: Int = 0, d: Int = 0, e: Int = 0, f: Int = 0,
    leftDrawable: Int = 0, topDrawable: Int = 0, rightDrawable: Int = 0, bottomDrawable: Int = 0
): T = apply {
    val named = intArrayOf(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    val bySize = b ushr 24 != 0
    val w = a
    val h = if (bySize || b == 0) a else b
    val ids = when {
        named.any { it != 0 } -> named
        bySize -> intArrayOf(b, c, d, e)
        else -> intArrayOf(c, d, e, f)
    }
    val ds = ids.map { id ->
        if (id == 0) null else ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, w, h) }
    }
    setCompoundDrawables(ds[0], ds[1], ds[2], ds[3])
}

/** Enables this view only while [editText] holds text, tinting a rounded background to match. */
fun <T : View> T.switchStateByEditText(editText: EditText, radius: Int = 0, enableColor: Int = 0, disableColor: Int = 0): T = apply {
    val update = {
        val on = !editText.text.isNullOrEmpty()
        isEnabled = on
        if (enableColor != 0 || disableColor != 0) {
            background = GradientDrawable().apply {
                cornerRadius = radius * resources.displayMetrics.density
                setColor(if (on) enableColor else disableColor)
            }
        }
    }
    update()
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = update()
    })
}

fun EditText.showPassword() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(text.length)
}

fun EditText.hidePassword() {
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}

fun <T : TextView> T.maxLength(length: Int): T = apply {
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun RecyclerView.scrollToEnd() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}

fun Any.createDrawable(
    solidColor: Int = 0, strokeColor: Int = 0, strokeWidth: Int = 0, cornerRadius: Int = 0,
    startColor: Int = solidColor, endColor: Int = 0, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientStartColor: Int = startColor, gradientEndColor: Int = endColor, gradientOrientation: GradientDrawable.Orientation = orientation
): GradientDrawable = GradientDrawable().apply {
    if (gradientEndColor != 0) {
        this.orientation = gradientOrientation
        colors = intArrayOf(gradientStartColor, gradientEndColor)
    } else {
        setColor(solidColor)
    }
    if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    this.cornerRadius = cornerRadius.toFloat()
}

/** Loads [url] and sets it as this view's background, as a nine-patch when the image carries one. */
fun View.setDot9Photo(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val chunk = resource.ninePatchChunk
            background = if (chunk != null && NinePatch.isNinePatchChunk(chunk))
                NinePatchDrawable(resources, resource, chunk, android.graphics.Rect(), null)
            else BitmapDrawable(resources, resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
