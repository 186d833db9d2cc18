/*
 * A ProgressBar that touch cannot change; its value moves only from code.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ProgressBar

class ReadOnlyProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Returning true consumes every touch before onTouchEvent sees it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
