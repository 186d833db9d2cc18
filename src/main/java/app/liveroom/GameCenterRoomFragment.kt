/*
 * Builds the in-room game tabs and pages from the game list request. Each group in gameVm.gameList
 * becomes one GameRoomFragment and one custom tab at the same index, so tab position, page
 * position and fragmentList index stay aligned. Selecting a tab drives the pager through
 * GameTabSelectedListener, and GamePageChangeCallback may start a game once after a page change.
 * Event-bus observers react to the show, hide and page-change events. The helper classes read the
 * public fields pendingPageScroll, selectedGameId and gameRatio.
 */
package app.liveroom

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toJson
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGameCenterRoomBinding
import com.fenvidex.liveapp.vm.LiveInfo
import app.live.request.HomeViewModel
import app.live.request.NewGameListRequest
import app.liveroom.GameTabObserver as GameCenterEventObserver

/**
 * Hosts the in-room game page group: a tab strip of game categories projected over a ViewPager2
 * paging through per-category [GameRoomFragment]s.
 */
class GameCenterRoomFragment : BaseFragment<FragmentGameCenterRoomBinding>() {
    /**
     * Chooses which tab gets the selected icon when there is more than one group; initView sets it
     * from the "page" argument.
     */
    var currentPage = DEFAULT_PAGE_INDEX
    /**
     * One-shot flag that GamePageChangeCallback reads and clears on the next page selection.
     */
    var pendingPageScroll = false
    /**
     * Copied into every GameRoomFragment built in initView, so it must be assigned before the list
     * loads to reach them.
     */
    var refreshCallback: (() -> Unit)? = null
    /**
     * Rebuilt on each successful load; index i is the page for tab i.
     */
    var fragmentList = arrayListOf<GameRoomFragment>()
    /**
     * Together with gameRatio below, these are the arguments GamePageChangeCallback passes to
     * fragmentList[0].startGame.
     */
    var selectedGameId = ""
    var gameRatio = 1.420455f

