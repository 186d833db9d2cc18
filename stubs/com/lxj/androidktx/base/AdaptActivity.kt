// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the ViewBinding base activities.
package com.lxj.androidktx.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.lxj.androidktx.util.ViewBindingCreator

/** Holds [binding], made from the VB type argument of [mClass] by its static inflate(LayoutInflater). */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    open val mClass: Class<*> get() = javaClass

    val binding: VB by lazy { ViewBindingCreator.createViewBinding<VB>(mClass, layoutInflater)!! }
}

/** Sets the binding's root as content, then calls initView() and initData(). */
abstract class AdaptActivity<VB : ViewBinding> : BaseActivity<VB>() {
    /** Whether status-bar icons are dark. */
    open fun isLightStatusBar(): Boolean = true

    /** As the library's: see-through, the screen's own background shows under the bars. */
    open fun getStatusBarColor(): Int = Color.TRANSPARENT

    open fun initView() {}
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setStatusBarLightMode(this, isLightStatusBar())
        initView()
        initData()
    }

    /** Lets the first shown BaseFragment that wants it handle back. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!backHandled(supportFragmentManager)) @Suppress("DEPRECATION") super.onBackPressed()
    }

    private fun backHandled(fm: FragmentManager): Boolean = fm.fragments.any { f: Fragment ->
        f.isVisible && (backHandled(f.childFragmentManager) || (f is BaseFragment<*> && f.onBackClick()))
    }
}
