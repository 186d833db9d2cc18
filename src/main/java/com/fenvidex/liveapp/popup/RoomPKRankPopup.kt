/*
 * Loads the top-10 contribution list for one anchor's PK and shows it in a bottom popup. onCreate
 * sets the state layout's retry to refetch and picks a background by comparing the logged-in
 * user's id with anchormanId. It then observes liveVM.pkTop10 through the state layout and issues
 * the first fetch. Each delivered list goes to the companion bindTop10, which fills the vertical
 * list row by row. Avatar and level sizes are converted with pt2Px on tablets and dp2px elsewhere.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomPkRankBinding
import com.fenvidex.liveapp.vm.PKTop10
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.request.AppVM
import app.live.request.LiveViewModel

class RoomPKRankPopup(context: Context, var anchormanId: String) : BottomPopupView(context) {

    /**
     * Lazy, so the retry action, the observer and the first fetch inside this popup all use the
     * same view model instance.
     */
    val liveVM by lazy { getVM(LiveViewModel::class.java) }

    override fun getImplLayoutId() = R.layout.popup_room_pk_rank

    private val binding by lazy { PopupRoomPkRankBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.slTop10.config(retryAction = {
            liveVM.fetchPkTop10(anchormanId)
        })
        // Only when the logged-in user is the anchor is the right-side background used, and a null
        // user or id compares unequal, which selects the left one.
        binding.ivBg.setBackgroundResource(
            if (AppVM.userLiveData.value?.id == anchormanId)
                R.drawable.ic_rank_right_bg
            else
                R.drawable.ic_rank_left_bg
        )
        // The observer is registered before the fetch below, so the first result reaches bindTop10
        // through the state layout.
        liveVM.pkTop10.observeWithStateLayout(this, binding.slTop10, Observer { list ->
            bindTop10(this@RoomPKRankPopup, list)
        })
        liveVM.fetchPkTop10(anchormanId)
    }

    companion object {

        /**
         * 绑定数据
         */
        @JvmStatic
        fun bindTop10(
            it: RoomPKRankPopup,
            list: ArrayList<PKTop10>?
        ) {
            // A null list binds nothing and leaves whatever rows the list already shows.
            if (list != null) {
                it.binding.rvTop10.vertical().bindData(
                    list,
                    R.layout.item_seal_top10,
                    bindFn = { m, p, position ->
                        m.findView<ShapeTextView>(R.id.tvPosition).text = "${position + 1}"
                        m.findView<ShapeTextView>(R.id.tvContrbution).text = "${p.giftSum}"
                        val color = when (position) {
                            0 -> Color.parseColor("#FFFFE501")
                            1 -> Color.parseColor("#FFB7C2C6")
                            2 -> Color.parseColor("#FFFF8E5A")
                            else -> Color.parseColor("#FFCFCFCF")
                        }
                        m.findView<ShapeTextView>(R.id.tvPosition).setTextColor(color)
                        m.findView<ShapeTextView>(R.id.tvContrbution)
                            .setTextColor(if (position == 0) Color.WHITE else Color.BLACK)
                        m.findView<SealUserAvatarView>(R.id.avatar).setUp(
                            p.avatar,
                            p.userDecorationsVO?.avatarDecorateResourceUrl,
                            if (DeviceUtils.isTablet()) {
                                // The avatar size of 30, and the level sizes of 14 and 2 below, go
                                // through AdaptScreenUtils.pt2Px or ConvertUtils.dp2px depending on DeviceUtils.isTablet().
                                AdaptScreenUtils.pt2Px(30f)
                            } else {
                                ConvertUtils.dp2px(30f)
                            },
                            p.isGoodNumber,
                            p.isAgent
                        )
                        m.findView<TextView>(R.id.tvNickname).text = p.name
                        m.findView<TextView>(R.id.tvNickname)
                            .setTextColor(if (position == 0) Color.WHITE else Color.BLACK)
                        m.findView<LevelTextView>(R.id.tvLevel).applyLevel(
                            p.userGrade,
                            p.userDan,
                            if (DeviceUtils.isTablet()) {
                                AdaptScreenUtils.pt2Px(14f)
                            } else {
                                ConvertUtils.dp2px(14f)
                            },
                            if (DeviceUtils.isTablet()) {
                                AdaptScreenUtils.pt2Px(2f)
                            } else {
                                ConvertUtils.dp2px(2f)
                            }
                        )
                    }
                )
            }
        }
    }
}
