/*
 * Builds a three-tab ranking pager whose tabs and RankingFragment pages are created in matching
 * order: day, week, then a third chosen by scene. For RankScene.CpRanking the third is the "top
 * your list" tab over a LastWeek page; any other scene, or null, gets the monthly tab over a Month
 * page. setupWithViewPager links rankTab to rankPage only after both are filled, so tab i labels
 * page i.
 */
package app.livelist

import android.os.Bundle
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.TabBar
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentRankingPagerBinding
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType

class RankPagerFragment: PagerLazyFragment<FragmentRankingPagerBinding>(){
    companion object {
        fun newInstance( scene: RankScene) =
            RankPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("scene", scene)
                }
            }
    }

    /**
     * Read from the "scene" key set by newInstance; a fragment made without newInstance gets null
     * and falls into the Month branches.
     */
    val scene: RankScene? by lazy {
        arguments?.get("scene") as RankScene?
    }

    /**
     * Built lazily so string() and scene are resolved on first use in initView, once the fragment
     * has its arguments and a context.
     */
    private val tabs:List<TabBar.Tab> by lazy {
        listOf(
            TabBar.Tab(string(R.string.seal_daily),
                com.google.android.material.R.drawable.design_ic_visibility,
                com.google.android.material.R.drawable.design_ic_visibility_off),
            TabBar.Tab(string(R.string.seal_weekly),
                com.google.android.material.R.drawable.design_ic_visibility,
                com.google.android.material.R.drawable.design_ic_visibility_off),

            if(scene == RankScene.CpRanking) {
                TabBar.Tab(string(R.string.seal_top_your_list),
                    com.google.android.material.R.drawable.design_ic_visibility,
                    com.google.android.material.R.drawable.design_ic_visibility_off)
            } else
            TabBar.Tab(string(R.string.seal_Monthly),
                com.google.android.material.R.drawable.design_ic_visibility,
                com.google.android.material.R.drawable.design_ic_visibility_off)
        )
    }

    override fun initView() {
        binding.rankTab.setTabs(
            tabs
        )
        // This page order must mirror tabs; changing one list without the other mislabels the
        // pages.
        binding.rankPage.bindFragment(
            childFragmentManager,
            listOf(
                RankingFragment.newInstance(RankType.Day, scene = scene),
                RankingFragment.newInstance(RankType.Week, scene = scene),
                if(scene == RankScene.CpRanking){
                    RankingFragment.newInstance(RankType.LastWeek, scene = scene)
                }else{
                    RankingFragment.newInstance(RankType.Month, scene = scene)
                }

            )
        )
        binding.rankTab.setupWithViewPager(binding.rankPage)
    }

    override fun initData() {

    }

}
