/*
 * Shows a bottom sheet with a user's avatar with crown, nickname and sex icon, and on confirm runs
 * the follow callback and closes. Tablets size the avatar and icon in AdaptScreenUtils pt units;
 * other devices use dp, so a 80 value is 80pt on tablets and 80dp on phones.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupAnchorFollowBinding
import com.fenvidex.liveapp.widget.SealUserAvatarView

@SuppressLint("ViewConstructor")
class AnchorFollowPopup(
    context: Context,
    var name: String,
    var avatar: String,
    var crown: String?,
    var sex: String,
    var onClickFollow: () -> Unit
) : BottomPopupView(context) {


    /**
     * Bound lazily to popupImplView, which exists only once the impl layout is inflated, so the
     * first access must come from onCreate or later.
     */
    private val binding by lazy { PopupAnchorFollowBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_anchor_follow

    override fun onCreate() {
        super.onCreate()
        binding.sealAvatar.setUp(
            avatar,
            crown,
            if (DeviceUtils.isTablet()) {
                AdaptScreenUtils.pt2Px(80f)
            } else ConvertUtils.dp2px(80f)
        )
        binding.tvNickname.text = name

        binding.tvNickname.sizeDrawable(
            if (DeviceUtils.isTablet()) {
                AdaptScreenUtils.pt2Px(16f) * 1
            } else ConvertUtils.dp2px(16f)* 1,
            if (DeviceUtils.isTablet()) {
                AdaptScreenUtils.pt2Px(12f) * 1
            } else ConvertUtils.dp2px(12f) * 1,
            0,
            0,
            if (sex == "1") R.mipmap.icon_male_sex else R.mipmap.icon_female_sex
        )

        binding.btnOk.click {
            // The callback runs before dismiss starts, so it fires even if the close animation is
            // interrupted.
            onClickFollow.invoke()
            dismiss()
        }

    }


}
