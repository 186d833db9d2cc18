/*
 * Two-column grid layout for ShopActivity with vertical scrolling turned off.
 */
package com.fenvidex.liveapp.ui.my

import androidx.recyclerview.widget.GridLayoutManager

class TwoColumnGridLayoutManager(context: ShopActivity) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean = false
}
