/*
 * Shows a full-screen picker of cached stickers in two three-column grids, split by sticker type.
 * On creation it observes the shared sticker cache through the state layout, requests a load only
 * when the cache is empty, and rebuilds both grids each time a list is emitted. Dismissing clears
 * the state that was registered for this popup.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.live.request.StickerCache
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupStickerSelectBinding
import com.fenvidex.liveapp.vm.Sticker

class StickerSelectPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Lazy so that the bind runs on first use in onCreate, once popupImplView holds the layout
     * inflated from getImplLayoutId.
     */
    private val binding by lazy {
        PopupStickerSelectBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sticker_select
    }

    override fun onCreate() {
        super.onCreate()
        StickerCache.stickers.observeWithStateLayout(this, binding.stateLayout, Observer { bindStickers(it) }, true)
        // Only fetch when nothing has been cached yet
        if (StickerCache.stickers.value.isNullOrEmpty()) {
            StickerCache.loadStickers()
        }

        binding.tvCancel.click { dismiss() }
    }

    /**
     * Rows whose stickerType is neither "1" nor "2" appear in neither grid. The root view of each
     * item layout must be an ImageView, or the cast fails. Taps on type "1" and type "2" stickers
     * go to different handlers.
     */
    fun bindStickers(list: ArrayList<Sticker>) {
        val firstStickers = list.filter { it.stickerType == "1" }
        binding.rvStickers1.vertical(3).bindData(firstStickers, R.layout.adapter_sticker_digit) { holder, item, _ ->
            (holder.itemView as ImageView).load(item.stickerImg, 0, 0, false, false, 0f, 0f, 0, false, true)
            holder.itemView.click { StickerSelectClick(item, this@StickerSelectPopup).invoke(it) }
        }

        val secondStickers = list.filter { it.stickerType == "2" }
        binding.rvStickers2.vertical(3).bindData(secondStickers, R.layout.adapter_sticker_digit) { holder, item, _ ->
            (holder.itemView as ImageView).load(item.stickerImg, 0, 0, false, false, 0f, 0f, 0, false, true)
            holder.itemView.click { StickerSelectTap(item, this@StickerSelectPopup).invoke(it) }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        StickerCache.stickers.clearState(this)
    }
}
