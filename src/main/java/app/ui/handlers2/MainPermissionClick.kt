/*
 * Handles the start-live tap. If LivePermissionPopup reports the permissions are held, it goes
 * straight to showAgreementOrStartLive; otherwise it shows that popup, handing it a callback that
 * makes the same call.
 */
package app.ui.handlers2

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.LivePermissionPopup
import com.fenvidex.liveapp.ui.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 点击时检查直播所需权限：已授权则直接继续，否则先弹出 LivePermissionPopup，授权后再继续
 */
class MainPermissionClick(@JvmField val activity: MainActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        if (LivePermissionPopup.hasPermissions(activity)) {
            activity.showAgreementOrStartLive()
        } else {
            val popupInfo = PopupInfo()
            // Both branches end at the same MainActivity call, so the gate only adds a step for
            // users lacking permissions.
            val popupView: BasePopupView = LivePermissionPopup(activity, {
                activity.showAgreementOrStartLive()
            })
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
