/*
 * Runs a search-by-id screen with a per-user list of recent searches, a recommendation grid and a
 * result list. initData restores the recent searches from shared preferences as JSON and starts
 * the recommendation load, and initView wires the numeric input, the search button and the result
 * rows. The first search binds the result view model to the refresh list with
 * SaveRecentSearchAction as its afterLoad, and later searches only call refresh. In both cases
 * userId is set first. After a load, SaveRecentSearchAction moves the found users to the front of
 * the recent list, trims it to topCount, and saves it under the same key it was read from.
 */
package com.fenvidex.liveapp.ui.home

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.live.request.AppVM
import app.live.request.FollowViewModel
import app.live.request.LiveViewModel
import app.live.request.SearchRecommendRoomsTask
import app.live.request.TopUsersViewModel
import app.live.ui3.Colors

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.AdaptActivity
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.a_2
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySearchBinding
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.SealUserAvatarView

import com.lxj.xpopup.core.PopupInfo

/** 搜索 */
class SearchActivity : AdaptActivity<ActivitySearchBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the recent-search users. SaveRecentSearchAction edits this list in place and persists
     * it after each change.
     */
    val recentSearchVM by lazy { getVM<TopUsersViewModel>() }
    val searchResultVM by lazy { getVM<FollowViewModel>() }
    /**
     * Its rankingList feeds both the recommendation grid and OpenLiveAction, so both work from the
     * same list.
     */
    val maybeLikeVM by lazy { getVM<LiveViewModel>() }
    /**
     * Built on first use. It follows followState through observeState in initData, and a touch
     * outside does not dismiss it.
     */
    private val loadingDialog by lazy {
        val info = PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        LoadingPopupView(this, 0).apply {
            c = null
            if (a != null) {
                app.task.PopupPoster.postPopupTask(this)
            }
            popupInfo = info
        }
    }

    /**
     * Makes sure bindRecyclerView runs only once. After the first search, later searches only
     * refresh the bound list.
     */
    private var firstLoad = true

    override fun initData() {
        recentSearchVM.users.observe(this, a_2(this))
        // The key is scoped to the signed-in user. With no user loaded, the template reads
        // "null_recently_search".
        val key = "${AppVM.userLiveData.value?.id}_recently_search"
        val preferences = recentSearchVM.sp()
        // 读取本地保存的最近搜索
        val recentList: ArrayList<SimpleUser>? = if (!preferences.getString(key, null).isNullOrEmpty()) {
            preferences.getString(key, null)?.let {
                // Dates inside the stored users are parsed with this pattern.
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<ArrayList<SimpleUser>>(it, object : TypeToken<ArrayList<SimpleUser>>() {}.type)
            }
        } else {
            null
        }
        recentSearchVM.users.postValueAndSuccess(recentList ?: ArrayList())
        // The grid is rebuilt with two columns on each successful load. If the list is empty,
        // nothing is bound.
        binding.slMaybeLike.observeState(this, maybeLikeVM.rankingList, onSuccess = {
            when {
                maybeLikeVM.rankingList.value.isNullOrEmpty() -> {
                }

                else -> {
                    binding.rvMaybeLike.vertical(spanCount = 2)
                        .bindData(maybeLikeVM.rankingList.value!!, R.layout.item_sub_recommend, bindFn = LiveCardBinder(this))
                }
            }
        })

        // The retry action configured in initView repeats this same background load.
        maybeLikeVM.rankingList.launchAndSmartPost(task = { SearchRecommendRoomsTask().doInBackground() })

        // EmptyCallback adds nothing on success, so the dialog only mirrors followState.
        loadingDialog.observeState(this, searchResultVM.followState, onSuccess = EmptyCallback)

    }

    override fun initView() {
        // The result list stays hidden until a search load finishes, when SaveRecentSearchAction
        // shows it.
        binding.refresh.smartRefresh.gone()
        binding.refresh.smartRefresh.setEnableRefresh(false)

        binding.refresh.stateLayout.config(emptyLayoutId = R.layout.layout_search_empty)

        binding.slMaybeLike.config(retryAction = {
            maybeLikeVM.rankingList.launchAndSmartPost(task = { SearchRecommendRoomsTask().doInBackground() })
        })

        // The query is used as a user id, so the keyboard is numeric.
        binding.slSearch.editText.inputType = InputType.TYPE_CLASS_NUMBER

        binding.slSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any text enables search and hides the recent list. Empty text disables search and
            // shows the recent list again, but only if the field itself is also empty.
            override fun afterTextChanged(p0: Editable?) {
                if ((p0?.length ?: 0) > 0) {
                    binding.tvSearch.enable()
                    binding.llRecentView.gone()
                } else {
                    binding.tvSearch.disable()
                    if (p0.isNullOrEmpty() && binding.slSearch.editText.text.isNullOrEmpty()) {
                        binding.llRecentView.visible()
                    }
                }
            }
        })

        binding.tvSearch.click {
            binding.llRecentView.gone()
            binding.llMaybeLike.gone()
            // Input is trimmed, so " 12 " becomes "12". It is assigned before either the bind or
            // the refresh below.
            searchResultVM.userId = binding.slSearch.editText.text.toString().trim()
            if (firstLoad) {
                firstLoad = false
                searchResultVM.bindRecyclerView(
                    this,
                    binding.refresh.recyclerView,
                    binding.refresh.smartRefresh,
                    binding.refresh.stateLayout,
                    true,
                    afterLoad = SaveRecentSearchAction()
                )
            } else {
                searchResultVM.refresh()
            }

        }

        // Force-unwraps listData, so the view model must already hold a list when initView runs.
        binding.refresh.recyclerView
            .vertical()
            .divider(Colors.BACKGROUND_COLOR)
            .bindData(
                searchResultVM.listData.value!!,
                R.layout.item_center_follow,
                bindFn = { viewHolder, item: SimpleUser, position ->
                    viewHolder.findView<SealUserAvatarView>(R.id.iv_avatar)
                        .setUp(item.avatar, item.userDecorationsVO?.avatarDecorateResourceUrl, size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(44f) else ConvertUtils.dp2px(44f), item.isGoodNumber, item.isAgent)
                    viewHolder.findView<TextView>(R.id.tv_name).text = item.name
                    viewHolder.findView<TextView>(R.id.tv_uid).text = item.id
                    viewHolder.findView<ImageView>(R.id.iv_follow)
                        .setImageResource(if (item.isAttention) R.mipmap.ic_followed else R.mipmap.ic_follow)
                    viewHolder.findView<ImageView>(R.id.iv_follow).click(action = FollowClickAction(item, this))
                    viewHolder.itemView.click(action = OpenUserDetailAction2(this, item))
                })
    }

    /**
     * Applies the search results to the recent list. Example with topCount 5 and recent
     * [A,B,C,D,E]: a new result F gives [F,A,B,C,D], while an existing result C gives [C,A,B,D,E].
     */
    inner class SaveRecentSearchAction : () -> Unit {
        override fun invoke() {
            binding.refresh.smartRefresh.visible()
            val followList = searchResultVM.listData.value as ArrayList<SimpleUser>?
            if (searchResultVM.listData.value.isNullOrEmpty()) {
                binding.llMaybeLike.visible()
            } else {
                binding.llMaybeLike.gone()
            }
            // Results are handled in order and each one goes to the front, so results [X,Y] end up
            // as [Y,X,…].
            followList?.forEach { user ->
                val recentList = recentSearchVM.users.value!! as ArrayList<SimpleUser>
                val index = (recentSearchVM.users.value!! as List<SimpleUser>).indexOfFirst { it.id == user.id }
                // A duplicate only moves, so the size stays the same and no trim is needed.
                if (index >= 0) {
                    // 已存在则移到最前
                    recentList.removeAt(index)
                    recentList.add(0, user)
                } else {
                    recentList.add(0, user)
                    // 超出上限时移除最后一条
                    if (recentList.size > recentSearchVM.topCount) {
                        recentList.removeAt(recentList.size - 1)
                    }
                }
                // The list is posted and saved once for each result user, inside the loop.
                recentSearchVM.users.postValueAndSuccess(recentList)
                recentSearchVM.sp().putObject("${AppVM.userLiveData.value?.id}_recently_search", recentList)
            }
        }
    }


    /**
     * Binds a user row the same way as the result list, but hides the follow icon and opens
     * OpenUserDetailAction on tap.
     */
    class UserItemBinder(private val activity: SearchActivity) : (AdapterViewHolder, SimpleUser, Int) -> Unit {

        override fun invoke(view: AdapterViewHolder, item: SimpleUser, position: Int) {
            view.findView<SealUserAvatarView>(R.id.iv_avatar).setUp(item.avatar, item.userDecorationsVO?.avatarDecorateResourceUrl, size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(44f) else ConvertUtils.dp2px(44f), item.isGoodNumber, item.isAgent)
            view.findView<TextView>(R.id.tv_name).text = item.name
            view.findView<TextView>(R.id.tv_uid).text = item.id
            view.findView<ImageView>(R.id.iv_follow).gone()
            view.itemView.click(action = OpenUserDetailAction(activity, item))
        }
    }

    /**
     * Success callback that does nothing, for observers that need no follow-up.
     */
    object EmptyCallback: () -> Unit {
        override fun invoke() {

        }

    }
}
