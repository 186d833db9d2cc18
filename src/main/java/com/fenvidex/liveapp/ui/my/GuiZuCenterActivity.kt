/*
 * Lists seven badge tiers as tabs over a pager, with one page per tier. Each BadgeInfo holds an
 * icon, a title and a number. Each page receives its BadgeInfo and its index as arguments, and
 * because BadgeInfo is stored with putSerializable it must stay Serializable.
 */
package com.fenvidex.liveapp.ui.my

import com.flyco.tablayout.setTabData
import android.os.Bundle
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.databinding.ActivityGuizuCenterBinding
import app.ui.handlers.GuizuPagerFragment as BadgeFragment
import app.live.request.AppVM
import app.live.request.serviceContactTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GuiZuCenterActivity : AdaptActivity<ActivityGuizuCenterBinding>() {

    /**
     * The order here sets both the tab order and the index each page receives; the list is lazy so
     * that string() runs only once the activity has its resources.
     */
    val badgeList: ArrayList<BadgeInfo> by lazy {
        arrayListOf(
            BadgeInfo(2131624106, string(2131821142), 600000),
            BadgeInfo(2131624102, string(2131820638), 1600000),
            BadgeInfo(2131624104, string(2131820921), 3000000),
            BadgeInfo(2131624105, string(2131820950), 6000000),
            BadgeInfo(2131624103, string(2131820915), 12000000),
            BadgeInfo(2131624107, string(2131821420), 20000000),
            BadgeInfo(2131624108, string(2131821421), 60000000)
        )
    }

    override fun initView() {
        binding.ivBack.click { finish() }
        binding.slideTabLayout.setTabData(badgeList.map { it.title }.toTypedArray())
        binding.pager.bindFragment(supportFragmentManager, badgeList.mapIndexed { index, badgeInfo ->
            BadgeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("badgeInfo", badgeInfo)
                    putInt("index", index)
                }
            }
        })
        // The titles are passed again here so that the tab labels match the pages bound above.
        binding.slideTabLayout.setViewPager(binding.pager, badgeList.map { it.title }.toTypedArray())
    }

    /**
     * The contact is fetched only when none is cached, and the fetch runs in a GlobalScope
     * coroutine that is not tied to this activity's lifecycle.
     */
    override fun initData() {
        // the customer service the tiers' pages show (a nobility is bought through it)
        if (AppVM.serviceContact.value == null) GlobalScope.launch { serviceContactTask() }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }
}
