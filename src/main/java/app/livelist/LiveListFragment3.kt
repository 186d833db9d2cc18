/*
 * Shows one tab of the live list from a TagEntity passed as JSON under the "Entity" argument,
 * either as an embedded web page or as a native room list. initView parses the entity and, when
 * openMode is 2, hides the refresh layout, loads a URL into an AgentWeb view inside flContainer
 * and returns. Otherwise it sets up the banner, the titles, the horizontal category strip fed by
 * topVm and the room grid fed by listVm. initData parses the same argument again, skips web tabs,
 * binds listVm to the list, refresh and state layouts, and subscribes to the "LiveListScrollTop"
 * bus event. onDestroy tears down the web view if one was created.
 */
package app.livelist

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import app.live.request.AppVM
import app.live.request.PagedListViewModel
import app.live.request.RoomCategoryVM
import app.live.request.RoomListViewModel2
import app.live.ui3.UrlHelper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.lxj.androidktx.base.PagerLazyFragment
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentLiveListNewBinding
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.TagEntity
import com.fenvidex.liveapp.widget.LiveGameCardView
import com.google.gson.reflect.TypeToken

class LiveListFragment3() : PagerLazyFragment<FragmentLiveListNewBinding>() {

    companion object {
        /**
         * Passed as the mode to LiveListObserver2, where 0 selects the scroll-to-top and
         * auto-refresh branch.
         */
        val defaultValue = 0
    }

    val listVm by lazy { getVM(RoomListViewModel2::class.java) }
    val topVm by lazy { getVM(RoomCategoryVM::class.java) }
    /**
     * Stays null on native-list tabs, so the ?. calls in onDestroy do nothing there.
     */
    var agentWeb: AgentWeb? = null
    /**
     * Keeps -1 when the "Position" argument is absent.
     */
    var position: Int = -1

