/*
 * Bottom sheet with three tabs (text, music and volume), each backed by a fragment in a
 * ViewPager2. Tabs and fragments pair by list position, so both lists must keep the same order and
 * length.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.androidktx.widget.TabBar
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupSetMiscBinding
import app.live.ui2.MiscSequenceFragment
import app.live.ui2.SetMiscFragment

class SetMiscPopup(context: Context) : BottomPopupView(context) {
    private val vb by lazy { PopupSetMiscBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        val tabBar = vb.miscTabBar
        val tabs = listOf(TabBar.Tab(string(R.string.set_text)), TabBar.Tab(string(R.string.set_music)), TabBar.Tab(string(R.string.set_volume)))
        tabBar.setTabs(tabs)
        val pager = vb.miscPager
        // The popup's context must be a FragmentActivity or the cast throws. The third page reuses
        // MiscSequenceFragment with onMisc set to true, which is what sets it apart from the
        // second.
        pager.bindFragment(context as FragmentActivity, listOf<BaseFragment<*>>(SetMiscFragment(), MiscSequenceFragment(), MiscSequenceFragment().also { it.arguments = Bundle().apply { putBoolean("onMisc", true) } }))
        tabBar.setupWithViewPager2(pager)
    }
    override fun getImplLayoutId() = R.layout.popup_set_misc
}
