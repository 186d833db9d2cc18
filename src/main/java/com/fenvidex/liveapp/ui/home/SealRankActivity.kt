/*
 * Shows four leaderboards (CP, user, anchor and family) as RankPagerFragment pages in a pager tied
 * to a tab bar. Four gradient backgrounds are built when the activity is constructed. The tab
 * callback swaps the matching gradient onto llContainer whenever a tab is chosen. An optional
 * CpType extra decides which tab is selected after setup.
 */
package com.fenvidex.liveapp.ui.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.createDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.TabBar
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySealRankBinding
import com.fenvidex.liveapp.vm.RankScene
import app.livelist.RankPagerFragment

class SealRankActivity : AdaptActivity<ActivitySealRankBinding>() {

    /**
     * Three of the four gradients run top to bottom, and redOrangeBackground runs from top-left to
     * bottom-right.
     */
    private val purpleRedBackground: Drawable = createDrawable(
        solidColor = Color.parseColor("#E327FF"),
        endColor = Color.parseColor("#FF236B"),
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

    private val blueVioletBackground: Drawable = createDrawable(
        solidColor = Color.parseColor("#4A00FC"),
        endColor = Color.parseColor("#E32BFF"),
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

    private val redOrangeBackground: Drawable = createDrawable(
        solidColor = Color.parseColor("#F95454"),
        endColor = Color.parseColor("#FFBB42"),
        orientation = GradientDrawable.Orientation.TL_BR
    )

    private val pinkBackground: Drawable = createDrawable(
        solidColor = Color.parseColor("#FF58BF"),
        endColor = Color.parseColor("#FF6393"),
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

    /**
     * The index of each tab has to line up with the fragment list in bindFragment and with the
     * background switch: 0 is CP, 1 is user, 2 is anchor and 3 is family.
     */
    private val tabs by lazy {
        listOf(
            TabBar.Tab(string(R.string.string_cp_leaderboard), 2131231144, 2131231076),
            TabBar.Tab(string(2131821347), 2131231144, 2131231076),
            TabBar.Tab(string(2131820618), 2131231144, 2131231076),
            TabBar.Tab(string(R.string.string_family), 2131231144, 2131231076),
        )
    }

    override fun initView() {
        val cpType = intent.getStringExtra("CpType")
        binding.ivBack.click { finish() }
        // The callback returns true for every position, and a position outside 0 to 3 leaves the
        // current background unchanged.
        binding.tabBar.setTabs(tabs) { position ->
            when(position) {
                0 -> binding.llContainer.background = purpleRedBackground
                1 -> binding.llContainer.background = blueVioletBackground
                2 -> binding.llContainer.background = redOrangeBackground
                3 -> binding.llContainer.background = pinkBackground
            }
            true
        }
        binding.pager.bindFragment(
            supportFragmentManager,
            listOf(
                RankPagerFragment.newInstance(RankScene.CpRanking),
                RankPagerFragment.newInstance(RankScene.UserRanking),
                RankPagerFragment.newInstance(RankScene.AnchorRanking),
                RankPagerFragment.newInstance(RankScene.FamilyRanking),
            )
        )
        binding.tabBar.setupWithViewPager(binding.pager)
        // "Home" opens the user ranking tab (index 1) and "Live" opens the CP tab (index 0). Any
        // other or missing CpType skips selectTab and leaves the tab bar's default selection.
        if (cpType == "Home") binding.tabBar.selectTab(1)
        else if (cpType == "Live") binding.tabBar.selectTab(0)
    }

    override fun initData() {
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

}
