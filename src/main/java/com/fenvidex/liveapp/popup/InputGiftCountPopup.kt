/*
 * Bottom popup that collects a gift count and passes the trimmed text to onConfirm, then closes. A
 * text watcher keeps the confirm button enabled only while the field holds at least one character.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupInputGiftCountBinding

class InputGiftCountPopup(context: Context,var onConfirm : (String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_gift_count
    }

    private val binding by lazy { PopupInputGiftCountBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        // Confirm starts disabled at half opacity because the watcher only runs on later edits, so
        // this line sets the state for the initially empty field.
        binding.tvConfirm.disable(alpha = 0.5f)
        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.tvConfirm.enable()
                } else {
                    binding.tvConfirm.disable(.5f)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvConfirm.click {
            onConfirm(binding.etCount.text.toString().trim())
            this.dismiss()

        }
    }
}
