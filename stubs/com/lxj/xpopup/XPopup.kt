// Stand-in for XPopup (com.lxj.xpopup.XPopup), not served by any registry: the builder and global settings the app calls.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup private constructor() {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(value: Boolean) = apply { info.isDismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { info.isDismissOnBackPressed = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun isDragDismiss(value: Boolean) = apply { info.enableDrag = value }
        fun atView(view: View?) = apply { info.atView = view }
        fun animationDuration(ms: Int) = apply { info.animationDuration = ms }

        fun <T : BasePopupView> asCustom(popup: T): T = popup.also { it.popupInfo = info }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirm: OnConfirmListener?) =
            asConfirm(title, content, null, null, confirm, null, false)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
            confirm: OnConfirmListener?, cancel: OnCancelListener?, hideCancel: Boolean,
        ) = asCustom(ConfirmPopupView(context, 0)).apply {
            setTitleContent(title, content, null)
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setListener(confirm, cancel)
            isHideCancel = hideCancel
        }

        @JvmOverloads
        fun asLoading(title: CharSequence? = null) = asCustom(LoadingPopupView(context, 0)).setTitle(title)

        /**
         * iconIds is ignored in this stub, unlike XPopup, whose attach list shows each item's icon
         * beside its text.
         */
        fun asAttachList(data: Array<String>, iconIds: IntArray?, listener: OnSelectListener?, bindLayoutId: Int, bindItemLayoutId: Int) =
            asCustom(AttachListPopupView(context, bindLayoutId, bindItemLayoutId)).apply {
                items = data
                select = listener
            }
    }

    companion object {
        private var primaryColor = Color.parseColor("#121212")
        private var animationDuration = 300
        @JvmStatic fun setPrimaryColor(color: Int) { primaryColor = color }
        @JvmStatic fun getPrimaryColor() = primaryColor
        @JvmStatic fun setAnimationDuration(duration: Int) { animationDuration = duration }
        @JvmStatic fun getAnimationDuration() = animationDuration
    }
}
