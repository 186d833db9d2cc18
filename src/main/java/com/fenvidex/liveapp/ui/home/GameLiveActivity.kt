/*
 * Shows a paged, two-column list of game cards for one game, with pull-to-refresh and a state
 * layout. The intent supplies the game's id, name and cover, and the title and cover views show
 * the name and cover. The id becomes the view model's category before bindRecyclerView takes over
 * loading, and GameCardBinder renders each card.
 */
package com.fenvidex.liveapp.ui.home

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySealGameLiveBinding
import app.livelist.GameCardBinder
import app.live.request.GameLiveViewModel
import app.live.request.PagedListViewModel

class GameLiveActivity : AdaptActivity<ActivitySealGameLiveBinding>() {

    val vm by lazy {
        getVM(GameLiveViewModel::class.java)
    }

    private val gameId by lazy {
        // A missing GameId becomes an empty string, and that empty string is then used as the
        // category id.
        intent.getStringExtra("GameId") ?: ""
    }

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("GameName") ?: ""
        binding.ivCover.load(
            intent.getStringExtra("GameCover"),
            2131624071
        )
        binding.ivBack.click { finish() }
        // Left, top and right padding are 12, 4 and 12, converted by whichever helper DeviceUtils.isTablet()
        // selects; bottom stays 0.
        binding.recyclerView.setPadding(
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f),
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
            DEFAULT_VALUE,
        )
        binding.recyclerView.vertical(2)
            .bindData(vm.listData.value?.items ?: arrayListOf(), R.layout.item_game_card, binder = GameCardBinder(this))
        // The category is set before bindRecyclerView, which is asked to refresh on start, so the
        // first load can use the game's id.
        vm.categoryId = gameId
        vm.bindRecyclerView(this, binding.recyclerView, binding.smartRefresh, binding.stateLayout, autoRefreshOnStart = true, enabled = true)
    }

    override fun initData() {
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Bottom padding for the list, which stays 0 on phones and tablets alike.
         */
        const val DEFAULT_VALUE = 0
    }

}