    override fun initView() {
        val entity =
            arguments?.getString("Entity")?.let {
                // If "Entity" is missing, entity is null and initView does nothing beyond reading
                // the position and logging it.
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<TagEntity>(it, object : TypeToken<TagEntity>() {}.type)
            }
        position = arguments?.getInt("Position") ?: -1
        LogUtils.log(LogUtils.D, "currentPosition", "position = $position")
        entity?.let { entity ->
            if (entity.openMode == 2) {
                // A web tab shows only the AgentWeb view, so the native list and its refresh
                // layout are hidden.
                binding.smartRefresh.gone()
                val v =
                    AgentWeb.with(this)
                        .setAgentWebParent(
                            binding.flContainer,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        .useDefaultIndicator(color(R.color.color_d8aa4f), 1)
                        .createAgentWeb() // 创建AgentWeb。
                        .ready()
                var url: String
                // "PAGE" tags get their parameters from UrlHelper, and every other tag type gets a
                // query string built here.
                if (entity.tagType == "PAGE") {
                    url = UrlHelper.appendCommonParams(entity.pageUrl)

                } else {
                    val pageUrl = entity.pageUrl
                    // Each value goes through string interpolation, so with no logged-in user,
                    // user_id becomes the text "null" rather than being left out.
                    val params = hashMapOf(
                        "user_id" to "${AppVM.userLiveData.value?.id}",
                        "third_token" to "${UrlHelper.sp().getString("token", "")}",
                        "language_code" to "${LanguageUtils.getAppContextLanguage().language}",
                        "version" to "${AppUtils.getAppVersionName()}",
                        "reg_mac" to "",
                        "pid" to ""
                    )
                    // Pairs are joined as key=value with "&" in HashMap iteration order, for
                    // example "page" becomes "page?user_id=5&version=1.0&...", so the parameter
                    // order is not fixed.
                    url = pageUrl + "?" + params.map { it.key + "=" + it.value }.joinToString("&")
                    LogUtils.log(LogUtils.D, "UrlHelper", pageUrl)
                }
                agentWeb = v.go(url)


                // Returning here skips all native list setup, and initData makes the same openMode
                // check so listVm is never bound for web tabs.
                return
            }
            listVm?.roomType = entity.tagType
            binding.smartRefresh.visible()
            // Banner and recommend row are hidden for any value other than exactly 1.
            if (entity.supportBanner != 1) {
                binding.banner.gone()
                binding.rlRecommend.gone()
            }
            binding.stateLayout.config(
                null,
                2131493174,
                2131493174,
                string(R.string.string_168),
                null, null, null, null, null, null, null,
                true,
                RefreshClickAction(this)
            )
            if (entity.haveTopTitle()) {
                binding.tvTop.text = entity.categoryListTitle
                binding.tvTop.visible()
            }
            if (entity.haveListTitle()) {
                binding.tvHot.text = entity.roomListTitle
                binding.tvHot.visible()
            }
            if (entity.showTopList()) {
                binding.rvTop.setflingScale(0.5)
                binding.rvTop.addOnScrollListener(
                    AutoLoadScrollListener(this)
                )

                topVm.bindRecyclerView(
                    owner = this,
                    rv = binding.rvTop,
                    smartRefreshLayout = null
                )
                // Mode 1 is any non-zero mode, so each ListDataHolder from topVm either builds
                // rvTop's adapter or replaces its data; the observer is registered before load()
                // so the first result reaches it.
                topVm.listData.observe(this, LiveListObserver2(this, 1))
                topVm.load()
            }
            if (entity.isGameList()) {
                // Left, top and right padding of 6, 4 and 6 units with no bottom padding, measured
                // in pt on tablets and in dp on phones.
                binding.rvList.setPadding(
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
                        6f
                    ) else ConvertUtils.dp2px(6f), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
                        4f
                    ) else ConvertUtils.dp2px(4f), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(6f) else ConvertUtils.dp2px(
                        6f
                    ), 0
                )
                // The game card layout's root view must be a LiveGameCardView, because the binder
                // casts itemView to it; the initial items are listVm's current list or an empty
                // one.
                binding.rvList.vertical(
                    entity.columnNum
                )
                    .bindData<LiveInfo>(
                        listVm.listData.value?.items ?: arrayListOf(),
                        R.layout.item_livelist_gamecard, null,
                        { holder, info, pos ->
                            (holder.itemView as LiveGameCardView)
                                .bindData(
                                    info.anchormanName,
                                    info.getDisplayAudienceNum(),
                                    info.liveRoomCover, info.roomName, info.avatar,
                                    info.roomCategoryName
                                )
                            // Opens LiveActivity with the whole current item list, listVm's page
                            // index and the tapped position, all read at click time rather than at
                            // bind time.
                            holder.itemView.click {
                                LiveActivity.start(
                                    requireContext(),
                                    false,
                                    listVm.listData.value?.items,
                                    listVm.pageIndex, pos
                                )
                            }

                        }
                    )
            } else {
                // Non-game tabs use the plain card layout, with binding delegated to
                // LiveCardBinder, which gets the entity.
                binding.rvList.vertical(entity.columnNum)
                    .bindData<LiveInfo>(
                        listVm.listData.value?.items ?: arrayListOf(),
                        R.layout.item_livelist_card, null, LiveCardBinder(entity, this)
                    )
            }
            binding.smartRefresh.setEnableLoadMore(true)
            // One listener handles both pull-to-refresh and load more, which is enabled on the
            // line above.
            binding.smartRefresh.setOnRefreshLoadMoreListener(LiveListRefreshListener(this))
            binding.nsv.setOnScroll(ScrollLoadMoreFunction(this))
        }
    }

    @SuppressLint("MissingPermission")
    override fun initData() {
        val entity =
            arguments?.getString("Entity")?.let {
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<TagEntity>(it, object : TypeToken<TagEntity>() {}.type)
            }
        // A null entity makes this comparison false, so the list is still bound when the argument
        // is missing.
        if (entity?.openMode == 2) {
            return
        }
        // NoOpAction is passed so that nothing extra runs after a refresh.
        listVm.bindRecyclerView(
            owner = this,
            rv = binding.rvList,
            smartRefreshLayout = binding.smartRefresh,
            baseStateLayout = binding.stateLayout,
            enabled = true,
            refreshCallback = NoOpAction
        )
        // 接收滚动到顶部的通知事件
        LiveEventBus.get<Any>("LiveListScrollTop").observe(
            this@LiveListFragment3,
            LiveListObserver2(this@LiveListFragment3, defaultValue)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared before the web lifecycle is destroyed, and both are skipped when no
        // web view was created.
        agentWeb?.clearWebCache()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(LogUtils.D, "LiveStreamManager", "onResume")
    }
}
