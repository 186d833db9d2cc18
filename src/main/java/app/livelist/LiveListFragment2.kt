/*
 * Shows a paged grid of live rooms for one tab, chosen by the "cate" argument, with a banner of
 * ads and extra loading only on the "Hot" tab. initView reads the tab and configures the banner,
 * grid and refresh/load-more listeners. initData wires the LiveData and event-bus observers and
 * the refresh callback through vm.bindRecyclerView. Room taps open LiveActivity with a combined
 * list from getLiveList, where the featured rooms in vm.homeLiveList come first when there are
 * exactly three of them, and tap positions are shifted to match.
 */
package app.livelist

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentLiveListBinding
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LiveCardView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.live.request.AdViewModel
import app.live.request.LiveViewModel

import storage.AppStorage
import app.live.ui3.GiftBannerAdapter
import app.live.ui3.RoomJumpHelper

class LiveListFragment2 : PagerLazyFragment<FragmentLiveListBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    val vm by lazy { getVM<LiveViewModel>() }
    var firstLoad = true

    @SuppressLint("MissingPermission")
    override fun initData() {
        // Each observer registered here is a LiveListObserver with an integer code for its source:
        // 0 for homeLiveList, 1 for banner ads, and 2 to 5 for the event-bus messages below.
        vm.homeLiveList.observe(this, LiveListObserver(this, 0))
        if(vm.tab == "Hot"){
            vm.fetchLiveList()
            // Only the Hot tab fetches featured rooms and watches banner ads; setupBanner here
            // draws whatever ads are already held, or hides the banner when there are none.
            AdViewModel.bannerAds.observe(this, LiveListObserver(this, 1), true)
            setupBanner()
        }
        // On each pull-to-refresh the Hot tab refetches featured rooms, and any tab reloads
        // banners only when none are held; after each item bind, updateStateLayout re-evaluates
        // empty versus content.
        vm.bindRecyclerView(this, binding.rvList, binding.smartRefresh, binding.stateLayout, enabled = true, refreshCallback = {
            if(vm.tab == "Hot"){
                vm.fetchLiveList()
            }
            val localData = AdViewModel.bannerAds.value
            if (localData.isNullOrEmpty()) {
                AdViewModel.loadBanners()
            }
            if (!firstLoad) {
                AppStorage.sleep(200L)
                firstLoad = false
            }
        }, onBindViewHolderListener = {
            updateStateLayout()
        })

        LiveEventBus.get<Any>("RemoveLiveRoom").observe(this, LiveListObserver(this, 2))
        LiveEventBus.get<Any>("LiveListScrollTop").observe(this, LiveListObserver(this, 3))
        LiveEventBus.get<Any>("ExitLiveRoom").observe(this, LiveListObserver(this, 4))
        LiveEventBus.get<Any>("BlockAnchor").observe(this, LiveListObserver(this, 5))
    }

    override fun onShow() {
        super.onShow()
        // Coming into view triggers an automatic refresh after 300 ms, but only when vm.runIfStale
        // runs its block; onResume below applies the same check.
        vm.runIfStale {
            val smartRefresh = binding.smartRefresh
            smartRefresh.autoRefresh(300)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(LogUtils.D, "LiveStreamManager", "onResume")
        vm.runIfStale {
            val smartRefresh = binding.smartRefresh
            smartRefresh.autoRefresh(300)
        }
    }

    override fun initView() {
        // The retry action on the empty view refetches featured rooms on the Hot tab and then
        // refreshes the paged list on every tab.
        binding.stateLayout.config(null, R.layout.empty_data, R.layout.empty_data, string(R.string.empty_live_list),
            null, null, null, null, null, null, null, true, { _: View ->
                if(vm.tab == "Hot"){
                    vm.fetchLiveList()
                }
                vm.refresh()
            })
        // vm.tab is set here, before the tab checks below read it; with no "cate" argument it
        // falls back to "Attention", which hides both the banner and the recommend area.
        vm.tab = arguments?.getString("cate") ?: "Attention"
        if(vm.tab == "Hot"){
            binding.banner.setIndicator(RectangleIndicator(activity))
            binding.banner.visible()
            binding.banner.addBannerLifecycleObserver(this)
        }else{
            binding.banner.gone()
            binding.rlRecommend.gone()
        }
        // The Newest tab uses three columns with rows fixed at 112 dp, and other tabs use two. The
        // grid binds vm.listData's own item list, so listData must already hold a value here.
        binding.rvList.vertical(if(vm.tab == "Newest") {3} else{2}).bindData(
            vm.listData.value!!.items, R.layout.layout_item_live_list,
            null,
            { holder: AdapterViewHolder, item: LiveInfo, position: Int ->
                if(vm.tab == "Newest"){
                    holder.itemView.height(ConvertUtils.dp2px(112f))
                }
                (holder.itemView as LiveCardView).bind(
                    item.anchormanGrade,
                    item.anchormanDan,
                    item.anchormanName,
                    item.roomTypeCode,
                    item.getDisplayAudienceNum(),
                    item.avatar,
                    vm.tab == "Hot",
                    vm.tab == "Hot",
                    showHotTips = item.isShowWheel(),
                    showRedHot = item.isShowRed(),
                    micType = item.roomTypeCode4Android,
                    layoutRoom = item.roomLayout,
                    gameIcon = item.gameIconBig,
                )
                // The tapped index is shifted by 3 when homeLiveList has exactly three rooms,
                // because getLiveList puts them first; for example, grid position 2 opens index 5
                // of the combined list.
                holder.itemView.click {
                    val slsize = vm.homeLiveList.value?.size ?: 0
                    LiveActivity.start(
                        requireContext(),
                        isAnchor = false,
                        list = getLiveList(),
                        page = vm.pageIndex,
                        position = position + if (slsize == 3) 3 else 0,
                    )
                }
            },
            null)
        binding.smartRefresh.setEnableLoadMore(true)
        // Load-more uses the same "AutoLoadMore" key and 400 ms window as the scroll listener
        // below, so swipe-triggered and scroll-triggered loads are throttled together.
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                doOnceIn(this, "AutoLoadMore", 400L) {
                    vm.loadMore()
                }
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                vm.load()
            }
        })
        binding.nsv.setOnScroll { scrollX, scrollY, oldScrollX, oldScrollY ->
            doOnceIn(this@LiveListFragment2, "AutoLoadMore", 400L) {
                // Loads the next page early, once the part of the list left below the scroll
                // offset is shorter than ConvertUtils.dp2px(1700.0f).
                if (binding.rvList.measuredHeight - scrollY < ConvertUtils.dp2px(1700.0f)) {
                    vm.loadMore()
                }
            }
        }
    }

    /**
     * With an empty list, the Hot tab shows the empty view only when there are also no banner ads,
     * and Newest always shows it. Any other tab, such as Attention, keeps showing content.
     */
    fun updateStateLayout() {
        vm.listData.value!!.items.let {
            if (it.isNullOrEmpty()) {
                if (vm.tab == "Hot" && AdViewModel.bannerAds.value.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else if (vm.tab == "Newest") {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                binding.stateLayout.showContent()
            }
        }
    }

    /**
     * Featured rooms are included only when homeLiveList holds exactly three; any other size, or
     * null, leaves just the paged items, so callers computing positions must apply the same rule.
     */
    fun getLiveList(): ArrayList<LiveInfo> {
        val items = ArrayList<LiveInfo>()
        val showList = vm.homeLiveList.value
        if (showList != null) {
            if (showList.size == 3) {
                items.addAll(showList)
            }
        }
        val value = vm.listData.value!!.items
        if (!value.isNullOrEmpty()) {
            items.addAll(value)
        }
        return items
    }

    fun setupBanner() {
        val bannerAds = AdViewModel.bannerAds.value
        if (bannerAds.isNullOrEmpty()) {
            binding.banner.gone()
            return
        }
        val banner = binding.banner as Banner<Any, GiftBannerAdapter>
        val pics = bannerAds.map { it.imgUrlCommon }.toMutableList<Any?>()
        // Each banner page shows an ad's imgUrlCommon. Corners are rounded by 8, with padding of 8
        // at the sides and 4 on top, in pt on tablets and dp on phones.
        val cornerRadius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f)
        val padding = Rect(cornerRadius, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f), cornerRadius, 0)
        // The adapter reports the tapped page index, which indexes straight into bannerAds because
        // pics keeps the same order.
        val infiniteAdapter = GiftBannerAdapter(pics, padding, cornerRadius) { index ->
            val item = bannerAds[index]
            RoomJumpHelper.jumpByAd(requireContext(), item)
        }
        banner.setAdapter(infiniteAdapter)
        binding.banner.visible()
    }

    /**
     * Opens LiveActivity at index 0 of the combined list with page 1. The two classes below do the
     * same for indexes 1 and 2, which are the places of the featured rooms when homeLiveList holds
     * exactly three.
     */
    class OpenFirstRoomTypeClick(private val fragment: LiveListFragment2) : (View) -> Unit {
        override fun invoke(view: View) {
            LiveActivity.start(
                fragment.requireContext(),
                isAnchor = false,
                list = fragment.getLiveList(),
                page = 1,
                position = 0,
            )
        }
    }

    class OpenSecondRoomTypeClick(private val fragment: LiveListFragment2) : (View) -> Unit {
        override fun invoke(view: View) {
            LiveActivity.start(
                fragment.requireContext(),
                isAnchor = false,
                list = fragment.getLiveList(),
                page = 1,
                position = 1,
            )
        }
    }

    class OpenThirdRoomTypeClick(private val fragment: LiveListFragment2) : (View) -> Unit {
        override fun invoke(view: View) {
            LiveActivity.start(
                fragment.requireContext(),
                isAnchor = false,
                list = fragment.getLiveList(),
                page = 1,
                position = 2,
            )
        }
    }
}
