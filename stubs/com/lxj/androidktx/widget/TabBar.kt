// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: TabBar, a row of tabs that can follow a ViewPager.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Tabs are TextViews sharing the width equally. The selected one turns bold and underlined. Its
 * icon sits left of the word when it has an intrinsic width, and otherwise becomes the background.
 * selectTab calls onSelect, which moves a bound pager, and then the click callback, including on
 * setTabs and pager-driven selections.
 */
class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** normalIcon/selectIcon: drawable resources drawn beside the tab's word, or behind it where they have no size of
     *  their own (a colour), 0 for none. */
    data class Tab(val text: String, val normalIcon: Int = 0, val selectIcon: Int = 0)

    private var tabs = listOf<Tab>()
    private var onTabClick: ((Int) -> Any?)? = null
    private var onSelect: ((Int) -> Unit)? = null
    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTabs(tabs: List<Tab>, onTabClick: ((Int) -> Any?)? = null, action: ((Int) -> Any?)? = null) {
        this.tabs = tabs
        this.onTabClick = onTabClick ?: action
        removeAllViews()
        tabs.forEachIndexed { i, tab ->
            addView(TextView(context).apply {
                text = tab.text
                gravity = Gravity.CENTER
                setOnClickListener { selectTab(i) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        selectTab(selectedIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)))
    }

    fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        selectedIndex = index
        for (i in 0 until childCount) {
            val tv = getChildAt(i) as? TextView ?: continue
            val sel = i == index
            tv.isSelected = sel
            tv.paintFlags = if (sel) tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG else tv.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            tv.typeface = if (sel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tabs.getOrNull(i)?.let { t ->
                val res = if (sel) t.selectIcon else t.normalIcon
                val icon = if (res != 0) runCatching { ContextCompat.getDrawable(context, res) }.getOrNull() else null
                val sized = icon != null && icon.intrinsicWidth > 0
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(if (sized) icon else null, null, null, null)
                tv.background = if (sized) null else icon
            }
        }
        onSelect?.invoke(index)
        onTabClick?.invoke(index)
    }

    fun setupWithViewPager2(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != selectedIndex) selectTab(position)
            }
        })
        onSelect = { if (viewPager.currentItem != it) viewPager.currentItem = it }
        selectTab(viewPager.currentItem)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        onSelect = { if (viewPager.currentItem != it) viewPager.currentItem = it }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position != selectedIndex) selectTab(position)
            }
        })
        selectTab(viewPager.currentItem)
    }
}
