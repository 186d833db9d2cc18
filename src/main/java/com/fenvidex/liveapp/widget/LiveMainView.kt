/*
 * Container that inflates layout_live_main into itself at construction and adds no behavior beyond
 * the RelativeLayout it extends.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fenvidex.liveapp.R

class LiveMainView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet, defStyleAttr) {
    init {
        inflate(context, R.layout.layout_live_main, this)
    }
}
