// Stand-in for XPopup (com.lxj.xpopup.widget.BubbleLayout), not served by any registry: a rounded, coloured frame.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout

class BubbleLayout(context: Context) : FrameLayout(context) {
    private val shape = GradientDrawable().apply { setColor(Color.WHITE) }
    /**
     * Stored but never drawn; XPopup's BubbleLayout draws its pointer from these.
     */
    private var lookW = 0
    private var lookL = 0

    init {
        background = shape
    }

    fun setBubbleColor(color: Int) = shape.setColor(color)

    fun setLookWidth(width: Int) {
        lookW = width
    }

    fun setLookLength(length: Int) {
        lookL = length
    }

    fun setBubbleRadius(radius: Int) {
        shape.cornerRadius = radius.toFloat()
    }
}
