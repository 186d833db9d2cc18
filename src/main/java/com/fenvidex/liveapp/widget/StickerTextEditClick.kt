/*
 * On click, opens a SetStickerTextPopup filled with the text view's current text and a
 * StickerTextCallback built from the sticker view and layout. The popup shows without a shadow and
 * focuses its edit field with the keyboard open.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.popup.SetStickerTextPopup
import com.lxj.xpopup.core.PopupInfo

class StickerTextEditClick(
    private val layout: StickerDragLayout,
    private val textView: TextView,
    private val view: View
): (View) -> Unit {
    override fun invoke(it: View) {
        // popup options for the text edit dialog
        val popupInfo = PopupInfo().apply {
            hasShadowBg = false
            autoFocusEditText = true
            autoOpenSoftInput = true
            v = true
        }
        val popup: BasePopupView = SetStickerTextPopup(layout.context, textView.text.toString(), StickerTextCallback(view, layout))
        popup.popupInfo = popupInfo
        popup.show()
    }
}
