/*
 * Hosts ten stacked full-size FrameLayout slots for an audio live screen and places them according
 * to layoutMode. The constructor creates every slot and leaves only the first visible. In Portrait
 * and Land modes, onLayout stretches that first slot over the whole measured area. The companion
 * holds pixel sizes shared by all instances, fixed once at class load from the device type and
 * screen width.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone

class AudioScreenLiveContainer : FrameLayout {
    /**
     * Read only in onLayout; assigning it does not request a new layout by itself.
     */
    var layoutMode = AudioLayoutScreenMode.Portrait

    companion object {
        /**
         * Computed once when the class loads, so later changes to the DeviceUtils.isTablet() result do not update
         * these sizes.
         */
        private val rate = if (DeviceUtils.isTablet()) 2f else 1f

        @JvmField
        val smallSize = (200 * rate).toInt().run {
            return@run if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(this.toFloat()) else ConvertUtils.dp2px(this.toFloat())
        }

        @JvmField
        val twoThirdsWidth = ScreenUtils.getScreenWidth() * 2 / 3

        @JvmField
        val largeSize = (420 * rate).toInt().run {
            return@run if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(this.toFloat()) else ConvertUtils.dp2px(this.toFloat())
        }

        @JvmField
        val screenWidth = ScreenUtils.getScreenWidth()
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // ten full-size child containers, only the first one starts visible
        for (i in 0..9) {
            FrameLayout(context).apply {
                // Each slot gets a fresh generated id, and the -1 sizes passed below mean
                // MATCH_PARENT in both directions.
                id = View.generateViewId()
                if (i > 0) {
                    gone()
                }
                this@AudioScreenLiveContainer.addView(this, LayoutParams(-1, -1))
            }
        }

    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Portrait and Land give child 0 identical bounds from the top-left corner; any other mode
        // positions no child here.
        when (layoutMode) {
            AudioLayoutScreenMode.Portrait -> {
                getChildAt(0).layout(0, 0, (measuredWidth * 1f).toInt(), (measuredHeight * 1f).toInt())
            }
            AudioLayoutScreenMode.Land -> {
                getChildAt(0).layout(0, 0, (measuredWidth * 1f).toInt(), (measuredHeight * 1f).toInt())
            }
            else -> {

            }
        }
    }
}
