/*
 * Serves as a SmartRefreshLayout header that shows a Lottie animation from layout_header. The
 * layout drives it through the RefreshHeader callbacks. onStartAnimator starts the animation, and
 * onStateChanged stops it once the state leaves Refreshing. The drag, move, release and color
 * callbacks do nothing.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.fenvidex.liveapp.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {
    
    /**
     * Null until initView finds lv_refresh; the ?. calls skip play and cancel while it is null.
     */
    var lottieView: LottieAnimationView? = null
    
    init {
        initView(context)
    }
    
    fun initView(context: Context) {
        gravity = Gravity.CENTER
        LinearLayout.inflate(context, R.layout.layout_header, this)
        lottieView = findViewById(R.id.lv_refresh)
    }
    
    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is not supported, so onHorizontalDrag is left empty.
        return false
    }
    
    override fun getView(): View {
        return this
    }
    
    override fun getSpinnerStyle(): com.scwang.smart.refresh.layout.constant.SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content instead of moving with it.
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront
    }
    
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) { }
    
    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) { }
    
    override fun setPrimaryColors(vararg colors: Int) { }
    
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Any state other than Refreshing calls cancelAnimation() on the animation; onStartAnimator calls playAnimation().
        if (newState != RefreshState.Refreshing) {
            lottieView?.cancelAnimation()
        }
    }
    
    override fun onHorizontalDrag(percent: Float, offset: Int, extendHeight: Int) { }
    
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        lottieView?.playAnimation()
    }
    
    override fun onInitialized(kernel: com.scwang.smart.refresh.layout.api.RefreshKernel, height: Int, extendHeight: Int) { }
    
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the layout to close the header with no extra delay after finishing.
        return 0
    }
    
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
