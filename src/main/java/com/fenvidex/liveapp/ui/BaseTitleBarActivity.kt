/*
 * Wraps each subclass's own layout in a shared title-bar screen. The base binding supplies the
 * status bar, title bar, back button, body container and right button. During initView, the
 * subclass binding is built from its generic type and added into the body. Subclasses then adjust
 * the title, back icon and background through the methods here.
 */
package com.fenvidex.liveapp.ui

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.util.ViewBindingCreator
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.databinding.ActivityBaseTitlebarBinding

/**
 * 标题栏容器，统一构建 TitleBar + 代理 ContentView
 */
abstract class BaseTitleBarActivity<VB : ViewBinding> : AdaptActivity<ActivityBaseTitlebarBinding>() {

    override val mClass: Class<*>
        get() = (BaseTitleBarActivity::class.java as Class<*>)

    /** 子类获取自己的 binding */
    val childBinding: VB by lazy {
        // 根据子类泛型创建对应的 ViewBinding
        ViewBindingCreator.createViewBinding(this.javaClass, layoutInflater)!!
    }

    override fun initView() {
        // 设置状态栏和标题栏颜色
        binding.statusBar.setBackgroundColor(getStatusBarColor())
        // The status bar and the title bar both take the colour returned by getStatusBarColor.
        binding.llTitleBar.setBackgroundColor(getStatusBarColor())
        // 将子类的布局 inflate 并添加到容器内
        binding.flBody.addView(childBinding.root)

        binding.ivBack.click { finish() }
    }

    val rightButton: ShapeTextView get() = binding.btnRight


    /** 设置标题栏标题 */
    fun setTitleBar(
        title: String,
        @ColorInt backColor: Int? = null,
        @DrawableRes backImgRes: Int? = null,
        isHideBack: Boolean = false
    ) {
        binding.tvTitle.text = title
        // backColor sets the colour of the title text, not of the back icon.
        backColor?.let { binding.tvTitle.setTextColor(it) }
        backImgRes?.let { binding.ivBack.setImageResource(it) }
        // Hiding is one-way. A later call with isHideBack false does not show the back button
        // again.
        if(isHideBack){
            binding.ivBack.gone()
        }

    }

    fun setActivityBackground(drawable: Drawable) {
        binding.llActivity.background = drawable
    }


}
