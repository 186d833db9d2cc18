// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the ViewBinding base fragments.
package com.lxj.androidktx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.androidktx.util.ViewBindingCreator
import com.lxj.statelayout.StateLayout

/** Inflates the VB type argument as its view, then calls init(), initView() and initData(). */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    @JvmField
    var _binding: VB? = null
    val binding: VB get() = _binding!!

    fun get_binding(): VB? = _binding

    /** Runs before initView(). */
    protected open fun init() {}
    open fun initView() {}
    open fun initData() {}

    /** Return true to consume a back press. */
    open fun onBackClick(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ViewBindingCreator.createViewBinding(javaClass, inflater, container)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ktxSetup()
    }

    internal open fun ktxSetup() {
        init()
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** Runs init(), initView() and initData() on its first resume; onShow()/onHide() on every resume/pause. */
abstract class PagerLazyFragment<VB : ViewBinding> : BaseFragment<VB>() {
    private var inited = false

    fun isInit() = inited

    open fun onShow() {}
    open fun onHide() {}

    override fun ktxSetup() {}

    override fun onResume() {
        super.onResume()
        if (!inited && _binding != null) {
            inited = true
            super.ktxSetup()
        }
        onShow()
    }

    override fun onPause() {
        super.onPause()
        onHide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inited = false
    }
}

/** A PagerLazyFragment whose view sits in a [stateLayout] that shows loading until the first init. */
abstract class PagerStateFragment<VB : ViewBinding> : PagerLazyFragment<VB>() {
    var stateLayout: StateLayout? = null

    /** Whether content is shown as soon as init has run. */
    open fun autoShowContent() = true

    fun showContent() {
        stateLayout?.showContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        return StateLayout(inflater.context).apply {
            contentView = root
            addView(root)
            showLoading()
            stateLayout = this
        }
    }

    override fun onResume() {
        val first = !isInit()
        super.onResume()
        if (first && autoShowContent()) showContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateLayout = null
    }
}
