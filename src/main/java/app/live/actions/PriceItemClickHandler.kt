/*
 * Click action for one price cell: it makes that price the only selected one, records its id on
 * the shop popup and redraws the list.
 */
package app.live.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.popup.ShopPreviewPopup
import com.fenvidex.liveapp.vm.Price

class PriceItemClickHandler(
    val prices: List<Price>?,
    val clickedPrice: Price,
    val shopPopup: ShopPreviewPopup,
    val recyclerView: RecyclerView,
) : (View) -> Unit {

    override fun invoke(view: View) {
        LogUtils.log(3, "ShopPreview", "click")
        prices?.forEach { it.isSelected = false }
        clickedPrice.isSelected = true
        shopPopup.mPriceId = clickedPrice.id ?: ""
        val entity = shopPopup.entity
        // The popup is told about the level price only when the entity's isExp() is true; a null
        // entity skips this.
        if (entity?.isExp() == true) {
            shopPopup.onLevelPriceChanged(clickedPrice)
        }
        // Redraws every row with the "refresh" payload so the adapter can apply a partial update.
        // A null list gives a count of 0.
        recyclerView.adapter?.notifyItemRangeChanged(0, prices?.size ?: 0, "refresh")
    }
}
