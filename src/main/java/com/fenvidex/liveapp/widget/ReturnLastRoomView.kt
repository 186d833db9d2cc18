/*
 * A widget that inflates its layout into itself the first time binding is used, and holds a
 * LiveInfo and an optional animator that are set from outside.
 */
package com.fenvidex.liveapp.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenvidex.liveapp.databinding.LayoutReturnLastRoomBinding
import com.fenvidex.liveapp.vm.LiveInfo

class ReturnLastRoomView : FrameLayout {

    var liveInfoData: LiveInfo? = null

    var animator: ValueAnimator? = null

    private val binding by lazy {
        LayoutReturnLastRoomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the animator on detach so it stops once the view is no longer shown.
        animator?.cancel()
    }


}
