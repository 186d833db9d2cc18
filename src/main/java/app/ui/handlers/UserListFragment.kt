/*
 * Lists fans or followed users in a refreshable vertical list, chosen by the "type" argument, with
 * "FansList" used when none is given. initView binds each row from FansOrFollowVM's list data:
 * avatar, name with sex icon, level, an optional signature and a follow button. Tapping a row
 * opens the user detail screen. It also sets listType and the empty-state text. initData shows a
 * loading dialog while FollowViewModel's follow and extra states run and refreshes the list on
 * success. It then binds the view model to the refresh widgets and, only for "FollowingList",
 * observes "RefreshFollowingList". initData reads listType, so it depends on initView having set
 * it.
 */
package app.ui.handlers

import android.widget.ImageView
import android.widget.TextView
import app.liveroom.LiveDataObserver
import app.live.request.FansOrFollowVM
import app.live.request.FollowViewModel as UserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.RefreshBinding
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class UserListFragment : PagerLazyFragment<RefreshBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public, unlike the other view model, so code holding the fragment can reach the list.
     */
    val listVm by lazy { getVM<FansOrFollowVM>() }

    private val relationVm by lazy { getVM<UserViewModel>() }

    /**
     * Built once on first use and shared by both state observers; touching outside does not
     * dismiss it.
     */
    private val loadingDialog by lazy {
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .animationDuration(200)
            .asLoading()
    }

    override fun initView() {
        // listData.value must be non-null when the view is created, or the non-null assertion
        // throws.
        binding.recyclerView.vertical().bindData(
            listVm.listData.value!!,
            R.layout.item_user_list,
            null,
            { h, item, _ ->
                h.itemView.findViewById<SealUserAvatarView>(R.id.avatar).apply {
                    // 40 pt on tablets, 40 dp on phones; the same switch sizes the name icon and
                    // level badge below.
                    val sizePx =
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(40f) else ConvertUtils.dp2px(40f)
                    setUp(
                        item.avatar,
                        item.userDecorationsVO?.avatarDecorateResourceUrl,
                        sizePx,
                        item.isGoodNumber,
                        item.isAgent,
                    )
                }
                h.itemView.findViewById<ShapeTextView>(R.id.name).apply {
                    text = item.displayName.toString()
                    val sizePx =
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(20f) else ConvertUtils.dp2px(20f)
                    val sizePx2 =
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f)
                    // item.sexIcon is the only non-zero drawable passed. It is sized with the 20
                    // and 14 values computed above.
                    sizeDrawable(
                        sizePx,
                        sizePx2,
                        0, 0,
                        item.sexIcon,
                        0
                    )
                }

                h.itemView.findViewById<LevelTextView>(R.id.tv_level).apply {
                    val szPx =
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)
                    // Both grade fields are asserted non-null, so a row missing either throws
                    // while binding.
                    applyLevel(item.userGrade!!, item.userDan!!, szPx)
                }

                h.itemView.findViewById<TextView>(R.id.tv_desc).apply {
                    text = item.signature.toString()
                    // Visibility is set in both branches so a recycled row never keeps the
                    // previous user's state.
                    if(item.signature.isNullOrEmpty()){
                        gone()
                    }else{
                        visible()
                    }
                }

                h.itemView.findViewById<ImageView>(R.id.attention).apply {
                    // A null isAttention is treated as not followed.
                    setImageResource(if (item.isAttention == true) R.drawable.room_fans_selected else R.drawable.icon_room_attention)
                    click {
                        // The button only follows; tapping an already-followed user does nothing
                        // here. The user id is asserted non-null.
                        if(item.isAttention != true){
                            relationVm.focus(item.id!!)
                        }
                    }
                }

                h.itemView.click {
                    // A missing id is passed as an empty string rather than skipping the
                    // navigation.
                    UserDetailActivity.start(requireContext(), item.id ?: "")
                }
            }
        )

        // 1. 获取类型：读 arguments，默认 FansList
        listVm.listType = arguments?.getString("type") ?: "FansList"

        // 2. 配置空布局及重试
        binding.stateLayout.config(
            null, R.layout.layout_empty_user, null, null, null, null, null, null, null, null, null, null
        ) { listVm.refresh() }
        // Runs after listType is assigned above, so the text matches the list kind. If the state
        // layout has no empty view, nothing is set.
        binding.stateLayout.emptyView?.findViewById<TextView>(R.id.tv_empty_desc)?.apply {
            text = string(if (listVm.listType == "FansList") R.string.room_no_fans else R.string.room_no_following)
        }
    }

    override fun initData() {
        // A successful follow triggers a list refresh, so the attention icons are redrawn from
        // fresh data.
        loadingDialog.observeState(
            this,
            relationVm.followState,
            onSuccess = { listVm.refresh() }
        )

        loadingDialog.observeState(
            this,
            relationVm.extraState,
            onSuccess = { listVm.refresh() }
        )

        // The refresh widgets and state layout are handed to the view model only after the state
        // observers are registered.
        listVm.bindRecyclerView(
            this,
            binding.recyclerView,
            binding.smartRefresh,
            binding.stateLayout,
            enableAuto = true
        )

        // 关注列表需要响应刷新事件
        if (listVm.listType == "FollowingList") {
            listVm.let {
                // Observed with the fragment as lifecycle owner, so delivery follows the
                // fragment's lifecycle.
                LiveEventBus.get<Any?>("RefreshFollowingList")
                    .observe(this, LiveDataObserver(this))
            }
        }
    }
}
