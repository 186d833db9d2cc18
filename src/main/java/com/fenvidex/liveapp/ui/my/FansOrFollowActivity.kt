/*
 * Shows two user lists, fans and following, as pages of a ViewPager with a matching tab strip, and
 * keeps the title bar in step with the selected page. Both pages are UserListFragment instances
 * that differ only in their "type" argument. The intent extra "index" chooses which page opens
 * first, after the adapter and tabs are bound.
 */
package com.fenvidex.liveapp.ui.my

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFansOrFollowBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import app.ui.handlers.UserListFragment

class FansOrFollowActivity : BaseTitleBarActivity<ActivityFansOrFollowBinding>() {

    /**
     * Read lazily from the intent the first time it is used, and defaults to 0 (the fans page)
     * when the extra is absent.
     */
    private val initialIndex by lazy { intent.getIntExtra("index", 0) }

    override fun initData() {}

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.title_fans))

        childBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only position 0 counts as fans, so any other position shows the following title.
            override fun onPageSelected(position: Int) {
                setTitleBar(
                    string(if (position == 0) R.string.title_fans else R.string.title_follow)
                )
            }
        })

        childBinding.pager.bindFragment(
            supportFragmentManager,
            listOf(
                UserListFragment().apply {
                    arguments = Bundle().apply { putString("type", "FansList") }
                },
                UserListFragment().apply {
                    arguments = Bundle().apply { putString("type", "FollowingList") }
                }
            )
        )

        childBinding.slideTabLayout.setViewPager(
            childBinding.pager,
            arrayOf(
                string(R.string.title_fans),
                string(R.string.title_follow)
            )
        )
        // Set last, so the pager already has its two pages; moving from 0 to 1 fires
        // onPageSelected, which switches the title to following.
        childBinding.pager.currentItem = initialIndex
    }
}
