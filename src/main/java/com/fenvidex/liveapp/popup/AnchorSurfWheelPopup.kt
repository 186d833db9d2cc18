/*
 * Hosts the surf wheel settings as a bottom popup at 67% of screen height, with a pager holding a
 * main page, a task setting page and a gift count page. Navigation runs through fragment callbacks
 * set in onShow. The main page opens the task or gift page, and those pages refresh their data on
 * the way in. Save or back on those pages returns to the main page, and save also rebuilds the
 * main page from the shared LiveRoomInfo.SurfWheel state. A CloseRoomPop event dismisses the popup
 * while it is showing.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.toJson
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutSurfWheelPopupBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.WheelTaskEntity
import java.lang.reflect.Type
import app.live.ui2.AnchorSurfWheelGiftFragment
import app.live.ui2.SurfTaskFragment
import app.live.ui2.SurfWheelMainFragment
import app.live.ui2.SurfWheelScrollRunnable
import app.live.ui2.SurfWheelSelectBinder
import app.live.ui2.WheelTaskBinder
import app.live.ui2.WheelTaskListType

class AnchorSurfWheelPopup(context: Context) : BottomPopupView(context) {

    /**
     * Pager pages in fixed order: 0 main, 1 task setting, 2 gift count. The hard-coded casts
     * elsewhere depend on this order.
     */
    var mFragment = arrayListOf<Fragment>()

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    private val binding by lazy { LayoutSurfWheelPopupBinding.bind(popupImplView) }

    /**
     * Added with observeForever in onShow, which has no lifecycle owner, so only the removal in
     * onDismiss detaches it.
     */
    private val closeRoomObserver = Observer<Any> { dismiss() }

    override fun onDismiss() {
        super.onDismiss()
        LiveEventBus.get<Any>("CloseRoomPop").removeObserver(closeRoomObserver)
    }

    /**
     * 主页面返回
     */
    fun updateMainFragment(isUpdateNumber: Boolean) {
        // Always goes back to the main page; with isUpdateNumber false the main page keeps what it
        // already showed.
        binding.viewpagerRoom.setCurrentItem(0)
        if (isUpdateNumber) {
            val mainFragment = mFragment[0] as SurfWheelMainFragment
            // 只保留已选中的任务
            val list = ArrayList<WheelTaskEntity>().apply {
                LiveRoomInfo.SurfWheel.tasks.forEach {
                    if (it.isSelected) add(it)
                }
            }
            (mainFragment.binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>).data = list
            mainFragment.binding.recyclerView.adapter?.notifyDataSetChanged()

            mainFragment.binding.tvGiftCount.text = LiveRoomInfo.SurfWheel.slideText
            // Price is slide count times rotate count, e.g. "3" and "20" give "60". Only an empty
            // slideText is skipped, so both strings must parse as integers.
            if (LiveRoomInfo.SurfWheel.slideText.isNotEmpty()) {
                mainFragment.binding.tvPrice.text =
                    (LiveRoomInfo.SurfWheel.slideText.toInt() * LiveRoomInfo.SurfWheel.rotateText.toInt()).toString()
            }
        }
    }

    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(
            SurfWheelMainFragment::class.java.simpleName,
            SurfTaskFragment::class.java.simpleName,
            AnchorSurfWheelGiftFragment::class.java.simpleName,
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_surf_wheel_popup
    }

    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.67).toInt()
    }

    override fun onShow() {
        super.onShow()
        // Swiping is off, so pages change only through setCurrentItem.
        binding.viewpagerRoom.isUserInputEnabled = false
        LiveEventBus.get<Any>("CloseRoomPop")
            .observeForever(closeRoomObserver)
        binding.viewpagerRoom.apply {
            mFragment.clear()

            // New fragments are built on every show. Save on the task or gift page also posts an
            // empty string on its own LiveEventBus channel after refreshing the main page.
            mFragment = arrayListOf(
                SurfWheelMainFragment().apply {
                    arguments = Bundle()
                    // 跳转礼物次数页面
                    onGiftCountClick = {
                        giftFragment()
                    }
                    // 跳转任务设置页面
                    onTaskSettingClick = {
                        taskFragment()
                    }
                },
                SurfTaskFragment().apply {
                    arguments = Bundle()

                    onSaveClick = {
                        updateMainFragment(isUpdateNumber = true)
                        LiveEventBus.get<String>("ChangeWheelText")
                            .post("")
                    }
                    onBackClick = {
                        updateMainFragment(isUpdateNumber = false)
                    }
                },

                AnchorSurfWheelGiftFragment().apply {
                    arguments = Bundle()

                    onSaveListener = {
                        updateMainFragment(isUpdateNumber = true)
                        LiveEventBus.get<String>("ChangeWheelGiftCount")
                            .post("")
                    }
                    onBackListener = {
                        updateMainFragment(isUpdateNumber = false)
                    }
                })
            // Requires the popup's context to be a FragmentActivity; any other context fails this
            // cast.
            bindFragment(context as FragmentActivity, mFragment)
        }
    }

    /**
     * 转疆任务设置页面的数据更新
     */
    private fun taskFragment() {
        binding.viewpagerRoom.setCurrentItem(1)
        val taskFragment = mFragment[1] as SurfTaskFragment

        // Serialising the tasks and parsing them back yields new WheelTaskEntity objects. The task
        // page therefore works on copies, not the instances in LiveRoomInfo.SurfWheel.tasks.
        val taskJson = LiveRoomInfo.SurfWheel.tasks.toJson()
        val type: Type? = WheelTaskListType().type
        val taskList: MutableList<WheelTaskEntity> =
            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create().fromJson(taskJson, type)
        // The first visit binds an adapter with a 4-unit divider (pt on tablets, dp otherwise).
        // Later visits swap in the fresh copy and redraw every row with the "refresh" payload.
        if (taskFragment.binding.recyclerView.adapter == null) {
            taskFragment.binding.recyclerView
                .divider(
                    taskFragment.color(R.color.dividerColor),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f)
                )
                .bindData(taskList, R.layout.item_select, SurfWheelSelectBinder, WheelTaskBinder(taskFragment))
        } else {
            (taskFragment.binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>).data = taskList
            (taskFragment.binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>).notifyItemRangeChanged(
                0,
                (taskFragment.binding.recyclerView.adapter as EasyAdapter<*>).data.size,
                "refresh"
            )
        }
        taskFragment.updateSaveState()
    }

    /**
     * 转疆礼物设置页面的数据更新
     */
    private fun giftFragment() {
        binding.viewpagerRoom.setCurrentItem(2)
        val giftFragment = mFragment[2] as AnchorSurfWheelGiftFragment
        // 判断是否需要滑动到指定位置
        if (LiveRoomInfo.SurfWheel.slideText.isNotEmpty()) {
            // Runs SurfWheelScrollRunnable on the gift fragment 50 ms after the page switch.
            giftFragment.postDelay(
                50,
                SurfWheelScrollRunnable(giftFragment)
            )
        }
    }
}
