/*
 * Bottom sheet with cancel, delete and change options. Delete and change close the sheet through
 * dismissWith, which runs a SelectedBottomAction built from this popup after closing. Delete
 * passes 0 and change passes 1.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupSelectedBottomBinding
import app.live.actions.SelectedBottomAction

class SelectedBottomPopup(context: Context, var onDel: () -> Unit, var onUpdate: () -> Unit) : BottomPopupView(context) {
    private val vb by lazy { PopupSelectedBottomBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        vb.tvCancel.click { dismiss() }
        vb.tvDel.click { dismissWith(SelectedBottomAction(this, 0)) }
        vb.tvChange.click { dismissWith(SelectedBottomAction(this, 1)) }
    }
    override fun getImplLayoutId() = R.layout.popup_selected_bottom
}
