/*
 * Centered popup listing the red-packet results handed in at construction. onCreate gives the
 * RecyclerView a divider in R.color.invisible that is 4 units thick, converted with pt2Px on
 * tablets and dp2px otherwise, then binds list to item_red_pack_result rows through
 * RedPackResultItemBinder. The popup reads list only in onCreate and keeps no other state.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRedPackResultBinding
import com.fenvidex.liveapp.vm.RedResultEntity

class RedPackResultPopup(context: Context, val list: List<RedResultEntity>)
    : CenterPopupView(context) {
    private val binding: PopupRedPackResultBinding by lazy { PopupRedPackResultBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_red_pack_result
    override fun onCreate() {
        super.onCreate()
        binding.recyclerView.divider(
            color(R.color.invisible),
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f)
        ).bindData(
            list, R.layout.item_red_pack_result, itemBinder = RedPackResultItemBinder
        )
    }
}
