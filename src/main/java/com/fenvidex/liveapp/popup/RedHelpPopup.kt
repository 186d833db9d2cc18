/*
 * Centered popup with no state of its own that inflates popup_red_help; tapping the view with id
 * iv_close dismisses it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.View
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R

class RedHelpPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_red_help

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).click {
            dismiss()
        }
    }
}
