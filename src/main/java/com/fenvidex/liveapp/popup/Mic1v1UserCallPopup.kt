/*
 * Shows the outgoing call sheet with the anchor's avatar and a hang-up button.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMic1v1CallBinding

class Mic1v1UserCallPopup(context: Context, var anchorAvatar: String, var onHangUp: () -> Unit) :
    BottomPopupView(context) {
    private val binding by lazy {
        PopupMic1v1CallBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_1v1_call
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            ivAnchorAvatar.load(anchorAvatar)
            // Only a tap on ivHangUp calls onHangUp, and only after the sheet has dismissed;
            // closing it any other way never calls it.
            ivHangUp.click {
                dismissWith {
                    onHangUp()
                }
            }
        }
    }
}
