/*
 * Shows a paged two-column grid of live rooms backed by a LiveViewModel. initData hands the
 * recycler view, refresh layout and state layout to the view model, which handles paging and
 * refresh, and subscribes to the RefreshLiveList event. initView sets up the empty and error
 * states, sets the tab to Attention and binds the view model's items to card views; tapping a card
 * opens the live screen at that position.
 */
package app.livelist

import app.live.request.LiveViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.RefreshBinding
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.widget.LiveCardView

class LiveListFragment : PagerLazyFragment<RefreshBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val vm by lazy { getVM<LiveViewModel>() }

    /**
     * A callback that does nothing, passed as refreshCallback so a refresh triggers no extra work
     * here.
     */
    private object EmptyRefreshCallback : () -> Unit {
        override fun invoke() {
        }
    }

    override fun initData() {
        vm.bindRecyclerView(
            //绑定生命周期
            this,
            //绑定Recyclerview
            binding.recyclerView,
            //绑定SmartRefreshLayout
            binding.smartRefresh,
            //绑定界面状态布局
            binding.stateLayout,
            //是否分页
            enabled = true,
            //刷新的回调
            refreshCallback = EmptyRefreshCallback
        )
        // The observer is tied to this fragment as lifecycle owner, so events stop arriving once
        // the fragment is destroyed.
        LiveEventBus.get<Any>("RefreshLiveList").observe(this, com.lxj.androidktx.livedata.a_2(this))
    }

    override fun initView() {
        binding.stateLayout.config(
            errorLayoutId = R.layout.view_user_bg_empty,
            emptyLayoutId = R.layout.view_user_bg_empty,
            emptyText = string(R.string.text_no_data),
            defaultShowLoading = true,
        ) {
            // Tapping the error or empty layout asks the view model to refresh.
            vm.refresh()
        }
        vm.tab = "Attention"
        // vm.listData must already hold a value here, or the non-null assertion throws. Row height
        // on tablets is half the screen width, which gives roughly square cells in two columns;
        // elsewhere it is 170 dp, so a phone at density 3 gets 510 px cards.
        binding.recyclerView
            .vertical(2)
            .bindData(
                vm.listData.value!!.items,
                R.layout.item_live_card_view,
                itemBinder = { holder, data, position ->
                    holder.itemView.height(if (DeviceUtils.isTablet()) ScreenUtils.getScreenWidth() / 2 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(170f) else ConvertUtils.dp2px(170f))
                    (holder.itemView as LiveCardView).bind(
                        data.anchormanGrade,
                        data.anchormanDan,
                        data.anchormanName,
                        data.roomTypeCode,
                        data.getDisplayAudienceNum(),
                        data.avatar,
                        showHotTips = data.isShowWheel(),
                        showRedHot = data.isShowRed(),
                        micType = data.roomTypeCode4Android,
                        layoutRoom = data.roomLayout,
                        gameIcon = data.gameIconBig
                    )
                    holder.itemView.click {
                        // The item list and pageIndex are read when the card is tapped, so they
                        // include any pages loaded after binding.
                        LiveActivity.start(
                            requireContext(),
                            false,
                            list = vm.listData.value!!.items,
                            page = vm.pageIndex,
                            position = position
                        )
                    }
                })
    }
}
