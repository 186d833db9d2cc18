package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.widget.ShapeTextView
import app.live.ui3.LevelHelper

class LevelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {
    /**
     * Corner radius of 30; outside edit mode it goes through i_2.b or c_2.b, chosen by j_2.c().
     */
    init {
        this.setup(
            corner = if (isInEditMode) 30 else if (j_2.c()) i_2.b(30) else c_2.b(30),
            textFontType = "fonts/ArialBlack.ttf"
        )
        setTextColor(Color.WHITE)
    }

    fun applyLevel(
        level: Int,
        dan: Int,
        size: Int = if (isInEditMode) 14 else if (j_2.c()) i_2.b(14) else c_2.b(14),
        padding: Int = if (isInEditMode) 2 else if (j_2.c()) i_2.b(2) else c_2.b(2)
    ) {
        // Text is 80% of the badge size, e.g. size 40 px gives 32 px text.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.8f)
        // The style and icon follow dan, while the text shows level.
        val style = LevelHelper.levelInfo(dan)
        this.setCompoundDrawables(this.drawable(style.icon), null, null, null)
        this.compoundDrawablePadding = padding
        // Width and height both equal size, so the badge is square; stroke is 0 in edit mode.
        this.setup(
            gradientStartColor = style.gradientStartColor,
            strokeWidth = if (isInEditMode) 0 else if (j_2.c()) i_2.b(1) else c_2.b(1),
            gradientCenterColor = style.gradientCenterColor,
            strokeColor = style.strokeColor,
            width = size,
            height = size,
            gradientEndColor = style.gradientEndColor
        )
        this.text = level.toString()
    }
}
