/*
 * Shows a level number as a rounded badge. Construction sets the font and white text, and
 * applyLevel adds the dan-based icon, gradient and stroke taken from LevelHelper. Sizes go through
 * pt2Px on tablets and dp2px otherwise, and are used as raw numbers in edit mode.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.widget.ShapeTextView
import app.live.ui3.LevelHelper

class LevelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {
    /**
     * Corner radius of 30; outside edit mode it goes through AdaptScreenUtils.pt2Px or ConvertUtils.dp2px, chosen by DeviceUtils.isTablet().
     */
    init {
        this.setup(
            corner = if (isInEditMode) 30 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f) else ConvertUtils.dp2px(30f),
            textFontType = "fonts/ArialBlack.ttf"
        )
        setTextColor(Color.WHITE)
    }

    /**
     * One size value sets both the badge box and the text. For example, a phone at density 3 gives
     * dp2px(14) = 42, so the box is 42x42 px and the text is 33.6 px.
     */
    fun applyLevel(
        level: Int,
        dan: Int,
        size: Int = if (isInEditMode) 14 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
        padding: Int = if (isInEditMode) 2 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
    ) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.8f)
        // Only dan picks the colours and icon; level is used just as the displayed text.
        val style = LevelHelper.levelInfo(dan)
        this.setCompoundDrawables(this.drawable(style.icon), null, null, null)
        this.compoundDrawablePadding = padding
        this.setup(
            gradientStartColor = style.gradientStartColor,
            strokeWidth = if (isInEditMode) 0 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f),
            gradientCenterColor = style.gradientCenterColor,
            strokeColor = style.strokeColor,
            width = size,
            height = size,
            gradientEndColor = style.gradientEndColor
        )
        this.text = level.toString()
    }
}
