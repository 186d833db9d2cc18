/*
 * A small attached popup whose only action, a tap on its anchor icon, opens MicSelectPopup and
 * then dismisses itself.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.AttachPopupView
import com.fenvidex.liveapp.databinding.PopupMicEntryBinding

class MicEntryPopup(context: Context) : AttachPopupView(context) {

    private val binding by lazy { PopupMicEntryBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.ivMiscAnchor.click {
            // The select popup is opened before this one is dismissed.
            MicSelectPopup.showPopup(context)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = 2131493329
}
