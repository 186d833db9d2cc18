/*
 * Picks the popup for the mic button from MicManager.status. None opens the selection popup, while
 * punishment, mic, PK and pending-invitation states open the shared waiting popup.
 */
package app.liveroom

import android.view.View
import com.fenvidex.liveapp.popup.MicSelectPopup
import com.fenvidex.liveapp.popup.MicWaitingCommonPopup
import com.fenvidex.liveapp.vm.MicStatus
import app.live.request.MicManager

class MicSelectClickHandler(private val f: AnchorFragment) : (android.view.View) -> Unit {
    override fun invoke(it: View) {
        f.apply {
            // Any status not listed below falls to else, and the click then has no effect.
            when (MicManager.status) {
                MicStatus.None -> {
                    MicSelectPopup.showPopup(requireContext())
                }

                MicStatus.InPunish, MicStatus.InMic, MicStatus.InvitingMic, MicStatus.InPK, MicStatus.InvitingPK -> {
                    MicWaitingCommonPopup.showPopup(requireContext())
                }

                else -> {}
            }
        }
    }
}
