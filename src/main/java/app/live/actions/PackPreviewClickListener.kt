/*
 * Click handler for previewing a backpack item. Items without a dynamic effect URL get a static
 * preview at once. Otherwise the pack is downloaded through BackpackLoader, and
 * PackEffectLoadCallback shows the result.
 */
package app.live.actions

import android.view.View
import app.live.request.BackpackLoader
import com.fenvidex.liveapp.popup.PackPreviewPopup
import com.fenvidex.liveapp.popup.PreviewPackPopup

class PackPreviewClickListener(private val popup: PackPreviewPopup) : (View) -> Unit {

    override fun invoke(v: View) {
        // Null and empty URLs both take this path, which shows the item's image and name with type
        // 101.
        if (popup.entity?.objectDynamicEffect.isNullOrEmpty()) {
            val info = com.lxj.xpopup.core.PopupInfo()
            val view = PreviewPackPopup(
                popup.context,
                giftIcon = popup.entity?.objectImg,
                giftName = popup.entity?.objectName,
                type = 101
            )
            view.popupInfo = info
            view.show()
            return
        }

        val packId = popup.entity?.objectId.orEmpty()
        // The loading dialog appears only when checkPackDir returns false for this id.
        if (!BackpackLoader.checkPackDir(packId)) {
            popup.loadingDialog.show()
        }
        // The download runs in both cases. Unlike checkPackDir, it gets the raw nullable objectId
        // rather than the orEmpty value.
        BackpackLoader.downloadPack(
            packId = popup.entity?.objectId,
            url = popup.entity?.objectDynamicEffect,
            callback = PackEffectLoadCallback(popup)
        )
    }
}
