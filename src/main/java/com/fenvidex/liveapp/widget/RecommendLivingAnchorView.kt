/*
 * Places a recommended live anchor's round avatar inside a given parent and lets the user remove
 * it. bind adds the view, sets its start position and hands avatar touches to
 * RecommendDragListener. The close button removes the view from the parent.
 */
package com.fenvidex.liveapp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import app.live.ui.RecommendDragListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutRecommendLivingAnchorBinding
import com.fenvidex.liveapp.vm.LiveInfo


/**
 * 推荐的正在直播的主播的头像
 */
class RecommendLivingAnchorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { LayoutRecommendLivingAnchorBinding.inflate(LayoutInflater.from(context), this, true) }
    var touchDownX = 0F
    var touchDownY = 0F
    var touchDownTime = 0L
    var lastX = 0F
    var lastY = 0F

    @SuppressLint("ClickableViewAccessibility")
    fun bind(parent: ViewGroup, item: LiveInfo, clickAction: (LiveInfo) -> Unit) {
        // addView throws if this view already has a parent, so bind runs once per view.
        parent.addView(this)
        // 加载头像
        binding.ivAnchorAvatar.load(item.avatar, R.drawable.live_room_relation_placeholder, isCircle = true)
        // 默认位置是右边中间/最右边
        val w = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(75f) else ConvertUtils.dp2px(75f)
        // Needs an already measured parent. With a width of 1080 px and 75 dp = 225 px at density
        // 3, x = 855. The y value puts the view's top edge at the parent's vertical middle.
        translationX = (parent.measuredWidth - w).toFloat()
        translationY = (parent.measuredHeight / 2F)
        // 点击跳转，移动时跟随手指拖拽
        binding.ivAnchorAvatar.setOnTouchListener(RecommendDragListener(this, parent, clickAction, item))
        binding.ivClose.click {
            parent.removeView(this)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
