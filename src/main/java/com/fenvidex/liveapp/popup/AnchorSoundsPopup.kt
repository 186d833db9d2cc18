/*
 * Shows a bottom sheet with a four-column grid of named preset sounds, each backed by a raw
 * resource. Tapping a button passes the popup, the button and its sound item to
 * AnchorSoundPlayAction. The popup exposes a mediaPlayer field that starts null, and onDismiss
 * releases whatever player it holds at that time.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.media.MediaPlayer
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupAnchorSoundsBinding

class AnchorSoundsPopup(context: Context) : BottomPopupView(context) {
    private val binding by lazy { PopupAnchorSoundsBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_anchor_sounds

    /**
     * Public and nullable so code outside this class can set it; it stays null until assigned.
     */
    var mediaPlayer: MediaPlayer? = null
    override fun onCreate() {
        super.onCreate()
        // List order is grid order: eight sounds in four columns make two rows.
        var soundList = arrayListOf(
            SoundItem("appclause", R.raw.appclause),
            SoundItem("cheer", R.raw.cheer),
            SoundItem("dj", R.raw.dj),
            SoundItem("fail", R.raw.fail),
            SoundItem("funny", R.raw.funny),
            SoundItem("kiss", R.raw.kiss),
            SoundItem("laugh", R.raw.laugh),
            SoundItem("snicker", R.raw.snicker)
        )
        binding.rvSounds.vertical(4).bindData(soundList, R.layout.item_anchor_sound, bindFn = { holder, item, _ ->
            (holder.itemView as ShapeTextView).run {
                text = item.name
                // The item layout's root view must be a ShapeTextView, or the cast above throws.
                click(action = AnchorSoundPlayAction(this@AnchorSoundsPopup, this, item))
            }
        })
    }

    override fun onDismiss() {
        super.onDismiss()
        // free the player of the last played sound
        mediaPlayer?.release()
    }
}
