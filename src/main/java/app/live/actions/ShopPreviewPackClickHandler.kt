/*
 * On click, opens a pack preview of the shop entity's main object image with type 301. A null
 * entity passes null as enterRoom.
 */
package app.live.actions

import android.view.View
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.PreviewPackPopup
import com.fenvidex.liveapp.popup.ShopPreviewPopup

class ShopPreviewPackClickHandler(val shopPopup: ShopPreviewPopup) :
    (View) -> Unit {

    override fun invoke(it: View) {
        XPopup.Builder(shopPopup.context).asCustom(
            PreviewPackPopup(
                shopPopup.context,
                enterRoom = shopPopup.entity?.objectImgMain,
                type = 301
            )
        ).show()
    }
}
