/*
 * Shows a confirm popup when an expired gift's marker is tapped; confirming hands off to
 * GiftExpireConfirmAction with the same position, entity and type, which deletes the item.
 */
package app.live.ui2

import android.view.View
import com.lxj.androidktx.core.string
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BackpackEntity
import com.lxj.xpopup.core.PopupInfo

/** 点击过期标记：弹出确认框 */
internal class ExpireConfirmClickAction(
    private val fragment: BackpackPagerFragment,
    private val view: View,
    private val position: Int,
    private val entity: BackpackEntity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        val context = fragment.requireContext()
        // 默认弹窗配置
        val popupInfo = PopupInfo()
        val content = view.string(R.string.phone_valid_vip_card_expire_repetitious_note_2)
        val btnText = view.string(R.string.delete)
        // Built on each tap, so it captures the position and entity of the row that was tapped.
        val confirmListener = GiftExpireConfirmAction(fragment, position, entity, type)
        val popup = ConfirmPopupView(context, 0)
        popup.g = content
        popup.h = btnText
        popup.i = null
        popup.j = null
        popup.k = null
        popup.a = null
        popup.b = confirmListener
        popup.o = false
        // A fresh PopupInfo with default settings, assigned before show() so the popup is shown
        // with it.
        popup.popupInfo = popupInfo
        popup.show()
    }
}
