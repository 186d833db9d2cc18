/*
 * Binds one shop category row in a list by setting its title text, its icon image and a click that
 * opens that category.
 */
package com.fenvidex.liveapp.ui.my

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.widget.ImageView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.ShopEntity

class CategoryBinder(private val activity: ShopActivity): (AdapterViewHolder,ShopEntity,Int) -> Unit {
    override fun invoke(p1: AdapterViewHolder, p2: ShopEntity, p3: Int) {
        // A null category name shows as empty text.
        p1.setText(R.id.tv_shop_title,p2.categoryName?:"")
        p1.findView<ImageView>(R.id.iv_shop_category).load(p2.categoryIcon, R.mipmap.ic_placeholder)
        p1.itemView.click(clickHandler = ShopItemClick(activity,p2))
    }

}
