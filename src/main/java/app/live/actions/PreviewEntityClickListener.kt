/*
 * Click handler that opens a PreviewPackPopup with type 301 and the entity's objectImgMain as
 * enterRoom. With no entity, enterRoom is null and the popup still opens.
 */
package app.live.actions

import android.view.View
import com.fenvidex.liveapp.popup.PackPreviewPopup
import com.fenvidex.liveapp.popup.PreviewPackPopup

class PreviewEntityClickListener(private val popup: PackPreviewPopup) : (View) -> Unit {

    override fun invoke(v: View) {
        val info = com.lxj.xpopup.core.PopupInfo()
        val view = PreviewPackPopup(
            popup.context,
            enterRoom = popup.entity?.objectImgMain,
            type = 301
        )
        view.popupInfo = info
        view.show()
    }
}
