/*
 * Asks the parent not to intercept any event except ACTION_UP, so the list keeps the gesture while
 * scrolling; the up event itself releases the parent again.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchConsumeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : RecyclerView(context, attrs, defStyleAttr){

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(event?.action != MotionEvent.ACTION_UP)
        return super.dispatchTouchEvent(event)
    }

}
