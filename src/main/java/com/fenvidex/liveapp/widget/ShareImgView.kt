/*
 * Fills a rounded brown card with the app logo, the signed-in user's avatar and the figures of a
 * finished live session, for use as a share image. setData also sets the card's background colour
 * and corner radius, so it must run before the card is shown.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.load
import com.lxj.androidktx.widget.ShapeFrameLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutLiveEndShareImageBinding
import com.fenvidex.liveapp.vm.LiveResult
import app.live.request.AppVM
import app.live.ui3.ImageHelper
import app.live.ui3.NumberFormats

internal class ShareImgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeFrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { LayoutLiveEndShareImageBinding.inflate(LayoutInflater.from(context), this) }

    fun setData(liveResult: LiveResult) {
        // The corner is 9 pt on tablets and 9 dp elsewhere; the logo below follows the same rule
        // with 6.
        val radius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(9f) else ConvertUtils.dp2px(9f)
        setup(Color.parseColor("#FF5F4836"), corner = radius)

        binding.ivLogo.load(
            R.drawable.icon_app_logo,
            cornerRadius = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(6f) else ConvertUtils.dp2px(6f))
        )
        // The avatar comes from the current value of AppVM.userLiveData, not from liveResult.
        ImageHelper.load(
            binding.ivAvatar, AppVM.userLiveData.value?.avatar.toString(), showBorder = true,
            placeholder = R.drawable.icon_default_avatar
        )

        binding.tvAnchorId.text = liveResult.name.toString()
        binding.tvCount1.text = liveResult.audienceNum.toString()
        binding.tvCount2.text = liveResult.newFansNum.toString()
        binding.tvCount3.text = liveResult.likeNum.toString()
        // Only the gift total goes through NumberFormats.formatCount; the other counts are shown
        // as raw values.
        binding.tvCount4.text = NumberFormats.formatCount(liveResult.giftSum).toString()
    }
}
