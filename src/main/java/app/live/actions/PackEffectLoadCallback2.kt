/*
 * Handles the result of loading a pack effect for the shop preview. It closes the loading dialog,
 * then either opens a pack preview for the returned effect or shows a not-found toast.
 */
package app.live.actions

import app.live.ui3.showToast
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.PreviewPackPopup
import com.fenvidex.liveapp.popup.ShopPreviewPopup
import com.fenvidex.liveapp.vm.PackEffectEntity

class PackEffectLoadCallback2(val shopPopup: ShopPreviewPopup) :
    (PackEffectEntity?) -> Unit {

    override fun invoke(response: PackEffectEntity?) {
        // Dismissed first so the spinner closes on both the success path and the empty path.
        shopPopup.loadingDialog.dismiss()
        // popup is null only when response is null, and that case leads to the not-found toast
        // below.
        val popup =
            if (response != null) {
                XPopup.Builder(shopPopup.context).asCustom(
                    PreviewPackPopup(
                        shopPopup.context,
                        effect = response,
                        type = 201
                    )
                ).show()
            } else null

        if (popup == null) {
            shopPopup.showToast(shopPopup.context.getString(R.string.msg_non_existent))
        }
    }
}
