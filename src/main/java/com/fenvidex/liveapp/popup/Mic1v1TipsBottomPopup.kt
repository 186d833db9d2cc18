/*
 * Shows a bottom sheet before a 1v1 call, with the current user's avatar, the anchor's avatar and
 * the per-minute price. Everything is set once in onCreate, and tapping llStart dismisses the
 * sheet and then runs onConfirm. A null input only skips its own part: a missing user value, a
 * null liveInfo or a null onConfirm leaves out that avatar or that action.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.live.request.AppVM
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.widget.SuperDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMic1v1BottomTipsBinding
import com.fenvidex.liveapp.vm.LiveInfo

//1v1底部提示框
class Mic1v1TipsBottomPopup(context: Context, var liveInfo: LiveInfo?, var unitPrice: String, var onConfirm: (() -> Unit)?) : BottomPopupView(context) {

    private val binding by lazy {
        PopupMic1v1BottomTipsBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_1v1_bottom_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // The user is read once from the live data's current value and is not observed, so
            // later changes do not show in the sheet.
            AppVM.userLiveData.value.apply {
                this?.let {
                    ivUserAvatar.setUp(it.avatar, it.userDecorationsVO?.avatarDecorateResourceUrl, size = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(68f) else ConvertUtils.dp2px(68f)), showGold = it.isGoodNumber, showAgent = it.isAgent)
                }
            }
            liveInfo?.apply {
                ivAnchorAvatar.setUp(this.avatar, showAgent = this.isAgent, size = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(68f) else ConvertUtils.dp2px(68f)), showGold = this.anchormanGoodNumber, crown = this.userDecorationsVO?.avatarDecorateResourceUrl)
            }
            // The price text is unitPrice, then a centred coin icon sized with the same
            // tablet-or-phone conversion as the avatars, then /min. For a unitPrice of 30 it reads
            // 30, the coin icon, then /min.
            SpanUtils.with(tvPrice)
                .append(unitPrice)
                .appendImage(SuperDrawable().setLeftDrawable(
                    R.drawable.ic_gold_coin,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(3f) else ConvertUtils.dp2px(3f)
                ), SpanUtils.ALIGN_CENTER)
                .append("/min")
                .create()
            llStart.click {
                dismissWith { onConfirm?.let { it() } }
            }
        }
    }
}
