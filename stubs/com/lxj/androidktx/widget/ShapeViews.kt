// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the Shape* views, whose setup(..) paints a rounded/stroked/gradient background.
package com.lxj.androidktx.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/** The background state a Shape* view keeps between setup calls. */
class ShapeBg {
    private var solid: Int? = null
    private var colors: IntArray? = null
    private var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    private var stroke = 0xFF999999.toInt()
    private var first = true
    private var strokeSet = false
    private var strokeWidth = -1
    private var corner = 0
    private var w = -1
    private var h = -1

    fun update(
        view: View, solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null,
        start: Int? = null, center: Int? = null, end: Int? = null,
        orientation: GradientDrawable.Orientation? = null, width: Int? = null, height: Int? = null
    ) {
        if (first) (view.background as? ColorDrawable)?.let { this.solid = it.color }
        first = false
        solid?.let { this.solid = it; colors = null }
        if (start != null || end != null) {
            colors = listOfNotNull(start, center, end).toIntArray().let { if (it.size == 1) intArrayOf(it[0], it[0]) else it }
        }
        orientation?.let { this.orientation = it }
        stroke?.let { this.stroke = it; strokeSet = true }
        strokeWidth?.let { this.strokeWidth = it }
        corner?.let { this.corner = it }
        width?.let { w = it }
        height?.let { h = it }
        view.background = build()
    }

    private fun build() = GradientDrawable().also { d ->
        d.cornerRadius = corner.toFloat()
        colors?.let { d.orientation = orientation; d.colors = it } ?: d.setColor(solid ?: 0)
        val sw = if (strokeWidth >= 0) strokeWidth else if (strokeSet) (Resources.getSystem().displayMetrics.density + .5f).toInt() else 0
        if (sw > 0) d.setStroke(sw, stroke)
        if (w >= 0 || h >= 0) d.setSize(w, h)
    }
}

internal fun View.loadFont(path: String?): Typeface? =
    path?.let { runCatching { Typeface.createFromAsset(context.assets, it) }.getOrNull() }

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val bg = ShapeBg()

    fun setup(
        text: CharSequence? = null, textColor: Int? = null, textSize: Float? = null,
        solid: Int? = null, corner: Int? = null, strokeColor: Int? = null, strokeWidth: Int? = null,
        normalSolidColor: Int? = null, solidColor: Int? = null, borderColor: Int? = null,
        gradientOrientation: GradientDrawable.Orientation? = null,
        gradientStartColor: Int? = null, gradientCenterColor: Int? = null, gradientEndColor: Int? = null,
        stColorTopLeft: Int? = null, stColorBottomRight: Int? = null,
        cornerRadius: Int? = null, radius: Int? = null, width: Int? = null, height: Int? = null,
        textFontType: String? = null, fontPath: String? = null, normalBackgroundColor: Int? = null
    ) {
        text?.let { this.text = it }
        textColor?.let { setTextColor(it) }
        textSize?.let { this.textSize = it }
        loadFont(textFontType ?: fontPath)?.let { typeface = it }
        val tl = stColorTopLeft != null || stColorBottomRight != null
        bg.update(
            this, solid ?: normalSolidColor ?: solidColor ?: normalBackgroundColor, strokeColor ?: borderColor, strokeWidth,
            corner ?: cornerRadius ?: radius,
            gradientStartColor ?: stColorTopLeft, gradientCenterColor, gradientEndColor ?: stColorBottomRight,
            gradientOrientation ?: if (tl) GradientDrawable.Orientation.TL_BR else null, width, height
        )
    }
}

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val bg = ShapeBg()

    fun setup(
        solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null,
        color: Int? = null, solidColor: Int? = null, gradientOrientation: GradientDrawable.Orientation? = null,
        gradientStartColor: Int? = null, gradientCenterColor: Int? = null, gradientEndColor: Int? = null,
        bgRectColor: Int? = null, ll_bg_gradient_color: Int? = null
    ) = bg.update(
        this, solid ?: color ?: solidColor, stroke, strokeWidth, corner,
        gradientStartColor ?: bgRectColor, gradientCenterColor, gradientEndColor ?: ll_bg_gradient_color, gradientOrientation
    )
}

open class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val bg = ShapeBg()

    fun setup(solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null) =
        bg.update(this, solid, stroke, strokeWidth, corner)
}

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val bg = ShapeBg()

    /** deBorderColor is the width of the edit border (0 hides it), as StickerDragLayout passes it. */
    fun setup(solid: Int? = null, strokeWidth: Int? = null, corner: Int? = null, stroke: Int? = null, deBorderColor: Int? = null) =
        bg.update(this, solid, stroke, strokeWidth ?: deBorderColor, corner)
}

open class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val bg = ShapeBg()

    fun setup(solid: Int? = null, stroke: Int? = null, strokeWidth: Int? = null, corner: Int? = null, borderColor: Int? = null) {
        bg.update(this, solid, stroke ?: borderColor, strokeWidth, corner)
        clipToOutline = (corner ?: 0) > 0
    }
}

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr)
