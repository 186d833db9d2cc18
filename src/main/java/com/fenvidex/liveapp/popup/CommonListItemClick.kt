/*
 * Click handler for one row of a CommonListPopup that records the row as selected, redraws the
 * list and may report and close at once.
 */
package com.fenvidex.liveapp.popup

import android.view.View

class CommonListItemClick(
    private val popup: CommonListPopup,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        popup.selectIndex = index
        popup.binding.rvItems.adapter?.notifyDataSetChanged()
        // With a confirm step the selection only waits for confirmation; without one, the index
        // goes to onItemClick, and the popup closes unless an onConfirm callback is set.
        if (!popup.showConfirm) {
            popup.onItemClick?.invoke(index)
            if (popup.onConfirm == null) {
                popup.dismiss()
            }
        }
    }
}
