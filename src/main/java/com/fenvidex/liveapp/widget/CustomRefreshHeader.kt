package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.fenvidex.liveapp.R
import ed.d_2
import ed.f_2
import fd.b_2

class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), d_2 {
    
    var lottieView: LottieAnimationView? = null
    
    init {
        initView(context)
    }
    
    fun initView(context: Context) {
        gravity = Gravity.CENTER
        LinearLayout.inflate(context, R.layout.layout_header, this)
        // Calls on lottieView below use ?. so they do nothing if the layout has no lv_refresh
        // view.
        lottieView = findViewById(R.id.lv_refresh)
    }
    
    override fun h(): Boolean {
        return false
    }
    
    override fun getView(): View {
        return this
    }
    
    override fun getSpinnerStyle(): fd.c_2 {
        return fd.c_2.FixedFront
    }
    
    override fun p(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) { }
    
    override fun n(layout: f_2, height: Int, extendHeight: Int) { }
    
    override fun setPrimaryColors(vararg colors: Int) { }
    
    override fun i(refreshLayout: f_2, oldState: b_2, newState: b_2) {
        // Any state other than Refreshing calls e() on the animation; l calls f().
        if (newState != b_2.Refreshing) {
            lottieView?.cancelAnimation()
        }
    }
    
    override fun g(percent: Float, offset: Int, extendHeight: Int) { }
    
    override fun l(refreshLayout: f_2, height: Int, extendHeight: Int) {
        lottieView?.playAnimation()
    }
    
    override fun k(kernel: ed.e_2, height: Int, extendHeight: Int) { }
    
    override fun m(layout: f_2, success: Boolean): Int {
        // Returns 0 for every result, whether success is true or false.
        return 0
    }
}
