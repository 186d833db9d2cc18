/*
 * Bottom input sheet prefilled with defText. Send passes the trimmed text to onFinish and closes
 * the sheet, and hiding the keyboard also closes it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupSetStickerTextBinding
import app.live.actions.getTrimmedText

class SetStickerTextPopup(context: Context, var defText: String, var onFinish: (String) -> Unit) : BottomPopupView(context) {
    private val vb by lazy { PopupSetStickerTextBinding.bind(popupImplView) }
    var lastHeight = 0
    override fun onCreate() {
        super.onCreate()
        vb.et.setText(defText)
        vb.et.setSelection(vb.et.text.length)
        vb.send.click {
            val txt = vb.et.getTrimmedText()
            // Blank input is ignored and the sheet stays open.
            if (txt.isNullOrEmpty()) return@click
            onFinish.invoke(txt)
            dismiss()
        }
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // lastHeight starts at 0, so only a drop from a shown keyboard closes the sheet: reports
        // of 0, 800, 0 dismiss on the third.
        if (lastHeight > 0 && height == 0) {
            // 键盘消失了
            dismiss()
        }
        lastHeight = height
    }

    override fun getImplLayoutId() = R.layout.popup_set_sticker_text
}
