/*
 * Shows an anchor's day, week and month ranking lists in a bottom sheet. The tab bar is filled
 * once in onCreate. onShow builds three RankingFragment instances for anchorId, binds them to the
 * pager and then links the tab bar to that pager, so the tab order and the fragment order must
 * stay aligned. The hosting context has to be a FragmentActivity, or the cast in onShow fails.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.livelist.RankingFragment
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.TabBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupLiveRoomRankBinding
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType

/**
 * anchorId is read in onShow, so changing it before a later show changes which anchor the next set
 * of fragments loads.
 */
class LiveRoomRankPopup(context: Context, var anchorId: String) : BottomPopupView(context) {
    private val binding by lazy {
        PopupLiveRoomRankBinding.bind(popupImplView)
    }

    val tabs by lazy {
        listOf(
            TabBar.Tab(string(R.string.live_rank_day), R.color.ElectricPink, R.color.White60),
            TabBar.Tab(string(R.string.live_rank_week), R.color.ElectricPink, R.color.White60),
            TabBar.Tab(string(R.string.live_rank_month), R.color.ElectricPink, R.color.White60)
        )
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_room_rank

    /**
     * Reports RankingFragment, by its simple class name, as the fragment type this popup hosts.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(RankingFragment::class.java.simpleName)
        return list
    }

    override fun getPopupHeight(): Int {
        // Height is 70% of ScreenUtils.getScreenHeight(), truncated, e.g. 2000 gives 1400.
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            rankTab.setTabs(tabs)
        }
    }

    override fun onShow() {
        super.onShow()
        binding.apply {
            // A fresh set of three fragments is created on every show, and their Day, Week, Month
            // order matches the tabs list built for onCreate.
            val fragments = listOf(
                RankingFragment.newInstance(
                    type = RankType.Day,
                    userId = anchorId,
                    scene = RankScene.UserRankingByAnchor
                ),
                RankingFragment.newInstance(
                    type = RankType.Week,
                    userId = anchorId,
                    scene = RankScene.UserRankingByAnchor
                ),
                RankingFragment.newInstance(
                    type = RankType.Month,
                    userId = anchorId,
                    scene = RankScene.UserRankingByAnchor
                )
            )
            rankPage.bindFragment((this@LiveRoomRankPopup.context as FragmentActivity).supportFragmentManager, fragments)
            rankTab.setupWithViewPager(rankPage)
        }
    }
}
