/*
 * Single-choice price selector: clears every price's flag, marks the clicked one, then refreshes
 * every row.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvidex.liveapp.vm.Price

class PriceSelectClick(
    private val prices: List<Price>,
    private val selectedPrice: Price,
    private val recyclerView: RecyclerView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        prices.forEach { price -> price.isSelected = false }
        selectedPrice.isSelected = true
        // The "refresh" payload across the whole range lets the adapter rebind the selection state
        // without a full rebind; if selectedPrice is not in prices, no row appears selected.
        recyclerView.adapter?.notifyItemRangeChanged(0, prices.size, "refresh")
    }
}
