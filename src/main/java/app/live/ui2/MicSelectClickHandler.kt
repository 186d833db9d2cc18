/*
 * Handles a tap on an anchor in the mic selection list. It records the anchor on the fragment and
 * in MicManager, and closes the current selection popup. It then asks for confirmation before
 * inviting that anchor to the mic.
 */
package app.live.ui2

import android.view.View
import app.live.request.MicManager
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.BottomConfirmPopup
import com.fenvidex.liveapp.popup.MicSelectPopup
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicAnchorInfo

class MicSelectClickHandler(val viewModel: FocusAnchorListFragment, val info: LiveInfo) :
    (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.liveInfo = info
        // This is replaced before the confirm popup opens, and this handler does not restore it if
        // the invite is never confirmed.
        MicManager.micAnchorInfo = MicAnchorInfo(
            info.anchormanId,
            info.getAnchorName(),
            info.avatar,
            info.roomId,
            nobilityGrade = info.anchormanNobilityGrade,
            anchormanGrade = info.anchormanGrade,
            anchormanDan = info.anchormanDan,
            pullStreamUrl = info.pullStreamUrl,
            isGoodNumber = info.anchormanGoodNumber,
            decorationsVO = info.userDecorationsVO
        )
        MicSelectPopup.dismissCurrent()
        BottomConfirmPopup.show(
            viewModel.requireContext(),
            String.format(viewModel.string(R.string.app_text80), info.anchormanName)
        ) {
            // Runs only from the popup's confirm callback. viewModel here is the fragment, and its
            // own viewModel sends the invite for this anchor's id.
            viewModel.viewModel.inviteMic(info.anchormanId)
        }
    }
}