    /**
     * Applies the selected or unselected icon to a game tab.
     * Shared between the selection listener and initial tab setup.
     */
    fun updateTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unchanged; every tab built in initView has one.
        val customView = tab.customView ?: return
        val iconView = customView.findViewById<ImageView>(R.id.game_icon)
        if (isSelected) {
            // Tab 0 uses landing_game_tab_2 when selected and every other tab uses
            // landing_game_tab_2_; any unselected tab shows liveroom_game_tab_icon.
            iconView.setImageResource(if (tab.position == DEFAULT_PAGE_INDEX) R.drawable.landing_game_tab_2 else R.drawable.landing_game_tab_2_)
        } else {
            iconView.setImageResource(R.drawable.liveroom_game_tab_icon)
        }
    }

    /**
     * Created on first access, which happens in initView.
     */
    val gameVm by lazy {
        getVM(HomeViewModel::class.java)
    }

    override fun initView() {
        // Gives 0 both when arguments are absent and when the "page" key is missing, because
        // Bundle.getInt defaults to 0.
        currentPage = arguments?.getInt("page") ?: DEFAULT_PAGE_INDEX
        // onSuccess runs for each successful result, so the block rebuilds tabs and pages from
        // scratch instead of appending to them.
        binding.stateLayout.observeState(this, gameVm.gameList, onSuccess = {
            gameVm.gameList.value?.also { gameList ->
                fragmentList.clear()
                // Cleared together with fragmentList so that tab and page indexes both start again
                // from 0.
                binding.gameTab.removeAllTabs()
                gameList.forEachIndexed { index, newGameItem ->
                    val gameType = newGameItem.gameList[0].gameType
                    // Read outside the apply block below, where arguments would mean the new
                    // child's own bundle; the cast yields null for a missing or non-LiveInfo
                    // value.
                    val liveInfo = arguments?.getSerializable("liveInfo") as? LiveInfo
                    val gameId = arguments?.getString("gameId") ?: ""
                    val gameListJson = newGameItem.gameList.toJson()
                    // Copied to a local because inside GameRoomFragment().apply, refreshCallback
                    // resolves to the child's property rather than this fragment's.
                    val callback = refreshCallback
                    val ratio = arguments?.getFloat("game_ratio") ?: 1.420455f
                    fragmentList.add(
                        GameRoomFragment().apply {
                            refreshCallback = callback
                            // Every page gets the same gameId, ratio and liveInfo; only gameType
                            // and the JSON of its own group's games differ.
                            arguments = Bundle().apply {
                                putInt("gameType", gameType)
                                putString("gameId", gameId)
                                putString("gameList", gameListJson)
                                putFloat("game_ratio", ratio)
                                if (liveInfo != null) {
                                    // Put only when present, so the child finds no key at all
                                    // instead of a null value.
                                    putSerializable("liveInfo", liveInfo)
                                }
                            }
                        }
                    )
                    // The second addTab argument is true only for the first tab added, because
                    // tabCount is 0 at that moment.
                    binding.gameTab.addTab(binding.gameTab.newTab().apply {
                        customView = View.inflate(requireContext(), R.layout.layout_commom_tab_item, null).apply {
                            val indicator = findViewById<View>(R.id.indicator)
                            // GiftViewTask runs later on the view's message queue, after the next
                            // line has already hidden the indicator.
                            post(GiftViewTask(indicator, this, 0))
                            indicator.visibility = View.GONE
                            // Every tab starts with a selected-style icon; the loop below replaces
                            // it through updateTabIcon.
                            findViewById<ImageView>(R.id.game_icon)
                                .setImageResource(if (index == DEFAULT_PAGE_INDEX) R.drawable.landing_game_tab_2 else R.drawable.landing_game_tab_2_)
                            findViewById<TextView>(R.id.title).setText(newGameItem.groupName)
                        }
                    }, binding.gameTab.tabCount == 0)
                }
                // getTabAt cannot return null here, because the loop added one tab per fragment.
                if (fragmentList.size > 1) {
                    fragmentList.forEachIndexed { idx, _ ->
                        val tab = binding.gameTab.getTabAt(idx)!!
                        updateTabIcon(tab, idx == currentPage)
                    }
                } else {
                    // A single group is always shown as selected; this branch expects at least one
                    // group, otherwise getTabAt(0) is null.
                    val tab = binding.gameTab.getTabAt(0)!!
                    updateTabIcon(tab, true)
                }
                LogUtils.log(Log.DEBUG, "GameRoomFragment", "fragmentList = $fragmentList")
                // A limit equal to the page count keeps each created GameRoomFragment alive
                // instead of recreating it when paged away.
                binding.gamePage.offscreenPageLimit = gameList.size
                binding.gamePage.bindFragment(childFragmentManager, fragmentList, lifecycle)
                // Page-change events are observed only after a successful load, once fragmentList
                // exists.
                LiveEventBus.get<String>("GamePageChange").observe(this@GameCenterRoomFragment, GameCenterEventObserver(this@GameCenterRoomFragment, 2))
                binding.gameTab.addOnTabSelectedListener(GameTabSelectedListener(this@GameCenterRoomFragment))
                binding.gamePage.registerOnPageChangeCallback(GamePageChangeCallback(this@GameCenterRoomFragment))
            }
        })
        // The hide and show observers are bound to this fragment's lifecycle and registered
        // whatever the load result.
        LiveEventBus.get<String>("HideGameTab").observe(this, GameCenterEventObserver(this, 0))
        LiveEventBus.get<String>("ShowGameTab").observe(this, GameCenterEventObserver(this, 1))
        // The request starts after the observer is attached; its result reaches onSuccess through
        // gameVm.gameList.
        gameVm.gameList.launchAndSmartPost(block = { NewGameListRequest().execute() })
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

}
