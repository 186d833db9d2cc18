// Stand-in for the pager-less SlidingTabLayout.setTabData(titles) of the flyco fork the app was built with (absent from the served 3.0.0).
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener

/** Shows [titles] as tabs; a detached pager of empty pages carries the selection. */
fun SlidingTabLayout.setTabData(titles: Array<String>) {
    val pager = ViewPager(context)
    pager.adapter = object : PagerAdapter() {
        override fun getCount() = titles.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any = View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }
    setViewPager(pager, titles)
    // A detached pager never scrolls, so the page change alone has to move currentTab.
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = this@setTabData.onPageScrolled(position, 0f, 0)
    })
}

/** The fork's h(pager2, titles): tabs for [titles] kept in step with the ViewPager2 [pager]. */
fun SlidingTabLayout.h(pager: ViewPager2, titles: List<String>) {
    setTabData(titles.toTypedArray())
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            pager.currentItem = position
        }

        override fun onTabReselect(position: Int) {}
    })
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (currentTab != position) currentTab = position
        }
    })
}
