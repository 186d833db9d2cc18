// Stand-in for the pager-less SlidingTabLayout.setTabData(titles) of the flyco fork the app was built with (absent from the served 3.0.0).
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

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
}
