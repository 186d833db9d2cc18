/*
 * Bottom sheet with two gender options. A tap marks the chosen row with the gender_checked icon
 * and clears the other row's icons. It then reports a code through onSelected and closes after 400
 * ms.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupGenderBinding

class GenderPopup(
    context: Context,
    var onSelected: (gender: String) -> Unit
) : BottomPopupView(context) {
    private val binding by lazy { PopupGenderBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_gender

    override fun onCreate() {
        super.onCreate()
        binding.tvMale.click {
            // Both rows use the same icon size, 16 by 12, in pt on tablets or dp on phones;
            // passing 0 for every drawable clears the female row's icon.
            binding.tvFemale.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                0, 0, 0, 0
            )
            binding.tvMale.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                0, 0, R.drawable.gender_checked, 0
            )
            // Male is reported as "1", and onSelected runs before the popup closes.
            onSelected("1")
            // The 400 ms delay keeps the new check icon visible before the sheet closes.
            delayDismiss(400)
        }
        binding.tvFemale.click {
            binding.tvMale.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                0, 0, 0, 0
            )
            binding.tvFemale.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                0, 0, R.drawable.gender_checked, 0
            )
            // Female is reported as "2", mirroring the male branch with the rows swapped.
            onSelected("2")
            delayDismiss(400)
        }
    }
}
