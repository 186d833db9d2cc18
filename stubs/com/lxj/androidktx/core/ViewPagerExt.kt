// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: ViewPager extensions the app calls.
package com.lxj.androidktx.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

@Suppress("DEPRECATION")
fun ViewPager.bindFragment(fm: FragmentManager, fragments: List<Fragment>, pageTitles: List<String>? = null): ViewPager = apply {
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int) = pageTitles?.getOrNull(position)
    }
}

fun ViewPager.bindFragment(activity: FragmentActivity, fragments: List<Fragment>): ViewPager =
    bindFragment(activity.supportFragmentManager, fragments)

fun ViewPager2.bindFragment(fm: FragmentManager, fragments: List<Fragment>, lifecycle: Lifecycle): ViewPager2 = apply {
    offscreenPageLimit = fragments.size.coerceAtLeast(1)
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

fun ViewPager2.bindFragment(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 =
    bindFragment(activity.supportFragmentManager, fragments, activity.lifecycle)

fun ViewPager2.bindFragment(fm: FragmentManager, fragments: List<Fragment>): ViewPager2 {
    var c = context
    while (c !is FragmentActivity && c is android.content.ContextWrapper) c = c.baseContext
    return bindFragment(fm, fragments, (c as FragmentActivity).lifecycle)
}

fun ViewPager2.bindFragment(fragment: Fragment, fragments: List<Fragment>): ViewPager2 =
    bindFragment(fragment.childFragmentManager, fragments, fragment.lifecycle)
