/*
 * Shows a game live-room card. bindData loads the cover and a circular avatar, each with a
 * placeholder, and fills in the game name, host name, count and title. It then starts an SVGA
 * animation in svgaFrame. setRadius rounds the inner card.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutLiveGameCardBinding
import app.live.ui3.loadSvgaAnimation

class LiveGameCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy, so the layout is inflated and attached only on the first call to bindData or
     * setRadius. Before that call the view has no children.
     */
    private val binding by lazy {
        LayoutLiveGameCardBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    fun bindData(
        name: String,
        count: String,
        cover: String,
        title: String,
        avatar: String,
        gameName: String
    ) {
        binding.ivCover.load(cover, R.drawable.ic_default_game_cover)
        binding.tvGameName.text = gameName
        binding.tvName.text = name
        binding.tvCount.text = count
        binding.ivAvatar.load(avatar, R.drawable.ic_avatar_placeholder, isCircle = true)
        binding.tvTitle.text = title

        // Loaded again on every bindData call, always from the same asset path.
        binding.svgaFrame.loadSvgaAnimation("svga/live.svga")
    }

    fun setRadius(float: Float) {
        binding.cardView.radius = float
    }
}
