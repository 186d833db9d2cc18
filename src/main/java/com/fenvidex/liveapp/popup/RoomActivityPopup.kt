/*
 * Bottom popup, half the app screen height, listing room activities. onCreate observes
 * RoomListViewModel.roomActivities through observeWithStateLayout, linked to the slActivity
 * layout, and only afterwards starts launchAndSmartPost with loadActivityList, so the loaded list
 * arrives through that observer. Each non-null list is bound vertically to item_room_activity rows
 * with a RoomActivityItemBinder holding this popup; the companion bindList does the same for a
 * given popup and list.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import androidx.lifecycle.Observer
import app.live.request.loadActivityList
import app.live.request.RoomListViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomActivityBinding
import com.fenvidex.liveapp.vm.RoomActivity

class RoomActivityPopup(context: Context) : BottomPopupView(context) {
    private val binding: PopupRoomActivityBinding by lazy{ PopupRoomActivityBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_room_activity

    /**
     * Integer division: an app screen height of 2340 gives 1170, and 2341 also gives 1170.
     */
    override fun getPopupHeight() = ScreenUtils.getAppScreenHeight() / 2

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.click {
            dismiss()
        }

        val roomListViewModel = RoomListViewModel
        roomListViewModel.roomActivities.observeWithStateLayout(
            this, binding.slActivity,
            Observer<ArrayList<RoomActivity>?> { list ->
                list?.let{
                    binding.rvActivity.vertical().bindData(list, R.layout.item_room_activity,
                        itemBinder = RoomActivityItemBinder(this))
                }
            })
        roomListViewModel.roomActivities.launchAndSmartPost(
            block = { loadActivityList() })
    }

    companion object {
        /** Binds [list] as the roomActivities observer in onCreate does. */
        @JvmStatic fun bindList(popup: RoomActivityPopup, list: ArrayList<*>?) {
            // The cast checks only that list is an ArrayList; the element type is erased, so items
            // are first treated as RoomActivity when the binder reads them.
            @Suppress("UNCHECKED_CAST")
            (list as ArrayList<RoomActivity>?)?.let { popup.binding.rvActivity.vertical().bindData(it, R.layout.item_room_activity, itemBinder = RoomActivityItemBinder(popup)) }
        }
    }
}
