/*
 * Applies edited text to a sticker view's Sticker tag and text child, then resubmits the view to
 * the drag layout.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import android.widget.TextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Sticker

class StickerTextCallback(
    val stickerView: View,
    val dragLayout: StickerDragLayout
) : Function1<String, Unit> {
    override fun invoke(txt: String) {
        (stickerView.tag as Sticker).apply {
            text = txt
            stickerView.tag = this
            stickerView.findViewById<TextView>(R.id.text).text = txt
            dragLayout.submitSticker(stickerView)
        }
    }
}
