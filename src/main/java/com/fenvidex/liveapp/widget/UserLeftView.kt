/*
 * Shows or hides a container holding a fixed image, whose size depends on the current mic layout.
 * The binding is inflated into this view on first use, in init, which also loads the image.
 * showLeftView makes the container visible and scales a 240 by 360 base size by a factor taken
 * from MicManager.layoutStatus, while hideLeftView only hides the container.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.live.request.MicManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutUserLeftBinding
import com.fenvidex.liveapp.vm.MicLayoutStatus

class UserLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        LayoutUserLeftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.ivLeft.load(R.mipmap.bg_left)
    }

    fun hideLeftView(){
        binding.rlLeft.gone()
    }

    fun showLeftView(){
        // Skipped in the layout preview, so MicManager is not read there.
        if (isInEditMode) return
        binding.rlLeft.visible()
        // Example: VideoSixA gives 0.5, so the image becomes 120 by 180. Any status not listed
        // keeps the full 240 by 360.
        val rate = MicManager.layoutStatus.let {
            when (it) {
                MicLayoutStatus.VideoFourA.layoutStatus -> 0.6f
                MicLayoutStatus.VideoFourB.layoutStatus,
                MicLayoutStatus.VideoSixB.layoutStatus -> 0.9f
                MicLayoutStatus.VideoSixA.layoutStatus -> 0.5f
                MicLayoutStatus.VideoNine.layoutStatus -> 0.4f
                else -> 1f
            }
        }
        binding.ivLeft.widthAndHeight((240f * rate).toInt(), (360f * rate).toInt())
    }

}
