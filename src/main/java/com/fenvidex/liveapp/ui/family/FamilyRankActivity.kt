/*
 * Shows two family ranking pages, rich and host, in a pager tied to a tab bar, and both pages are
 * scoped to the uid passed in. The static start method packs the uid and the starting tab index
 * into intent extras. The lazy fields read those extras back when initView first uses them to
 * build the fragments and select a tab.
 */
package com.fenvidex.liveapp.ui.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.widget.TabBar
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFamilyRankBinding
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType
import app.livelist.RankingFragment

class FamilyRankActivity : AdaptActivity<ActivityFamilyRankBinding>() {

    /**
     * Tab order has to match the fragment list below: index 0 is rich and index 1 is host.
     */
    private val tabs by lazy {
        listOf(
            TabBar.Tab(string(R.string.string_rich), 2131231144, 2131231078),
            TabBar.Tab(string(R.string.string_host), 2131231144, 2131231078),
        )
    }
    private val uid by lazy {
        // A missing uid extra becomes an empty string, so newInstance always gets a String.
        intent.extras?.getString("uid") ?: ""
    }
    private val position by lazy {
        // If the extra is missing, getInt returns 0, so the rich tab opens first.
        intent.extras?.getInt("position") ?: 0
    }

    override fun initView() {
        binding.ivBack.click { finish() }
        binding.rankTab.setTabs(tabs)
        binding.rankPage.bindFragment(
            supportFragmentManager,
            listOf(
                RankingFragment.newInstance(RankType.Rich, uid, scene = RankScene.FamilyRankNew),
                RankingFragment.newInstance(RankType.Host, uid, scene = RankScene.FamilyRankNew),
            )
        )
        binding.rankTab.setupWithViewPager(binding.rankPage)
        binding.rankTab.selectTab(position)
    }

    override fun initData() {
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, uid: String, position: Int) {
            val extras = arrayOf<Pair<String, Any?>>(
                "uid" to uid,
                "position" to position
            )
            val intent = Intent(context, FamilyRankActivity::class.java)
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras.toBundle()!!)
            context.startActivity(intent)
        }
    }

}
