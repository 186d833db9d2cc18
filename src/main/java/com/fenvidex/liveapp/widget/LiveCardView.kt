/*
 * Builds a live-room card from the fields passed to bind, which fills the views of
 * LayoutLiveCardBinding: the cover, one status icon, an optional game icon, a level badge, the
 * name, the count and the hot markers, with smaller text and a smaller badge when isMini is set.
 * Each visibility flag sets its view either visible or gone, so a reused card follows the flags of
 * its latest bind. startProgress runs a separate 0 to 100 progress animation on the same card. It
 * keeps the running animator in progressAnimator so a repeat call can cancel it. Sizes use pt on
 * tablets and dp elsewhere.
 */
package com.fenvidex.liveapp.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutLiveCardBinding
import app.live.ui3.LevelHelper

class LiveCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this card
     * during construction. It is public so callers can reach individual views directly.
     */
    val binding: LayoutLiveCardBinding = LayoutLiveCardBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun bind(
        level: Int,
        levelRank: Int,
        name: String,
        type: String,
        count: String,
        cover: String,
        showLevel: Boolean = true,
        showCount: Boolean = true,
        isMini: Boolean = false,
        showHotTips: Boolean,
        showRedHot: Boolean,
        micType: String = "0",
        layoutRoom: String = "0",
        gameIcon: String = ""
    ) {
        // The background is set again on every bind, before the image load, so it sits behind the
        // cover image.
        binding.ivCover.setBackgroundResource(R.drawable.bg_live_card)
        binding.ivCover.load(
            cover,
            R.drawable.ic_default,
            targetWidth = 400,
            targetHeight = 400
        )

        // The first matching test picks the one status icon. type is checked before micType, and
        // micType before gameIcon. For example, type "30" with micType "20" shows ic_lock. When
        // nothing matches, resource 0 leaves the view without an image.
        binding.ivStatus.setImageResource(
            if (type == "30") {
                R.drawable.ic_lock
            } else if (type == "10") {
                R.drawable.ic_country_ar
            } else if (micType == "20") {
                R.drawable.ic_auto_mic
            } else if (micType in listOf("21", "22", "23")) {
                R.drawable.ic_apply_mic
            } else if (micType in listOf("61", "62", "63", "64", "65")) {
                R.drawable.ic_mic_lock
            } else if (gameIcon.isNotEmpty()) {
                R.drawable.anim_playing
            } else 0
        )

        if (showRedHot) {
            binding.ivRedIcon.visible()
        } else {
            binding.ivRedIcon.gone()
        }

        if (gameIcon.isNotEmpty()) {
            // size the game icon once the card has been measured
            binding.cardView.post {
                // Example: a card measured 200 px tall gives a 56 px square game icon, since 200 ×
                // 0.28 = 56 and toInt truncates any fraction.
                binding.ivGame.widthAndHeight(
                    (binding.cardView.measuredHeight * 0.28).toInt(),
                    (binding.cardView.measuredHeight * 0.28).toInt()
                )
            }
            binding.ivGame.visible()
            // The icon is decoded at 300×300, and its corners are rounded by 4 pt on tablets or 4
            // dp elsewhere.
            binding.ivGame.load(
                gameIcon,
                isCenterCrop = true,
                roundRadius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f),
                targetWidth = 300,
                targetHeight = 300
            )
        } else {
            binding.ivGame.gone()
        }

        // Looked up by levelRank, not level. The rank picks the badge icon and gradient, while
        // level is only the number shown.
        val levelInfo = LevelHelper.levelInfo(levelRank)

        if (showLevel) {
            binding.tvLevel.text = level.toString()
            binding.tvLevel.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f),
                levelInfo.icon
            )
            binding.tvLevel.setup(
                gradientOrientation = levelInfo.gradientOrientation,
                gradientStartColor = levelInfo.gradientStartColor,
                gradientCenterColor = levelInfo.gradientCenterColor,
                gradientEndColor = levelInfo.gradientEndColor
            )
            binding.tvLevel.visible()
        } else {
            binding.tvLevel.gone()
        }
        binding.tvName.text = name
        if (showCount) {
            binding.tvCount.text = count
            binding.tvCount.visible()
        } else {
            binding.tvCount.gone()
        }

        // Runs after the showLevel branch, so it replaces the 10-unit badge icon with an 8-unit
        // one even when the badge is gone. The name and count text sizes are given in px converted
        // from 8 dp, so they ignore the user's font scale.
        if (isMini) {
            binding.tvLevel.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                levelInfo.icon
            )
            binding.tvLevel.setPadding(ConvertUtils.dp2px(1f), 0, ConvertUtils.dp2px(1f), 0)
            binding.tvLevel.setup(cornerRadius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f))
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(8f).toFloat())
            binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(8f).toFloat())
        }

        if (showHotTips) {
            binding.ivWheel.visible()
        } else {
            binding.ivWheel.gone()
        }
    }

    /**
     * Kept so the next startProgress call can cancel an animator that is still running. It is null
     * until the first call.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * duration is in seconds. For example, 5 fills 0 to 100 linearly over 5000 ms. Each call
     * cancels the previous animator and starts a new one.
     */
    fun startProgress(duration: Int) {
        binding.progressBar.visible()
        progressAnimator?.cancel()
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator = valueAnimator
        valueAnimator.addUpdateListener {
            // ofInt yields Int animated values, so the cast holds, and each frame writes the
            // current value from 0 to 100 into the bar.
            binding.progressBar.progress = it?.getAnimatedValue() as Int
        }
        valueAnimator.setInterpolator(LinearInterpolator())
        // A duration of zero gives an animation that ends at once at 100, and a negative value
        // makes ValueAnimator throw IllegalArgumentException.
        valueAnimator.setDuration((1000L * duration))
        valueAnimator.start()
    }

    fun setRadius(radius: Float) {
        binding.cardView.radius = radius
    }
}
