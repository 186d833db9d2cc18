// Stand-in for XPopup's Builder.watchView (builder info + touch listeners) under the placeholder names the tree uses (app.ui.popup); the touched view becomes the popup's anchor.
package app.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.lxj.xpopup.core.PopupInfo

object TouchPopupHost {
    class TouchPopupInfo(val context: Context) {
        val popupInfo = PopupInfo()
    }
}

class TouchPopupListener(private val builder: TouchPopupHost.TouchPopupInfo) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) builder.popupInfo.atView = v
        return false
    }
}

class PopupTouchBlocker : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = false
}
