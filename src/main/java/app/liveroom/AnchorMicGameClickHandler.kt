/*
 * Opens the anchor's mic-game popup on click. It hands the popup two callbacks, and both relaunch
 * MicGameFetcher into micVm.micState: one with fixed values and one taking the popup's Boolean.
 */
package app.liveroom

import android.view.View
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.AnchorMicGamePopup

class AnchorMicGameClickHandler(private val f: AnchorFragment) : (android.view.View) -> Unit {
    override fun invoke(it: View) {
        f.apply {
            XPopup.Builder(requireContext()).asCustom(
                AnchorMicGamePopup(
                    requireContext(),
                    GameStateUpdateAction(f),
                    GamePopupStateAction(f)
                )
            ).show()
        }
    }
}
