/*
 * Click handler for the send action in the user detail popup. It either shows a blocking toast or
 * dismisses with the SendGift reason.
 */
package app.live.actions

import android.view.View
import app.live.ui3.showToast
import app.task.DismissReason
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.UserDetailPopup

class UserDetailSendClickListener(private val popup: UserDetailPopup) : (View) -> Unit {
    override fun invoke(v: View) {
        // Only an explicit false blocks the action. Null user info or a null isCanOpen falls
        // through to the SendGift dismissal.
        if (popup.getUserInfo()?.isCanOpen == false) {
            popup.showToast(popup.string(R.string.location_output_tip_text))
        } else {
            popup.dismissWith(DismissReason.SendGift)
        }
    }
}
