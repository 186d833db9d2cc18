/*
 * Applies the same rule to a WebView: every event except ACTION_UP asks the parent not to
 * intercept, so the page keeps the gesture, and the up event releases the parent.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchConsumeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : WebView(context, attrs, defStyleAttr){

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(event?.action != MotionEvent.ACTION_UP)
        return super.dispatchTouchEvent(event)
    }

}
