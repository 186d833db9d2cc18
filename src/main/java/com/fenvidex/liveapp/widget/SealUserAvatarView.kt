/*
 * Draws a seat avatar with an optional crown frame, badge icons and a room-state icon, all sized
 * from the one pixel value given to setUp. The layout binding is inflated into this view on the
 * first call to setUp or setupRoomType. setUp sizes and fills every child on each call.
 * setupRoomType changes only the room-state icon, so calling it after setUp replaces the icon that
 * roomInfoType chose there.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.replaceExpires
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.SealUserAvatarViewBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo
import app.live.ui.loadSvga

class SealUserAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Crown side per pixel of avatar size: size 100 gives a 156 by 156 crown, larger than the
     * avatar itself.
     */
    private val aspectRatio = 1.56
    private val binding by lazy { SealUserAvatarViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Clipping is turned off so the oversized crown and the badges are not cut off at this
        // view's edges or padding.
        clipChildren = false
        clipToPadding = false
    }

    //crown是Url 是 String
    //avatar可以是ResId 也可以是String
    fun setUp(
        avatar: Any? = null,
        crown: Any? = null,
        size: Int = 0,
        showGold: Boolean? = false,
        showAgent: Boolean? = false,
        showHide: Boolean? = false,
        isMicroOn: Boolean = true,
        borderWidth: Float = 0f,//边框宽度
        cornerRadius: Int = 0,//圆角度数
        roomInfoType: Int = -1,
        @DrawableRes placeholder: Int = R.drawable.icon_default_avatar,
        onAvatarClick: (() -> Unit)? = null,
    ) {
        binding.ivCrown.apply {
            // Only a String crown is read; any other value leaves crownType null, which falls to
            // the plain load below with a null url. The type is matched on the url returned by
            // replaceExpires, but the unchanged crown string is what gets stored and loaded, and
            // Webp is tested before Svga.
            val crownType: CrownType? = if (crown is String) {
                val url = crown.replaceExpires() ?: ""
                when {
                    url.contains(CrownType.Webp.type) -> CrownType.Webp.apply { this.url = crown }
                    url.contains(CrownType.Svga.type) -> CrownType.Svga.apply { this.url = crown }
                    else -> CrownType.Png.apply { this.url = crown }
                }
            } else null

            // Webp and Svga each use their own loader; Png and the null case load with transform =
            // true.
            when (crownType) {
                CrownType.Webp -> load(crownType?.url)
                CrownType.Svga -> loadSvga(crownType?.url)
                else -> load(crownType?.url, transform = true)
            }

            widthAndHeight((size * aspectRatio).toInt(), (aspectRatio * size).toInt())
        }

        // The root is 10% taller than it is wide, so size 100 gives 100 by 110.
        binding.flRoot.widthAndHeight(size, (1.1 * size).toInt())
        binding.ivAvatar.apply {
            // A String is loaded with the placeholder, mic state, border and corner; an Int is
            // treated as a drawable resource; any other value keeps the current image.
            if (avatar is String) {
                load(avatar, placeholder, highlighted = isMicroOn, border = borderWidth, cornerRadius = cornerRadius)
            } else if (avatar is Int) {
                setImageResource(avatar)
            }
            setBackgroundResource(if (isMicroOn) R.drawable.shape_bg_circle_white else R.drawable.shape_bg_circle_gray_alpha)
            // A listener is set only when onAvatarClick is given, so passing null does not remove
            // one set by an earlier call.
            onAvatarClick?.let { onClick -> click { onClick() } }
            widthAndHeight(size, size)
        }

        // Badge sizes derive from size: with 100, oKSize is 75 and item is 25, so the gold and
        // agent badges are 75 by 25 and the hide icon is 25 by 25 with a right margin of 12 and a
        // bottom margin of 25.
        val oKSize = size * 0.75
        val item = oKSize / 3

        // A null flag counts as false. Hidden badges use invisible and keep their layout space,
        // while the room icon below uses gone.
        if (showGold == true) {
            binding.ivGold.apply {
                visible()
                widthAndHeight(oKSize.toInt(), item.toInt())
            }
        } else {
            binding.ivGold.invisible()
        }

        if (showAgent == true) {
            binding.ivAgent.apply {
                widthAndHeight(oKSize.toInt(), item.toInt())
                visible()
            }
        } else {
            binding.ivAgent.invisible()
        }

        if (showHide == true) {
            binding.ivHide.apply {
                widthAndHeight(item.toInt(), item.toInt())
                margin(right = (item / 2).toInt(), bottom = item.toInt())
                visible()
            }
        } else {
            binding.ivHide.invisible()
        }

        // 0, 1 and 2 pick the closed, gold and lock icons; any other value, including the default
        // -1, removes the icon.
        when (roomInfoType) {
            0 -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_close)
            }
            1 -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_use_gold)
            }
            2 -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_lock)
            }
            else -> binding.ivRoomInfo.gone()
        }
    }

    fun setupRoomType(roomInfo: LiveRoomInfo.RoomType) {
        when (roomInfo) {
            // Ticket maps to the lock icon and Key to the gold icon, whereas setUp pairs 1 with
            // gold and 2 with lock.
            LiveRoomInfo.RoomType.Normal -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_close)
            }
            LiveRoomInfo.RoomType.Ticket -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_lock)
            }
            LiveRoomInfo.RoomType.Key -> {
                binding.ivRoomInfo.visible()
                binding.ivRoomInfo.load(R.drawable.icon_micro_use_gold)
            }
            else -> binding.ivRoomInfo.gone()
        }
    }
}
