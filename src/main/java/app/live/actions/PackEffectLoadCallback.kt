/*
 * Receives the result of loading a pack's dynamic effect. It closes the loading dialog, then shows
 * a PreviewPackPopup for the effect, or a failure toast if no effect came back.
 */
package app.live.actions

import app.live.ui3.showToast
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.PackPreviewPopup
import com.fenvidex.liveapp.popup.PreviewPackPopup
import com.fenvidex.liveapp.vm.PackEffectEntity

class PackEffectLoadCallback(private val popup: PackPreviewPopup) : (PackEffectEntity?) -> Unit {

    override fun invoke(effect: PackEffectEntity?) {
        // Dismissed first on both outcomes, so the dialog opened in PackPreviewClickListener never
        // stays on screen.
        popup.loadingDialog.dismiss()
        val shown = effect?.let {
            val info = com.lxj.xpopup.core.PopupInfo()
            val view = PreviewPackPopup(popup.context, effect = it, type = 201)
            view.popupInfo = info
            view.show()
        }
        // The let block yields Unit when the effect is non-null, so a null result means the effect
        // was null.
        if (shown == null) {
            popup.showToast(popup.context.getString(R.string.fetch_data_failed))
        }
    }
}
