/*
 * Builds a ranking page whose tabs depend on a type string passed in through the fragment
 * arguments. newInstance stores the type and the user id in a Bundle. initView reads them back and
 * fills the view pager with RankListFragment pages, then links the tab layout titles to those
 * pages. "Hearts" gives two pages, "Shells" gives one, and any other value leaves the pager
 * unbound.
 */
package app.ui.handlers

import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindFragment
import com.fenvidex.liveapp.databinding.FragmentTopRankBinding
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType
import app.livelist.RankListFragment

class TopRankFragment : BaseFragment<FragmentTopRankBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: String?, uid: String): TopRankFragment {
            val fragment = TopRankFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // A missing uid becomes an empty string, which is passed on to every rank page.
        val uid = arguments?.getString("uid") ?: ""
        // Matching is exact and case-sensitive. A null or unknown type still reaches the page
        // margin setting below.
        when (arguments?.getString("type")) {
            "Hearts" -> {
                binding.vpRankTop.bindFragment(
                    childFragmentManager,
                    listOf(
                        RankListFragment.newInstance(
                            RankType.HeartDay,
                            uid,
                            scene = RankScene.HeartRanking
                        ),
                        RankListFragment.newInstance(
                            RankType.HeartTotal,
                            uid,
                            scene = RankScene.HeartRanking
                        )
                    )
                )
                // Titles follow the fragment order: "Days" shows HeartDay and "Total" shows
                // HeartTotal.
                binding.bookTabLayout.setViewPager(binding.vpRankTop, arrayOf("Days", "Total"))
            }
            "Shells" -> {
                // This branch passes the uid as anchormanId and uses the overall ranking scene,
                // unlike the two heart pages.
                binding.vpRankTop.bindFragment(
                    childFragmentManager,
                    listOf(
                        RankListFragment.newInstance(
                            RankType.Total,
                            anchormanId = uid,
                            scene = RankScene.OverallRanking
                        )
                    )
                )
                binding.bookTabLayout.setViewPager(binding.vpRankTop, arrayOf("Total"))
            }
        }
        // Applies to every type: 12 pt on tablets and 12 dp on phones.
        binding.vpRankTop.pageMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
    }

    override fun initData() {
    }
}
